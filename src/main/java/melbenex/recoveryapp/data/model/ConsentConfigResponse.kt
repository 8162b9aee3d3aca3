/*
 * Consent settings read from JSON; @get:JvmName fixes the JVM getter names to getIsEnable and
 * getDebugIsEea.
 */
package melbenex.recoveryapp.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ConsentConfigResponse(
    @get:JvmName("getIsEnable")
    @Json(name = "is_enable")
    val isEnable: Boolean?,
    @get:JvmName("getDebugIsEea")
    @Json(name = "debug_is_eea")
    val debugIsEEA: Boolean?,
    @Json(name = "debug_list_test_device_hashed_id")
    val debugListTestDeviceHashedId: List<String>?,
)
