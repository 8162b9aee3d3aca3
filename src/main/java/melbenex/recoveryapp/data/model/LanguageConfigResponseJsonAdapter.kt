/*
 * Converts LanguageConfigResponse to and from a JSON object, matching keys against a prebuilt
 * options table and handing each value to a nullable Moshi delegate. fromJson collects values into
 * locals in whatever key order the input uses, skips unknown keys and builds the object only after
 * the closing brace. toJson writes both keys in a fixed order through the same delegates.
 */
package melbenex.recoveryapp.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class LanguageConfigResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LanguageConfigResponse>() {
    /**
     * selectName returns the position of the matched key in this list, so the branches 0 and 1 in
     * fromJson must stay in the same order as these names.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("index_language_system",
            "enable_show_text_done")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "languageSystemIndex")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "enableShowTextDone")

    /**
     * The capacity 44 is the exact output length: 21 characters for the prefix, 22 for the class
     * name and 1 for the closing parenthesis.
     */
    public override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("LanguageConfigResponse").append(')')
    }

    public override fun fromJson(reader: JsonReader): LanguageConfigResponse {
        var languageSystemIndex: Int? = null
        var enableShowTextDone: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // If a key appears twice, it is read twice and the later value overwrites the earlier
            // one.
            when (reader.selectName(options)) {
                0 -> languageSystemIndex = nullableIntAdapter.fromJson(reader)
                1 -> enableShowTextDone = nullableBooleanAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both the name and its value must be consumed, or the next hasNext or
                    // selectName would land on the leftover value.
                    reader.skipValue()
                }
            }
        }
        // Keys that never appeared stay null, so an empty object {} gives a response with both
        // fields null instead of failing.
        reader.endObject()
        return LanguageConfigResponse(
                languageSystemIndex,
                enableShowTextDone
                   )
    }

    public override fun toJson(writer: JsonWriter, value_: LanguageConfigResponse?) {
        // A null response is rejected here; a null field inside a response is still passed on to
        // the delegate.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("index_language_system")
        nullableIntAdapter.toJson(writer, value_.languageSystemIndex)
        writer.name("enable_show_text_done")
        nullableBooleanAdapter.toJson(writer, value_.enableShowTextDone)
        writer.endObject()
    }
}
