/*
 * Reads a JSON object of remote config flags into an AppConfigNewResponse; writing is not
 * supported. fromJson takes each key in turn, finds its position in the options table, decodes the
 * value with one of three shared adapters for boxed types, and builds the result from the values
 * it saw. A missing key and a JSON null both leave the field null, and unknown keys are skipped,
 * so absent data never makes parsing fail. Unlike AppConfigResponseJsonAdapter, it reads
 * button_scan_type and is_enable_filter_scan_recovery, without the _new suffix.
 */
package melbenex.recoveryapp.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AppConfigNewResponseJsonAdapter(moshi: Moshi) : JsonAdapter<AppConfigNewResponse>() {
    /**
     * selectName returns positions in this table, so the when branches in fromJson must follow
     * this exact order; inserting a key in the middle would move every later key onto the wrong
     * field.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("is_display_bottom_navigation_bar", 
            "time_delay_calculate_all_file", "is_display_language_intro_app", 
            "button_scan_type", "is_display_intro_app", "is_enable_filter_scan_recovery",
            "is_display_popup_confirm_album_not_scan", "is_display_folder_hidden", 
            "is_enable_select_all", "is_language_item_border", 
            "is_show_permission_policy_android11")

    /**
     * This one adapter serves all nine Boolean keys, and the field name passed here is just the
     * first of them. Asking for the boxed Boolean type lets the built-in adapter return null for a
     * JSON null instead of throwing.
     */
    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), 
            "isDisplayBottomNavigationBar")

    private val longAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), 
            "timeDelayCalculateAllFile")

    /**
     * Only button_scan_type uses this Int adapter; it is boxed so that a JSON null is accepted.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), 
            "buttonScanType")

    /**
     * The capacity 42 is the exact length of the text: 21 characters of prefix, 20 of class name
     * and 1 closing parenthesis.
     */
    override fun toString(): String = buildString(42) {
            append("GeneratedJsonAdapter(").append("AppConfigNewResponse")
            append(')') 
    }

    /**
     * Each local starts as null and is set only when its key appears, so a key given twice keeps
     * its last value and an empty object yields an all-null response.
     */
    override fun fromJson(reader: JsonReader): AppConfigNewResponse {
        var isDisplayBottomNavigationBar: Boolean? = null
        var timeDelayCalculateAllFile: Long? = null
        var isDisplayLanguageAndIntroScreen: Boolean? = null
        var buttonScanType: Int? = null
        var isDisplayIntroApp: Boolean? = null
        var isEnableFilterScanRecovery: Boolean? = null
        var isDisplayPopupConfirmAlbumNotScan: Boolean? = null
        var isDisplayFolderHidden: Boolean? = null
        var isEnableSelectAll: Boolean? = null
        var isLanguageItemBorder: Boolean? = null
        var isShowPermissionPolicyAndroid11: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A key that is not in options gives -1, and the name is left unread.
            when (reader.selectName(options)) {
                0 -> isDisplayBottomNavigationBar = booleanAdapter.fromJson(reader)
                1 -> timeDelayCalculateAllFile = longAdapter.fromJson(reader)
                2 -> isDisplayLanguageAndIntroScreen = booleanAdapter.fromJson(reader)
                3 -> buttonScanType = nullableIntAdapter.fromJson(reader)
                4 -> isDisplayIntroApp = booleanAdapter.fromJson(reader)
                5 -> isEnableFilterScanRecovery = booleanAdapter.fromJson(reader)
                6 -> isDisplayPopupConfirmAlbumNotScan = booleanAdapter.fromJson(reader)
                7 -> isDisplayFolderHidden = booleanAdapter.fromJson(reader)
                8 -> isEnableSelectAll = booleanAdapter.fromJson(reader)
                9 -> isLanguageItemBorder = booleanAdapter.fromJson(reader)
                10 -> isShowPermissionPolicyAndroid11 = booleanAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both the name and its whole value, nested or not, must be consumed;
                    // otherwise the next hasNext call would land on the stray value.
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace so that the caller's reader continues after this object.
        reader.endObject()
        return AppConfigNewResponse(
            isDisplayBottomNavigationBar = isDisplayBottomNavigationBar,
            timeDelayCalculateAllFile = timeDelayCalculateAllFile,
            isDisplayLanguageAndIntroScreen = isDisplayLanguageAndIntroScreen,
            buttonScanType = buttonScanType,
            isDisplayIntroApp = isDisplayIntroApp,
            isEnableFilterScanRecovery = isEnableFilterScanRecovery,
            isDisplayPopupConfirmAlbumNotScan = isDisplayPopupConfirmAlbumNotScan,
            isDisplayFolderHidden = isDisplayFolderHidden,
            isEnableSelectAll = isEnableSelectAll,
            isLanguageItemBorder = isLanguageItemBorder,
            isShowPermissionPolicyAndroid11 = isShowPermissionPolicyAndroid11)
    }

    // Only reading is used for this response.
    override fun toJson(writer: JsonWriter, value: AppConfigNewResponse?) {
        throw UnsupportedOperationException()
    }
}
