/*
 * Converts between a JSON object of six shortcut and ad-shortcut flags and a
 * ShortcutConfigResponse, using Moshi's streaming reader and writer. fromJson matches each key
 * against a fixed name table and reads the value through one shared Boolean adapter. It skips keys
 * it does not know and builds the object from whatever it found. toJson writes the same six keys
 * in a fixed order from the object's properties.
 */
package melbenex.recoveryapp.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ShortcutConfigResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ShortcutConfigResponse>() {
    /**
     * selectName returns the matched key's position in this list, and the when branches in
     * fromJson depend on that position, so reordering these names would send values to the wrong
     * fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "is_enable_ad_open_shortcut_uninstall", "is_enable_ad_open_shortcut",
        "is_enable_shortcut_scan_photo", "is_enable_shortcut_scan_video", "is_enable_shortcut_scan_file",
        "is_enable_shortcut_uninstall"
    )

    /**
     * One adapter for the boxed, nullable Boolean serves all six keys, so the field name passed to
     * it names only the first of them.
     */
    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isEnableAdOpenShortcutUninstall")

    override fun fromJson(reader: JsonReader): ShortcutConfigResponse {
        reader.beginObject()
        var isEnableAdOpenShortcutUninstall: Boolean? = null
        var isEnableAdOpenShortcut: Boolean? = null
        var isEnableShortcutScanPhoto: Boolean? = null
        var isEnableShortcutScanVideo: Boolean? = null
        var isEnableShortcutScanFile: Boolean? = null
        var isEnableShortcutUninstall: Boolean? = null
        while (reader.hasNext()) {
            // For example, "is_enable_shortcut_scan_video" returns 3 and sets
            // isEnableShortcutScanVideo; if a key appears twice in the object, the later value
            // overwrites the earlier one.
            when (reader.selectName(options)) {
                0 -> isEnableAdOpenShortcutUninstall = booleanAdapter.fromJson(reader)
                1 -> isEnableAdOpenShortcut = booleanAdapter.fromJson(reader)
                2 -> isEnableShortcutScanPhoto = booleanAdapter.fromJson(reader)
                3 -> isEnableShortcutScanVideo = booleanAdapter.fromJson(reader)
                4 -> isEnableShortcutScanFile = booleanAdapter.fromJson(reader)
                5 -> isEnableShortcutUninstall = booleanAdapter.fromJson(reader)
                -1 -> {
                    // selectName does not consume a name it fails to match, so the name must be
                    // skipped before its value can be skipped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared leaves its variable null, so even an empty JSON object
        // produces a result here.
        return ShortcutConfigResponse(
            isEnableAdOpenShortcutUninstall,
            isEnableAdOpenShortcut,
            isEnableShortcutScanPhoto,
            isEnableShortcutScanVideo,
            isEnableShortcutScanFile,
            isEnableShortcutUninstall,
        )
    }

    override fun toJson(writer: JsonWriter, value: ShortcutConfigResponse?) {
        if (value == null) {
            // A null object is rejected outright instead of being written as JSON null.
            throw NullPointerException("value was null")
        }
        writer.beginObject()
        writer.name("is_enable_ad_open_shortcut_uninstall")
        booleanAdapter.toJson(writer, value.isEnableAdOpenShortcutUninstall)
        writer.name("is_enable_ad_open_shortcut")
        booleanAdapter.toJson(writer, value.isEnableAdOpenShortcut)
        writer.name("is_enable_shortcut_scan_photo")
        booleanAdapter.toJson(writer, value.isEnableShortCutScanPhoto)
        writer.name("is_enable_shortcut_scan_video")
        booleanAdapter.toJson(writer, value.isEnableShortCutScanVideo)
        writer.name("is_enable_shortcut_scan_file")
        booleanAdapter.toJson(writer, value.isEnableShortCutScanFile)
        writer.name("is_enable_shortcut_uninstall")
        booleanAdapter.toJson(writer, value.isEnableShortCutUninstall)
        writer.endObject()
    }

    override fun toString(): String = StringBuilder(44).append("GeneratedJsonAdapter(").append("ShortcutConfigResponse").append(')').toString()
}
