/*
 * Carries per-session ad-click limits read from JSON. JVM callers see renamed getters, for example
 * timePerSession is read through getTimeDelay(). Any absent key leaves its field null.
 */
package melbenex.recoveryapp.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PrenventAdClickResponse(
    @get:JvmName("getMaxClick")
    @Json(name = "max_ad_click_per_session")
    val maxAdClickPerSession: Int?,
    @get:JvmName("getTimeDelay")
    @Json(name = "time_per_session")
    val timePerSession: Long?,
    @get:JvmName("getTimeBlock")
    @Json(name = "time_disable_ads_when_reached_max_ad_click")
    val timeDisableAdsWhenReachedMaxAdClick: Long?,
)
