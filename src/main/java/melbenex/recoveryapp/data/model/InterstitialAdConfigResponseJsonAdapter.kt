/*
 * Converts InterstitialAdConfigResponse to and from a JSON object with four keys. fromJson matches
 * each key by its index in options and reads it with a Boolean, Int or Long adapter. The Long
 * adapter covers both time fields. The object is constructed after endObject, and toJson writes
 * the keys back in the same order.
 */
package melbenex.recoveryapp.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class InterstitialAdConfigResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<InterstitialAdConfigResponse>() {
  /**
   * Indices 0 to 3 select the when branches in fromJson. Index 2 (time_per_session) maps to
   * timeSession, and index 3 maps to timeInterval.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("is_wait_load_to_show",
      "ads_per_session", "time_per_session", "time_interval")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "isWaitLoadAdToDisplay")

  /**
   * Values beyond Int range fail instead of being truncated. For example, ads_per_session
   * 3000000000 exceeds 2147483647 and throws JsonDataException.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "numberAdPerSession")

  /**
   * Shared by time_per_session and time_interval. Each read gives either a whole Long or null.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(),
      "timeSession")

  override fun toString(): String = "GeneratedJsonAdapter(InterstitialAdConfigResponse)"

  override fun fromJson(reader: JsonReader): InterstitialAdConfigResponse {
    var isWaitLoadAdToDisplay: Boolean? = null
    var numberAdPerSession: Int? = null
    var timeSession: Long? = null
    var timeInterval: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys are skipped along with their values, even when the value is a nested
          // object or array.
          reader.skipName()
          reader.skipValue()
        }
        0 -> isWaitLoadAdToDisplay = nullableBooleanAdapter.fromJson(reader)
        1 -> numberAdPerSession = nullableIntAdapter.fromJson(reader)
        2 -> timeSession = nullableLongAdapter.fromJson(reader)
        3 -> timeInterval = nullableLongAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    // Any key that was missing or JSON null reaches the constructor as null.
    return InterstitialAdConfigResponse(
        isWaitLoadAdToDisplay = isWaitLoadAdToDisplay,
        numberAdPerSession = numberAdPerSession,
        timeSession = timeSession,
        timeInterval = timeInterval
    )
  }

  override fun toJson(writer: JsonWriter, value: InterstitialAdConfigResponse?) {
    // A null value throws immediately, so nothing is written.
    if (value == null) {
      throw NullPointerException("value was null")
    }
    // All four names are emitted. Null fields survive as JSON null only when the writer's
    // serializeNulls is on.
    writer.beginObject()
    writer.name("is_wait_load_to_show")
    nullableBooleanAdapter.toJson(writer, value.isWaitLoadAdToDisplay)
    writer.name("ads_per_session")
    nullableIntAdapter.toJson(writer, value.numberAdPerSession)
    writer.name("time_per_session")
    nullableLongAdapter.toJson(writer, value.timeSession)
    writer.name("time_interval")
    nullableLongAdapter.toJson(writer, value.timeInterval)
    writer.endObject()
  }
}
