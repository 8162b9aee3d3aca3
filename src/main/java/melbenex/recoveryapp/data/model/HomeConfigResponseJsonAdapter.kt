/*
 * Reads and writes HomeConfigResponse as a JSON object with two Boolean keys. fromJson collects
 * values into locals and constructs the object only after endObject. toJson writes both names,
 * always in the same order.
 */
package melbenex.recoveryapp.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class HomeConfigResponseJsonAdapter(moshi: Moshi) : JsonAdapter<HomeConfigResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("enable_button_setting",
      "enable_button_restored_file")

  /**
   * One nullable Boolean adapter serves both fields. The property name passed here is only a label
   * for Moshi's messages.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "enableButtonSetting")

  override fun toString(): String = "GeneratedJsonAdapter(HomeConfigResponse)"

  override fun fromJson(reader: JsonReader): HomeConfigResponse {
    var enableButtonSetting: Boolean? = null
    var enableButtonRestoredFile: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // If a key appears twice, the later value replaces the earlier one.
        0 -> enableButtonSetting = nullableBooleanAdapter.fromJson(reader)
        1 -> enableButtonRestoredFile = nullableBooleanAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    return HomeConfigResponse(
        enableButtonSetting = enableButtonSetting,
        enableButtonRestoredFile = enableButtonRestoredFile
    )
  }

  override fun toJson(writer: JsonWriter, value: HomeConfigResponse?) {
    // A null value is rejected with an exception instead of being written as JSON null.
    if (value == null) {
      throw NullPointerException("value was null")
    }
    // Both names are always written. Whether a null field appears as null depends on the writer's
    // serializeNulls setting; when it is off, the name and the value are dropped together.
    writer.beginObject()
    writer.name("enable_button_setting")
    nullableBooleanAdapter.toJson(writer, value.enableButtonSetting)
    writer.name("enable_button_restored_file")
    nullableBooleanAdapter.toJson(writer, value.enableButtonRestoredFile)
    writer.endObject()
  }
}
