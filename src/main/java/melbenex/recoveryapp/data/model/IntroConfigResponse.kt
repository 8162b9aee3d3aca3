/*
 * Holds optional intro-screen flags for a skip button and for native ads on pages 1 to 3. Each
 * flag is null when its key is absent.
 */
package melbenex.recoveryapp.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class IntroConfigResponse(
  @Json(name = "enable_button_skip") val enableButtonSkip: Boolean?,
  @Json(name = "is_show_native_ad_page_1") val showNativeAdPage1: Boolean?,
  @Json(name = "is_show_native_ad_page_2") val showNativeAdPage2: Boolean?,
  @Json(name = "is_show_native_ad_page_3") val showNativeAdPage3: Boolean?
)
