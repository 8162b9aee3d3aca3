/*
 * Converts IapConfigResponse to and from a flat JSON object with seven keys. fromJson loops over
 * the object's names, matches each one against options, and reads it with the adapter for its
 * type. Boolean, String and Long values each have their own adapter, and the Boolean adapter is
 * shared by five fields. Values build up in locals, and the object is constructed only after
 * endObject. toJson writes the same seven names in the same order.
 */
package melbenex.recoveryapp.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class IapConfigResponseJsonAdapter(moshi: Moshi) : JsonAdapter<IapConfigResponse>() {
  /**
   * Positions here must match the numbered when branches in fromJson. For example,
   * "time_wait_to_show_close" is at index 5, so it is read by nullableLongAdapter into
   * timeWaitToShowClose.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("is_show_upgrade_premium",
      "is_show_upgrade_premium_back_from_scan_complete",
      "is_show_upgrade_premium_only_once_first_time_open_app", "upgrade_premium_disable_by_country",
      "is_show_days_count_free_trial", "time_wait_to_show_close", "is_show_upgrade_premium_vn")

  /**
   * Reads all five Boolean keys, and a JSON null gives null. A value such as "yes" fails with
   * JsonDataException.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "isShowUpgradePremium")

  /**
   * Keeps upgrade_premium_disable_by_country as one raw string. It is not split or checked here.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "upgradePremiumDisableByCountry")

  /**
   * Takes a whole JSON number that fits in a Long, such as 5000. A fractional value such as 5.5
   * fails with JsonDataException instead of being rounded.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "timeWaitToShowClose")

  override fun toString(): String = "GeneratedJsonAdapter(IapConfigResponse)"

  override fun fromJson(reader: JsonReader): IapConfigResponse {
    // Every local starts as null, so a key that is absent from the JSON leaves its property null.
    var isShowUpgradePremium: Boolean? = null
    var isShowUpgradePremiumFromListScanCompleted: Boolean? = null
    var isShowUpgradePremiumOnlyOnceFirstTimeOpenApp: Boolean? = null
    var upgradePremiumDisableByCountry: String? = null
    var isShowDaysCountFreeTrial: Boolean? = null
    var timeWaitToShowClose: Long? = null
    var isShowUpgradePremiumUiVn: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unrecognised names are consumed together with their whole value, so extra keys never
          // stop the parse.
          reader.skipName()
          reader.skipValue()
        }
        0 -> isShowUpgradePremium = nullableBooleanAdapter.fromJson(reader)
        1 -> isShowUpgradePremiumFromListScanCompleted = nullableBooleanAdapter.fromJson(reader)
        2 -> isShowUpgradePremiumOnlyOnceFirstTimeOpenApp = nullableBooleanAdapter.fromJson(reader)
        3 -> upgradePremiumDisableByCountry = nullableStringAdapter.fromJson(reader)
        4 -> isShowDaysCountFreeTrial = nullableBooleanAdapter.fromJson(reader)
        5 -> timeWaitToShowClose = nullableLongAdapter.fromJson(reader)
        6 -> isShowUpgradePremiumUiVn = nullableBooleanAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    // Named arguments make the constructor call independent of the order in which keys appeared in
    // the JSON.
    return IapConfigResponse(
        isShowUpgradePremium = isShowUpgradePremium,
        isShowUpgradePremiumFromListScanCompleted = isShowUpgradePremiumFromListScanCompleted,
        isShowUpgradePremiumOnlyOnceFirstTimeOpenApp =
            isShowUpgradePremiumOnlyOnceFirstTimeOpenApp,
        upgradePremiumDisableByCountry = upgradePremiumDisableByCountry,
        isShowDaysCountFreeTrial = isShowDaysCountFreeTrial,
        timeWaitToShowClose = timeWaitToShowClose,
        isShowUpgradePremiumUiVn = isShowUpgradePremiumUiVn,
    )
  }

  override fun toJson(writer: JsonWriter, value: IapConfigResponse?) {
    // Null is refused here. Callers must pass a real object.
    if (value == null) {
      throw NullPointerException("value was null")
    }
    // Every name is written even when its value is null. With serializeNulls off, the writer drops
    // such null pairs.
    writer.beginObject()
    writer.name("is_show_upgrade_premium")
    nullableBooleanAdapter.toJson(writer, value.isShowUpgradePremium)
    writer.name("is_show_upgrade_premium_back_from_scan_complete")
    nullableBooleanAdapter.toJson(writer, value.isShowUpgradePremiumFromListScanCompleted)
    writer.name("is_show_upgrade_premium_only_once_first_time_open_app")
    nullableBooleanAdapter.toJson(writer, value.isShowUpgradePremiumOnlyOnceFirstTimeOpenApp)
    writer.name("upgrade_premium_disable_by_country")
    nullableStringAdapter.toJson(writer, value.upgradePremiumDisableByCountry)
    writer.name("is_show_days_count_free_trial")
    nullableBooleanAdapter.toJson(writer, value.isShowDaysCountFreeTrial)
    writer.name("time_wait_to_show_close")
    nullableLongAdapter.toJson(writer, value.timeWaitToShowClose)
    writer.name("is_show_upgrade_premium_vn")
    nullableBooleanAdapter.toJson(writer, value.isShowUpgradePremiumUiVn)
    writer.endObject()
  }
}
