/*
 * Converts RewardedAdConfigResponse to and from a JSON object that holds one key,
 * is_wait_load_to_show. fromJson reads that key through a nullable Boolean delegate and skips
 * every other key. It creates the object after endObject, with null if the key never appeared.
 * toJson writes that one key back through the same delegate.
 */
package melbenex.recoveryapp.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class RewardedAdConfigResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RewardedAdConfigResponse>() {
    /**
     * A table of one name, so selectName returns 0 for is_wait_load_to_show and -1 for anything
     * else.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("is_wait_load_to_show")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "isWaitLoadAdToDisplay")

    /**
     * 46 matches the output length: 21 for the prefix, 24 for the name and 1 for ')'.
     */
    public override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("RewardedAdConfigResponse").append(')')
    }

    public override fun fromJson(reader: JsonReader): RewardedAdConfigResponse {
        var isWaitLoadAdToDisplay: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated key overwrites the earlier value.
                0 -> isWaitLoadAdToDisplay = nullableBooleanAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value under an unknown name is skipped along with the name, so nested
                    // objects or arrays under foreign keys cause no error.
                    reader.skipValue()
                }
            }
        }
        // endObject must come before construction; an input of {} still produces an object whose
        // flag is null.
        reader.endObject()
        return RewardedAdConfigResponse(
                isWaitLoadAdToDisplay
                       )
    }

    public override fun toJson(writer: JsonWriter, value_: RewardedAdConfigResponse?) {
        // The response itself must be non-null, but a null flag inside it is allowed.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("is_wait_load_to_show")
        nullableBooleanAdapter.toJson(writer, value_.isWaitLoadAdToDisplay)
        writer.endObject()
    }
}
