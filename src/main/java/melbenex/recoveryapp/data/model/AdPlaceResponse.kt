/*
 * Holds one ad placement's settings as read from JSON, with each property nullable so a key
 * missing from the payload gives null rather than an error. Some wire keys differ from the
 * property names: place_name fills ad_position, limit_show fills maxShow and is_show_shadow fills
 * isEnableShadow.
 */
package melbenex.recoveryapp.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AdPlaceResponse(
    @get:JvmName("getAdPosition")
    @Json(name = "place_name") val ad_position: String?,
    @Json(name = "ad_id") val adId: String?,
    @Json(name = "ad_type") val adType: String?,
    @get:JvmName("getIsEnable")
    @Json(name = "is_enable") val isEnable: Boolean?,
    @get:JvmName("getIsAutoLoadAfterDismiss")
    @Json(name = "is_auto_load_after_dismiss") val isAutoLoadAfterDismiss: Boolean?,
    @get:JvmName("getIsIgnoreInterval")
    @Json(name = "is_ignore_interval") val isIgnoreInterval: Boolean?,
    @Json(name = "banner_type") val bannerType: String?,
    @get:JvmName("getIsCollapsible")
    @Json(name = "is_collapsible") val isCollapsible: Boolean?,
    @Json(name = "native_template_size") val nativeTemplateSize: String?,
    @Json(name = "background_cta") val backgroundCta: String?,
    @Json(name = "limit_show") val maxShow: Int?,
    @get:JvmName("getIsEnableShadow")
    @Json(name = "is_show_shadow") val isEnableShadow: Boolean?,
    @Json(name = "background_ad_color") val backgroundAdColor: String?,
    @Json(name = "border_color") val borderColor: String?,
    @Json(name = "corner_radius") val cornerRadius: Int?,
    @Json(name = "margin_left_right") val marginLeftRight: Int?,
)
