/*
 * Carries the language settings read from JSON; both fields are nullable, so a key missing from
 * the input leaves its field null.
 */
package melbenex.recoveryapp.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LanguageConfigResponse(
    @Json(name = "index_language_system")
    val languageSystemIndex: Int?,
    @Json(name = "enable_show_text_done")
    val enableShowTextDone: Boolean?,
)
