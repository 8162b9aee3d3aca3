/*
 * Holds app-wide switches and settings parsed from snake_case JSON keys, each nullable so an
 * absent key leaves null. Every boolean getter except the one for isShowPermissionPolicyAndroid11
 * is renamed with @get:JvmName to the getIs form for Java callers. buttonScanLabel derives a style
 * name from buttonScanType on each read.
 */
package melbenex.recoveryapp.data.model

import ads.state.AdLayoutType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AppConfigNewResponse(
    @get:JvmName("getIsDisplayBottomNavigationBar")
    @Json(name = "is_display_bottom_navigation_bar") val isDisplayBottomNavigationBar: Boolean?,
    @Json(name = "time_delay_calculate_all_file") val timeDelayCalculateAllFile: Long?,
    @get:JvmName("getIsDisplayLanguageAndIntroScreen")
    @Json(name = "is_display_language_intro_app") val isDisplayLanguageAndIntroScreen: Boolean?,
    @Json(name = "button_scan_type") val buttonScanType: Int?,
    @get:JvmName("getIsDisplayIntroApp")
    @Json(name = "is_display_intro_app") val isDisplayIntroApp: Boolean?,
    @get:JvmName("getIsEnableFilterScanRecovery")
    @Json(name = "is_enable_filter_scan_recovery") val isEnableFilterScanRecovery: Boolean?,
    @get:JvmName("getIsDisplayPopupConfirmAlbumNotScan")
    @Json(name = "is_display_popup_confirm_album_not_scan") val isDisplayPopupConfirmAlbumNotScan: Boolean?,
    @get:JvmName("getIsDisplayFolderHidden")
    @Json(name = "is_display_folder_hidden") val isDisplayFolderHidden: Boolean?,
    @get:JvmName("getIsEnableSelectAll")
    @Json(name = "is_enable_select_all") val isEnableSelectAll: Boolean?,
    @get:JvmName("getIsLanguageItemBorder")
    @Json(name = "is_language_item_border") val isLanguageItemBorder: Boolean?,
    @Json(name = "is_show_permission_policy_android11") val isShowPermissionPolicyAndroid11: Boolean?,
) {
    // Scan button type 1 uses the default layout style, any other value the highlight style
    val buttonScanLabel: String
        get() =
            when (this.buttonScanType) {
                // Only an exact 1 picks this branch; 0, 2 or a null buttonScanType from a missing
                // key all fall through to else.
                1 -> AdLayoutType.DefaultLayout.INSTANCE.styleName
                else -> AdLayoutType.HighLightLayout.INSTANCE.styleName
            }
}
