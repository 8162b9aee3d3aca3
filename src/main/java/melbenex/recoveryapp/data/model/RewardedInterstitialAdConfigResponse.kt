/*
 * Carries one nullable JSON flag, and JVM callers read it through getIsWaitLoadToShow().
 */
package melbenex.recoveryapp.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RewardedInterstitialAdConfigResponse(
    @get:JvmName("getIsWaitLoadToShow")
    @Json(name = "is_wait_load_to_show")
    val isWaitLoadAdToDisplay: Boolean?,
)
