package utils

import android.content.Context

/** True when the user is in Vietnam, the country of the other premium screen. */
fun isVietnam(context: Context): Boolean = DeviceInfo.isVietnam(context)

/** [isRtl] as the settings screen calls it, on its context. */
fun Context.isRtl(): Boolean = isRtl(this)
