/*
 * Converts between JSON objects and AdPlaceResponse by hand. It matches keys against a fixed table
 * and routes each value to one of three shared nullable adapters for String, Boolean and Int, all
 * taken from Moshi. fromJson accepts keys in any order, fills local slots by table index and
 * builds the object at the end. toJson writes all sixteen keys back in table order. The table
 * order and the index branches in fromJson must change together, or values land in the wrong
 * property.
 */
package melbenex.recoveryapp.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AdPlaceResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AdPlaceResponse>() {
    /**
     * selectName returns a key's position in this list, or -1 when it is not listed, and fromJson
     * switches on that position; for example limit_show sits at index 10 and is stored into
     * maxShow.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "place_name",
            "ad_id",
            "ad_type",
            "is_enable",
            "is_auto_load_after_dismiss",
            "is_ignore_interval",
            "banner_type",
            "is_collapsible",
            "native_template_size",
            "background_cta",
            "limit_show",
            "is_show_shadow",
            "background_ad_color",
            "border_color",
            "corner_radius",
            "margin_left_right",
        )

    /**
     * One String adapter serves all eight string keys; the last argument only names the field for
     * Moshi and is not a key that is read.
     */
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "ad_position",
        )

    /**
     * javaObjectType requests the boxed java.lang.Boolean, so the adapter can carry null; it
     * serves the five boolean keys.
     */
    private val booleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(
            Boolean::class.javaObjectType,
            emptySet(),
            "isEnable",
        )

    /**
     * Boxed Integer for the same reason, shared by limit_show, corner_radius and
     * margin_left_right.
     */
    private val integerAdapter: JsonAdapter<Int?> =
        moshi.adapter(
            Int::class.javaObjectType,
            emptySet(),
            "maxShow",
        )

    override fun fromJson(reader: JsonReader): AdPlaceResponse {
        // Every slot starts at null, so a key absent from the input yields null in the result.
        var adPosition: String? = null
        var adId: String? = null
        var adType: String? = null
        var isEnable: Boolean? = null
        var isAutoLoadAfterDismiss: Boolean? = null
        var isIgnoreInterval: Boolean? = null
        var bannerType: String? = null
        var isCollapsible: Boolean? = null
        var nativeTemplateSize: String? = null
        var backgroundCta: String? = null
        var maxShow: Int? = null
        var isEnableShadow: Boolean? = null
        var backgroundAdColor: String? = null
        var borderColor: String? = null
        var cornerRadius: Int? = null
        var marginLeftRight: Int? = null
        reader.beginObject()
        // If a key appears twice, the later value overwrites the earlier one.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> adPosition = stringAdapter.fromJson(reader)
                1 -> adId = stringAdapter.fromJson(reader)
                2 -> adType = stringAdapter.fromJson(reader)
                3 -> isEnable = booleanAdapter.fromJson(reader)
                4 -> isAutoLoadAfterDismiss = booleanAdapter.fromJson(reader)
                5 -> isIgnoreInterval = booleanAdapter.fromJson(reader)
                6 -> bannerType = stringAdapter.fromJson(reader)
                7 -> isCollapsible = booleanAdapter.fromJson(reader)
                8 -> nativeTemplateSize = stringAdapter.fromJson(reader)
                9 -> backgroundCta = stringAdapter.fromJson(reader)
                10 -> maxShow = integerAdapter.fromJson(reader)
                11 -> isEnableShadow = booleanAdapter.fromJson(reader)
                12 -> backgroundAdColor = stringAdapter.fromJson(reader)
                13 -> borderColor = stringAdapter.fromJson(reader)
                14 -> cornerRadius = integerAdapter.fromJson(reader)
                15 -> marginLeftRight = integerAdapter.fromJson(reader)
                -1 -> {
                    // An unknown key is skipped together with its value, which keeps the reader
                    // lined up on the next name, so extra keys are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The object is built only after the whole JSON object is consumed, so key order in the
        // input never matters.
        return AdPlaceResponse(
            ad_position = adPosition,
            adId = adId,
            adType = adType,
            isEnable = isEnable,
            isAutoLoadAfterDismiss = isAutoLoadAfterDismiss,
            isIgnoreInterval = isIgnoreInterval,
            bannerType = bannerType,
            isCollapsible = isCollapsible,
            nativeTemplateSize = nativeTemplateSize,
            backgroundCta = backgroundCta,
            maxShow = maxShow,
            isEnableShadow = isEnableShadow,
            backgroundAdColor = backgroundAdColor,
            borderColor = borderColor,
            cornerRadius = cornerRadius,
            marginLeftRight = marginLeftRight,
        )
    }

    /**
     * A null response has no object form here and is rejected; null fields inside a present
     * response are passed on to the delegate adapters.
     */
    override fun toJson(writer: JsonWriter, value: AdPlaceResponse?) {
        if (value == null) {
            throw NullPointerException("value was null")
        }
        writer.beginObject()
        // Keys go out in table order, whatever order the input that produced the object used.
        writer.name("place_name")
        stringAdapter.toJson(writer, value.ad_position)
        writer.name("ad_id")
        stringAdapter.toJson(writer, value.adId)
        writer.name("ad_type")
        stringAdapter.toJson(writer, value.adType)
        writer.name("is_enable")
        booleanAdapter.toJson(writer, value.isEnable)
        writer.name("is_auto_load_after_dismiss")
        booleanAdapter.toJson(writer, value.isAutoLoadAfterDismiss)
        writer.name("is_ignore_interval")
        booleanAdapter.toJson(writer, value.isIgnoreInterval)
        writer.name("banner_type")
        stringAdapter.toJson(writer, value.bannerType)
        writer.name("is_collapsible")
        booleanAdapter.toJson(writer, value.isCollapsible)
        writer.name("native_template_size")
        stringAdapter.toJson(writer, value.nativeTemplateSize)
        writer.name("background_cta")
        stringAdapter.toJson(writer, value.backgroundCta)
        writer.name("limit_show")
        integerAdapter.toJson(writer, value.maxShow)
        writer.name("is_show_shadow")
        booleanAdapter.toJson(writer, value.isEnableShadow)
        writer.name("background_ad_color")
        stringAdapter.toJson(writer, value.backgroundAdColor)
        writer.name("border_color")
        stringAdapter.toJson(writer, value.borderColor)
        writer.name("corner_radius")
        integerAdapter.toJson(writer, value.cornerRadius)
        writer.name("margin_left_right")
        integerAdapter.toJson(writer, value.marginLeftRight)
        writer.endObject()
    }

    /**
     * Identifies the target type when the adapter is printed, for example in logs.
     */
    override fun toString(): String = "GeneratedJsonAdapter(${AdPlaceResponse::class.java.simpleName})"
}
