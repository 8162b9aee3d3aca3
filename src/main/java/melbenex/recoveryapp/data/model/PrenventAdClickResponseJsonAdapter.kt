/*
 * Converts PrenventAdClickResponse to and from a JSON object with three keys, matched by position
 * in a shared options table. One Int delegate reads and writes the click count, and one Long
 * delegate serves both time fields. fromJson accepts the keys in any order, skips unknown ones and
 * builds the object once the object closes. toJson always writes all three keys in the order of
 * the data class.
 */
package melbenex.recoveryapp.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class PrenventAdClickResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PrenventAdClickResponse>() {
    /**
     * The list position is the index that selectName returns, so 0, 1 and 2 in fromJson depend on
     * this exact order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("max_ad_click_per_session",
            "time_per_session", "time_disable_ads_when_reached_max_ad_click")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "maxAdClickPerSession")

    /**
     * This single Long delegate is reused for both time_per_session and
     * time_disable_ads_when_reached_max_ad_click.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
            emptySet(), "timePerSession")

    /**
     * 45 is 21 prefix characters plus the 23-character class name plus the closing parenthesis.
     */
    public override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("PrenventAdClickResponse").append(')')
    }

    public override fun fromJson(reader: JsonReader): PrenventAdClickResponse {
        var maxAdClickPerSession: Int? = null
        var timePerSession: Long? = null
        var timeDisableAdsWhenReachedMaxAdClick: Long? = null
        reader.beginObject()
        // Each field starts as null and keeps only the last value read for its key.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> maxAdClickPerSession = nullableIntAdapter.fromJson(reader)
                1 -> timePerSession = nullableLongAdapter.fromJson(reader)
                2 -> timeDisableAdsWhenReachedMaxAdClick = nullableLongAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and the value keeps the reader aligned on the next
                    // name.
                    reader.skipValue()
                }
            }
        }
        // A field whose key was missing is passed as null, so an object with only
        // max_ad_click_per_session yields null for both time fields.
        reader.endObject()
        return PrenventAdClickResponse(
                maxAdClickPerSession,
                timePerSession,
                timeDisableAdsWhenReachedMaxAdClick
                      )
    }

    public override fun toJson(writer: JsonWriter, value_: PrenventAdClickResponse?) {
        // Only a null response object is refused; nullable fields are still written.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("max_ad_click_per_session")
        nullableIntAdapter.toJson(writer, value_.maxAdClickPerSession)
        writer.name("time_per_session")
        nullableLongAdapter.toJson(writer, value_.timePerSession)
        writer.name("time_disable_ads_when_reached_max_ad_click")
        nullableLongAdapter.toJson(writer, value_.timeDisableAdsWhenReachedMaxAdClick)
        writer.endObject()
    }
}
