/*
 * Decodes a JSON object into AppConfigResponse, with sixteen known keys; toJson throws. fromJson
 * matches each key by its position in options, reads the value through a shared adapter for its
 * type (Boolean, Long, String or Int, all boxed or nullable), stores it in a local, and passes all
 * locals to the constructor at the end. A key that is missing or set to JSON null stays null, and
 * unknown keys are skipped. The options order and the when indexes must change together.
 */
package melbenex.recoveryapp.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AppConfigResponseJsonAdapter(moshi: Moshi) : JsonAdapter<AppConfigResponse>() {
    /**
     * Index i here is branch i in fromJson; for example "album_mode" is at 3, so reordering the
     * list without renumbering the branches would put values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("is_display_bottom_navigation_bar", 
            "time_delay_calculate_all_file", "gravity_layout_restore_success", 
            "album_mode", "is_display_language_intro_app", "button_scan_type_new", 
            "is_display_intro_app", "is_show_memories_device", 
            "is_enable_filter_scan_recovery_new", "is_enable_app_shortcut",
            "is_enable_app_shortcut_uninstall", "is_display_popup_confirm_album_not_scan", 
            "is_display_folder_hidden", "is_enable_select_all", 
            "is_language_item_border", "is_dark_mode")

    /**
     * Twelve Boolean keys share this adapter; the field name only names the first of them. The
     * boxed type lets a JSON null come back as null.
     */
    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), 
            "isDisplayBottomNavigationBar")

    private val longAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), 
            "timeDelayCalculateAllFile")

    /**
     * This String adapter is used only for gravity_layout_restore_success, and it gives null for a
     * JSON null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, 
            emptySet(), "restoreSuccessSatisfiedPosition")

    /**
     * Shared by album_mode and button_scan_type_new, the only Int keys.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), 
            "albumMode")

    /**
     * 39 is the exact length: 21 characters of prefix, 17 of class name and 1 closing parenthesis.
     */
    override fun toString(): String = buildString(39) {
            append("GeneratedJsonAdapter(").append("AppConfigResponse").append(')') 
    }

    /**
     * Locals stay null until their key is read; a repeated key overwrites the earlier value, and
     * {} gives an object with every field null.
     */
    override fun fromJson(reader: JsonReader): AppConfigResponse {
        var isDisplayBottomNavigationBar: Boolean? = null
        var timeDelayCalculateAllFile: Long? = null
        var restoreSuccessSatisfiedPosition: String? = null
        var albumMode: Int? = null
        var isDisplayLanguageAndIntroScreen: Boolean? = null
        var buttonScanType: Int? = null
        var isDisplayIntroApp: Boolean? = null
        var isShowStorageCapacity: Boolean? = null
        var isEnableFilterScanRecovery: Boolean? = null
        var isEnableAppShortCut: Boolean? = null
        var isEnableAppShortCutUninstall: Boolean? = null
        var isDisplayPopupConfirmAlbumNotScan: Boolean? = null
        var isDisplayFolderHidden: Boolean? = null
        var isEnableSelectAll: Boolean? = null
        var isLanguageItemBorder: Boolean? = null
        var isDarkMode: Boolean? = null

        // Throws if the next token is not an object, so a top-level array or scalar fails at once.
        reader.beginObject()
        while (reader.hasNext()) {
            // -1 means the key is not in options; the name has not been consumed yet.
            when (reader.selectName(options)) {
                0 -> isDisplayBottomNavigationBar = booleanAdapter.fromJson(reader)
                1 -> timeDelayCalculateAllFile = longAdapter.fromJson(reader)
                2 -> restoreSuccessSatisfiedPosition = nullableStringAdapter.fromJson(reader)
                3 -> albumMode = nullableIntAdapter.fromJson(reader)
                4 -> isDisplayLanguageAndIntroScreen = booleanAdapter.fromJson(reader)
                5 -> buttonScanType = nullableIntAdapter.fromJson(reader)
                6 -> isDisplayIntroApp = booleanAdapter.fromJson(reader)
                7 -> isShowStorageCapacity = booleanAdapter.fromJson(reader)
                8 -> isEnableFilterScanRecovery = booleanAdapter.fromJson(reader)
                9 -> isEnableAppShortCut = booleanAdapter.fromJson(reader)
                10 -> isEnableAppShortCutUninstall = booleanAdapter.fromJson(reader)
                11 -> isDisplayPopupConfirmAlbumNotScan = booleanAdapter.fromJson(reader)
                12 -> isDisplayFolderHidden = booleanAdapter.fromJson(reader)
                13 -> isEnableSelectAll = booleanAdapter.fromJson(reader)
                14 -> isLanguageItemBorder = booleanAdapter.fromJson(reader)
                15 -> isDarkMode = booleanAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName alone would leave the value as the next token, so hasNext and
                    // selectName would then misread it as a name.
                    reader.skipValue()
                }
            }
        }
        // Reads past the closing brace so the enclosing reader stays in step.
        reader.endObject()
        // For {"album_mode": 2, "extra": true}, albumMode is 2, "extra" is skipped and the other
        // fourteen fields are null.
        return AppConfigResponse(
            isDisplayBottomNavigationBar = isDisplayBottomNavigationBar,
            timeDelayCalculateAllFile = timeDelayCalculateAllFile,
            restoreSuccessSatisfiedPosition = restoreSuccessSatisfiedPosition,
            albumMode = albumMode,
            isDisplayLanguageAndIntroScreen = isDisplayLanguageAndIntroScreen,
            buttonScanType = buttonScanType,
            isDisplayIntroApp = isDisplayIntroApp,
            isShowStorageCapacity = isShowStorageCapacity,
            isEnableFilterScanRecovery = isEnableFilterScanRecovery,
            isEnableAppShortCut = isEnableAppShortCut,
            isEnableAppShortCutUninstall = isEnableAppShortCutUninstall,
            isDisplayPopupConfirmAlbumNotScan = isDisplayPopupConfirmAlbumNotScan,
            isDisplayFolderHidden = isDisplayFolderHidden,
            isEnableSelectAll = isEnableSelectAll,
            isLanguageItemBorder = isLanguageItemBorder,
            isDarkMode = isDarkMode)
    }

    // Only reading is used for this response.
    override fun toJson(writer: JsonWriter, value: AppConfigResponse?) {
        throw UnsupportedOperationException()
    }
}
