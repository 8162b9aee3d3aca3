/*
 * Holds optional interstitial-ad pacing settings. It has one flag, a per-session ad count as Int,
 * and two Long time values, all nullable.
 */
package melbenex.recoveryapp.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InterstitialAdConfigResponse(
  @get:JvmName("getIsWaitLoadAdToDisplay")
  @Json(name = "is_wait_load_to_show") val isWaitLoadAdToDisplay: Boolean?,
  @Json(name = "ads_per_session") val numberAdPerSession: Int?,
  @Json(name = "time_per_session") val timeSession: Long?,
  @Json(name = "time_interval") val timeInterval: Long?
)
