/*
 * Carries two nullable minimum scan lengths from JSON, which JVM callers read through
 * getMinFileSize() and getMaxFileSize().
 */
package melbenex.recoveryapp.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ScanConfigResponse(
    @get:JvmName("getMinFileSize")
    @Json(name = "min_scan_length_image")
    val minScanLengthImage: Int?,
    @get:JvmName("getMaxFileSize")
    @Json(name = "min_scan_length_video")
    val minScanLengthVideo: Int?,
)
