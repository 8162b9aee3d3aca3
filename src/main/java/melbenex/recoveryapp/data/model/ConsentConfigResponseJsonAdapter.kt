/*
 * Converts ConsentConfigResponse to and from one JSON object with three keys. fromJson reads the
 * object in a single pass, sends each recognised key by its index in options to one of two
 * nullable adapters, and builds the result only after the object closes. toJson writes the three
 * keys back in a fixed order.
 */
package melbenex.recoveryapp.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ConsentConfigResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ConsentConfigResponse>() {
  /**
   * Each name's position is the number tested in fromJson's when: 0 is is_enable, 1 is
   * debug_is_eea, 2 is the list. Reordering these names without renumbering the branches would put
   * values into the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("is_enable", "debug_is_eea",
      "debug_list_test_device_hashed_id")

  /**
   * One instance reads both Boolean keys, and a JSON null comes back as null.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "isEnable")

  /**
   * Reads a JSON array of strings into List<String>.
   */
  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "debugListTestDeviceHashedId")

  override fun toString(): String = "GeneratedJsonAdapter(ConsentConfigResponse)"

  override fun fromJson(reader: JsonReader): ConsentConfigResponse {
    var isEnable: Boolean? = null
    var debugIsEea: Boolean? = null
    var debugListTestDeviceHashedId: List<String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys are skipped with their whole value. For example,
          // {"is_enable":true,"x":[1,2]} gives isEnable true, and the other two fields stay null.
          reader.skipName()
          reader.skipValue()
        }
        0 -> isEnable = nullableBooleanAdapter.fromJson(reader)
        1 -> debugIsEea = nullableBooleanAdapter.fromJson(reader)
        2 -> debugListTestDeviceHashedId = nullableListOfStringAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    return ConsentConfigResponse(
        isEnable = isEnable,
        debugIsEEA = debugIsEea,
        debugListTestDeviceHashedId = debugListTestDeviceHashedId
    )
  }

  override fun toJson(writer: JsonWriter, value: ConsentConfigResponse?) {
    if (value == null) {
      throw NullPointerException("value was null")
    }
    writer.beginObject()
    writer.name("is_enable")
    nullableBooleanAdapter.toJson(writer, value.isEnable)
    writer.name("debug_is_eea")
    nullableBooleanAdapter.toJson(writer, value.debugIsEEA)
    writer.name("debug_list_test_device_hashed_id")
    nullableListOfStringAdapter.toJson(writer, value.debugListTestDeviceHashedId)
    writer.endObject()
  }
}
