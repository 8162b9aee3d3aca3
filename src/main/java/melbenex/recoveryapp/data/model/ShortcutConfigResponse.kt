/*
 * Carries six nullable JSON flags for shortcuts and shortcut-opened ads. Each flag is read from
 * its own is_enable_ key, and an absent key leaves that flag null.
 */
package melbenex.recoveryapp.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ShortcutConfigResponse(
    @Json(name = "is_enable_ad_open_shortcut_uninstall")
    val isEnableAdOpenShortcutUninstall: Boolean?,

    @Json(name = "is_enable_ad_open_shortcut")
    val isEnableAdOpenShortcut: Boolean?,

    @Json(name = "is_enable_shortcut_scan_photo")
    val isEnableShortCutScanPhoto: Boolean?,

    @Json(name = "is_enable_shortcut_scan_video")
    val isEnableShortCutScanVideo: Boolean?,

    @Json(name = "is_enable_shortcut_scan_file")
    val isEnableShortCutScanFile: Boolean?,

    @Json(name = "is_enable_shortcut_uninstall")
    val isEnableShortCutUninstall: Boolean?,
)
