/*
 * Holds the app-open ad settings from JSON; both fields are nullable, so either key may be
 * missing.
 */
package melbenex.recoveryapp.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AppOpenAdConfigResponse(
    @Json(name = "time_interval")
    val timeInterval: Long?,
    @Json(name = "is_show_open_ad_resume_when_request_permission")
    val enableOpenAdResumeWhenRequestPermission: Boolean?,
)
