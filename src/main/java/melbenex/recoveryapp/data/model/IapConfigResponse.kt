/*
 * Holds optional premium-upgrade settings read from snake_case JSON keys. Every property is
 * nullable, so a missing key becomes null instead of causing a failure.
 */
package melbenex.recoveryapp.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class IapConfigResponse(
  @get:JvmName("getIsShowUpgradePremium")
  @Json(name = "is_show_upgrade_premium") val isShowUpgradePremium: Boolean?,
  @get:JvmName("getIsShowUpgradePremiumFromListScanCompleted")
  @Json(name = "is_show_upgrade_premium_back_from_scan_complete") val isShowUpgradePremiumFromListScanCompleted: Boolean?,
  @get:JvmName("getIsShowUpgradePremiumOnlyOnceFirstTimeOpenApp")
  @Json(name = "is_show_upgrade_premium_only_once_first_time_open_app") val isShowUpgradePremiumOnlyOnceFirstTimeOpenApp: Boolean?,
  @Json(name = "upgrade_premium_disable_by_country") val upgradePremiumDisableByCountry: String?,
  @get:JvmName("getIsShowDaysCountFreeTrial")
  @Json(name = "is_show_days_count_free_trial") val isShowDaysCountFreeTrial: Boolean?,
  @Json(name = "time_wait_to_show_close") val timeWaitToShowClose: Long?,
  @get:JvmName("getIsShowUpgradePremiumUiVn")
  @Json(name = "is_show_upgrade_premium_vn") val isShowUpgradePremiumUiVn: Boolean?,
)
