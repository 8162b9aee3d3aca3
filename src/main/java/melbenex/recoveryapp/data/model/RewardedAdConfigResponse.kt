package melbenex.recoveryapp.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A missing or null is_wait_load_to_show key leaves this field null.
 */
@JsonClass(generateAdapter = true)
data class RewardedAdConfigResponse(
    @get:JvmName("getIsWaitLoadToShow")
    @Json(name = "is_wait_load_to_show")
    val isWaitLoadAdToDisplay: Boolean?,
)
