/*
 * One optional flag from the JSON key enable_button_delete; null when the key is absent.
 */
package melbenex.recoveryapp.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AlbumDetailConfigResponse(
    @Json(name = "enable_button_delete") val enableButtonDelete: Boolean?
)
