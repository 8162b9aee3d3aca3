/*
 * Holds the splash-screen configuration: wait and delay times, ad type, retry settings and an
 * EU-consent loading flag, all nullable so that missing keys can stay null.
 */
package melbenex.recoveryapp.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SplashConfigResponse(
    @Json(name = "max_time_to_wait_app_open_ad")
    val maxTimeToWaitAppOpenAd: Long?,
    @Json(name = "time_skip_app_open_ad_when_not_available")
    val timeSkipAppOpenAdWhenNotAvailable: Long?,
    @Json(name = "ad_type")
    val adType: String?,
    @Json(name = "min_time_wait_progress_before_show_ad")
    val minTimeWaitProgressBeforeShowAd: Long?,
    @get:JvmName("getIsEnableRetry")
    @Json(name = "is_enable_retry")
    val isEnableRetry: Boolean?,
    @Json(name = "max_retry_count")
    val maxRetryCount: Int?,
    @Json(name = "retry_fixed_delay")
    val retryFixedDelay: Long?,
    @get:JvmName("getIsLoadBeforeEuConsent")
    @Json(name = "is_load_before_eu_consent")
    val isLoadBeforeEuConsent: Boolean?,
    @Json(name = "time_millis_delay_before_show")
    val timeMillisDelayBeforeShow: Long?,
)
