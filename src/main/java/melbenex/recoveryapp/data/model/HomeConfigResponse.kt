/*
 * Holds two optional home-screen button flags, each read from a snake_case JSON key and null when
 * the key is missing.
 */
package melbenex.recoveryapp.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HomeConfigResponse(
  @Json(name = "enable_button_setting") val enableButtonSetting: Boolean?,
  @Json(name = "enable_button_restored_file") val enableButtonRestoredFile: Boolean?
)
