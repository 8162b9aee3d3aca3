/*
 * Reads and writes SplashConfigResponse with Moshi's streaming API, covering nine splash and
 * app-open-ad timing, retry and consent settings. Four shared adapters, one for each value type,
 * handle the individual values. fromJson maps each recognised key to a local variable by its index
 * in the name table and passes the nine results to the constructor. toJson writes the same nine
 * keys in table order. Unknown keys are skipped, missing keys stay null, and a null object cannot
 * be written.
 */
package melbenex.recoveryapp.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SplashConfigResponseJsonAdapter(moshi: Moshi) : JsonAdapter<SplashConfigResponse>() {
    /**
     * The index order here is the contract with the when branches in fromJson; position 5,
     * "max_retry_count", is the only key read as an Int.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "max_time_to_wait_app_open_ad", "time_skip_app_open_ad_when_not_available",
        "ad_type", "min_time_wait_progress_before_show_ad", "is_enable_retry", "max_retry_count",
        "retry_fixed_delay", "is_load_before_eu_consent", "time_millis_delay_before_show"
    )

    /**
     * This one adapter handles all five Long fields, so the field name passed to it names only the
     * first of them; the other three adapters follow the same pattern.
     */
    private val longAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "maxTimeToWaitAppOpenAd")
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "adType")
    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isEnableRetry")
    private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "maxRetryCount")

    override fun fromJson(reader: JsonReader): SplashConfigResponse {
        reader.beginObject()
        var maxTimeToWaitAppOpenAd: Long? = null
        var timeSkipAppOpenAdWhenNotAvailable: Long? = null
        var adType: String? = null
        var minTimeWaitProgressBeforeShowAd: Long? = null
        var isEnableRetry: Boolean? = null
        var maxRetryCount: Int? = null
        var retryFixedDelay: Long? = null
        var isLoadBeforeEuConsent: Boolean? = null
        var timeMillisDelayBeforeShow: Long? = null
        while (reader.hasNext()) {
            // For example, "retry_fixed_delay" returns 6 and is read through longAdapter, while
            // "is_load_before_eu_consent" returns 7 and is read through booleanAdapter; if a key
            // repeats, its last value is kept.
            when (reader.selectName(options)) {
                0 -> maxTimeToWaitAppOpenAd = longAdapter.fromJson(reader)
                1 -> timeSkipAppOpenAdWhenNotAvailable = longAdapter.fromJson(reader)
                2 -> adType = stringAdapter.fromJson(reader)
                3 -> minTimeWaitProgressBeforeShowAd = longAdapter.fromJson(reader)
                4 -> isEnableRetry = booleanAdapter.fromJson(reader)
                5 -> maxRetryCount = intAdapter.fromJson(reader)
                6 -> retryFixedDelay = longAdapter.fromJson(reader)
                7 -> isLoadBeforeEuConsent = booleanAdapter.fromJson(reader)
                8 -> timeMillisDelayBeforeShow = longAdapter.fromJson(reader)
                -1 -> {
                    // skipName consumes the name that selectName left in place, and skipValue then
                    // drops the value however deeply it is nested, which keeps the reader aligned
                    // on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Constructor arguments are positional, so this order must match the parameter order of
        // SplashConfigResponse.
        return SplashConfigResponse(
            maxTimeToWaitAppOpenAd,
            timeSkipAppOpenAdWhenNotAvailable,
            adType,
            minTimeWaitProgressBeforeShowAd,
            isEnableRetry,
            maxRetryCount,
            retryFixedDelay,
            isLoadBeforeEuConsent,
            timeMillisDelayBeforeShow,
        )
    }

    override fun toJson(writer: JsonWriter, value: SplashConfigResponse?) {
        if (value == null) {
            throw NullPointerException("value was null")
        }
        writer.beginObject()
        writer.name("max_time_to_wait_app_open_ad")
        longAdapter.toJson(writer, value.maxTimeToWaitAppOpenAd)
        writer.name("time_skip_app_open_ad_when_not_available")
        longAdapter.toJson(writer, value.timeSkipAppOpenAdWhenNotAvailable)
        writer.name("ad_type")
        stringAdapter.toJson(writer, value.adType)
        writer.name("min_time_wait_progress_before_show_ad")
        longAdapter.toJson(writer, value.minTimeWaitProgressBeforeShowAd)
        writer.name("is_enable_retry")
        booleanAdapter.toJson(writer, value.isEnableRetry)
        writer.name("max_retry_count")
        intAdapter.toJson(writer, value.maxRetryCount)
        writer.name("retry_fixed_delay")
        longAdapter.toJson(writer, value.retryFixedDelay)
        writer.name("is_load_before_eu_consent")
        booleanAdapter.toJson(writer, value.isLoadBeforeEuConsent)
        writer.name("time_millis_delay_before_show")
        longAdapter.toJson(writer, value.timeMillisDelayBeforeShow)
        writer.endObject()
    }

    override fun toString(): String = StringBuilder(42).append("GeneratedJsonAdapter(").append("SplashConfigResponse").append(')').toString()
}
