/*
 * Holds the app's remote config flags, mapped from snake_case JSON keys by @Json names; every
 * field is nullable, so any key may be missing.
 */
package melbenex.recoveryapp.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * With generateAdapter set, Moshi looks up the adapter class named after this type plus
 * JsonAdapter, which is AppConfigResponseJsonAdapter, taking a Moshi in its constructor. Note that
 * the scan button and filter keys carry the _new suffix, and gravity_layout_restore_success maps
 * to restoreSuccessSatisfiedPosition.
 */
@JsonClass(generateAdapter = true)
data class AppConfigResponse(
    @Json(name = "is_display_bottom_navigation_bar")
    val isDisplayBottomNavigationBar: Boolean?,
    @Json(name = "time_delay_calculate_all_file")
    val timeDelayCalculateAllFile: Long?,
    @Json(name = "gravity_layout_restore_success")
    val restoreSuccessSatisfiedPosition: String?,
    @Json(name = "album_mode")
    val albumMode: Int?,
    @Json(name = "is_display_language_intro_app")
    val isDisplayLanguageAndIntroScreen: Boolean?,
    @Json(name = "button_scan_type_new")
    val buttonScanType: Int?,
    @Json(name = "is_display_intro_app")
    val isDisplayIntroApp: Boolean?,
    @Json(name = "is_show_memories_device")
    val isShowStorageCapacity: Boolean?,
    @Json(name = "is_enable_filter_scan_recovery_new")
    val isEnableFilterScanRecovery: Boolean?,
    @Json(name = "is_enable_app_shortcut")
    val isEnableAppShortCut: Boolean?,
    @Json(name = "is_enable_app_shortcut_uninstall")
    val isEnableAppShortCutUninstall: Boolean?,
    @Json(name = "is_display_popup_confirm_album_not_scan")
    val isDisplayPopupConfirmAlbumNotScan: Boolean?,
    @Json(name = "is_display_folder_hidden")
    val isDisplayFolderHidden: Boolean?,
    @Json(name = "is_enable_select_all")
    val isEnableSelectAll: Boolean?,
    @Json(name = "is_language_item_border")
    val isLanguageItemBorder: Boolean?,
    @Json(name = "is_dark_mode")
    val isDarkMode: Boolean?,
)
