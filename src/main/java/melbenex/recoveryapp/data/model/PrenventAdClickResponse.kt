package melbenex.recoveryapp.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every field is nullable, so an absent or null key parses to null instead of throwing.
 */
@JsonClass(generateAdapter = true)
data class PrenventAdClickResponse(
    @Json(name = "max_ad_click_per_session")
    val maxAdClickPerSession: Int?,
    @Json(name = "time_per_session")
    val timePerSession: Long?,
    @Json(name = "time_disable_ads_when_reached_max_ad_click")
    val timeDisableAdsWhenReachedMaxAdClick: Long?,
)
