/*
 * Reads a two-key JSON object into AppOpenAdConfigResponse and cannot write one. fromJson finds
 * each key's index in options, decodes time_interval as a boxed Long and the permission flag as a
 * boxed Boolean, skips any other key, and builds the result, leaving absent or null values as
 * null.
 */
package melbenex.recoveryapp.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AppOpenAdConfigResponseJsonAdapter(moshi: Moshi) : JsonAdapter<AppOpenAdConfigResponse>() {
    /**
     * The indexes 0 and 1 in fromJson refer to this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("time_interval",
            "is_show_open_ad_resume_when_request_permission")

    private val longAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), 
            "timeInterval")

    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, 
            emptySet(), "enableOpenAdResumeWhenRequestPermission")

    /**
     * 45 is 21 characters of prefix, 23 of class name and 1 closing parenthesis.
     */
    override fun toString(): String = buildString(45) {
            append("GeneratedJsonAdapter(").append("AppOpenAdConfigResponse")
            append(')') 
    }

    /**
     * Each local stays null unless its key appears; with a duplicate key, the last value wins.
     */
    override fun fromJson(reader: JsonReader): AppOpenAdConfigResponse {
        var timeInterval: Long? = null
        var enableOpenAdResumeWhenRequestPermission: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> timeInterval = longAdapter.fromJson(reader)
                1 -> enableOpenAdResumeWhenRequestPermission = booleanAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Consumes the unknown key's value, including any nested object or array.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An empty object yields both fields as null.
        return AppOpenAdConfigResponse(
            timeInterval = timeInterval, enableOpenAdResumeWhenRequestPermission =
                enableOpenAdResumeWhenRequestPermission)
    }

    // Only reading is used for this response.
    override fun toJson(writer: JsonWriter, value: AppOpenAdConfigResponse?) {
        throw UnsupportedOperationException()
    }
}
