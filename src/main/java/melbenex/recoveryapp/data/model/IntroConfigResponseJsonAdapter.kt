/*
 * Converts IntroConfigResponse to and from a JSON object with four Boolean keys. fromJson reads
 * each recognised key by its options index through one shared adapter and builds the object after
 * endObject. toJson writes the four keys back in the same order.
 */
package melbenex.recoveryapp.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class IntroConfigResponseJsonAdapter(moshi: Moshi) : JsonAdapter<IntroConfigResponse>() {
  /**
   * The page number in each key matches its index. For example, "is_show_native_ad_page_2" is at
   * index 2 and fills showNativeAdPage2. Reordering this list means renumbering the when branches
   * too.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("enable_button_skip",
      "is_show_native_ad_page_1", "is_show_native_ad_page_2", "is_show_native_ad_page_3")

  /**
   * One Boolean adapter reads all four keys. JSON null gives null, and a non-Boolean such as "yes"
   * throws JsonDataException.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "enableButtonSkip")

  override fun toString(): String = "GeneratedJsonAdapter(IntroConfigResponse)"

  override fun fromJson(reader: JsonReader): IntroConfigResponse {
    // Fields start as null, so an empty object {} produces an IntroConfigResponse with all four
    // values null.
    var enableButtonSkip: Boolean? = null
    var showNativeAdPage1: Boolean? = null
    var showNativeAdPage2: Boolean? = null
    var showNativeAdPage3: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unrecognised keys are consumed name and value, so the loop moves on to the next entry.
          reader.skipName()
          reader.skipValue()
        }
        0 -> enableButtonSkip = nullableBooleanAdapter.fromJson(reader)
        1 -> showNativeAdPage1 = nullableBooleanAdapter.fromJson(reader)
        2 -> showNativeAdPage2 = nullableBooleanAdapter.fromJson(reader)
        3 -> showNativeAdPage3 = nullableBooleanAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    // If a key appeared more than once, the last value read is the one passed here.
    return IntroConfigResponse(
        enableButtonSkip = enableButtonSkip,
        showNativeAdPage1 = showNativeAdPage1,
        showNativeAdPage2 = showNativeAdPage2,
        showNativeAdPage3 = showNativeAdPage3
    )
  }

  override fun toJson(writer: JsonWriter, value: IntroConfigResponse?) {
    // A null value is refused instead of being written as JSON null.
    if (value == null) {
      throw NullPointerException("value was null")
    }
    // Names are always written in options order. Null values are kept or dropped according to the
    // writer's serializeNulls setting.
    writer.beginObject()
    writer.name("enable_button_skip")
    nullableBooleanAdapter.toJson(writer, value.enableButtonSkip)
    writer.name("is_show_native_ad_page_1")
    nullableBooleanAdapter.toJson(writer, value.showNativeAdPage1)
    writer.name("is_show_native_ad_page_2")
    nullableBooleanAdapter.toJson(writer, value.showNativeAdPage2)
    writer.name("is_show_native_ad_page_3")
    nullableBooleanAdapter.toJson(writer, value.showNativeAdPage3)
    writer.endObject()
  }
}
