/*
 * Converts ScanConfigResponse to and from a JSON object with two integer keys. One nullable Int
 * delegate handles both fields, and the keys are matched by their position in the options table.
 * fromJson accepts the keys in any order, skips unknown keys and builds the object after the
 * closing brace. toJson writes the image key and then the video key.
 */
package melbenex.recoveryapp.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class ScanConfigResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ScanConfigResponse>() {
    /**
     * Branch 0 in fromJson is min_scan_length_image and branch 1 is min_scan_length_video, so this
     * order must be kept.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("min_scan_length_image",
            "min_scan_length_video")

    /**
     * The same Int delegate reads and writes both min_scan_length_image and min_scan_length_video.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "minScanLengthImage")

    /**
     * 40 is 21 for the prefix, 18 for the class name and 1 for ')'.
     */
    public override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("ScanConfigResponse").append(')')
    }

    public override fun fromJson(reader: JsonReader): ScanConfigResponse {
        var minScanLengthImage: Int? = null
        var minScanLengthVideo: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A key that appears twice keeps only its later value.
            when (reader.selectName(options)) {
                0 -> minScanLengthImage = nullableIntAdapter.fromJson(reader)
                1 -> minScanLengthVideo = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value of an unknown name keeps the next selectName call on a
                    // name.
                    reader.skipValue()
                }
            }
        }
        // An absent key becomes null, so {"min_scan_length_image": 5} gives an image length of 5
        // and a null video length.
        reader.endObject()
        return ScanConfigResponse(
                minScanLengthImage,
                minScanLengthVideo
                       )
    }

    public override fun toJson(writer: JsonWriter, value_: ScanConfigResponse?) {
        // A null response is refused, while null lengths are written through the delegate.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("min_scan_length_image")
        nullableIntAdapter.toJson(writer, value_.minScanLengthImage)
        writer.name("min_scan_length_video")
        nullableIntAdapter.toJson(writer, value_.minScanLengthVideo)
        writer.endObject()
    }
}
