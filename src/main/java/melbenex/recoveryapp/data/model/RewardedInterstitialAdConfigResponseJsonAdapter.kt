/*
 * Converts RewardedInterstitialAdConfigResponse to and from a JSON object with one key,
 * is_wait_load_to_show, and handles it the same way as the rewarded-ad adapter. fromJson passes
 * the matched value to a nullable Boolean delegate, skips every other key and builds the object
 * once the object closes. toJson writes the single key back through that delegate.
 */
package melbenex.recoveryapp.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class RewardedInterstitialAdConfigResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RewardedInterstitialAdConfigResponse>() {
    /**
     * selectName gives 0 for the only listed name and -1 for any other, which are the two branches
     * in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("is_wait_load_to_show")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "isWaitLoadAdToDisplay")

    /**
     * 58 is the exact length: 21 prefix characters, 36 for the class name and 1 closing
     * parenthesis.
     */
    public override fun toString(): String = buildString(58) {
        append("GeneratedJsonAdapter(").append("RewardedInterstitialAdConfigResponse").append(')')
    }

    public override fun fromJson(reader: JsonReader): RewardedInterstitialAdConfigResponse {
        var isWaitLoadAdToDisplay: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // When the key occurs more than once, the last occurrence wins.
                0 -> isWaitLoadAdToDisplay = nullableBooleanAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Consuming the value as well as the name leaves the reader at the next key or
                    // at the end of the object.
                    reader.skipValue()
                }
            }
        }
        // A missing key leaves the flag null rather than raising an error.
        reader.endObject()
        return RewardedInterstitialAdConfigResponse(
                isWaitLoadAdToDisplay
                                                   )
    }

    public override fun toJson(writer: JsonWriter, value_: RewardedInterstitialAdConfigResponse?) {
        // Null fields are fine, but a null response object throws here.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("is_wait_load_to_show")
        nullableBooleanAdapter.toJson(writer, value_.isWaitLoadAdToDisplay)
        writer.endObject()
    }
}
