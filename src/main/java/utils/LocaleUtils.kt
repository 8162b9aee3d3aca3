package utils

import android.content.Context
import android.telephony.TelephonyManager
import android.view.View
import java.util.Locale

/**
 * The user's country as a lower-case ISO code: the network's, else the SIM's, else the locale's
 * (the remote config lists countries that way, e.g. "cx,cv").
 */
fun getCountryCode(context: Context): String {
    val telephony = context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
    val code = telephony?.networkCountryIso?.takeIf { it.isNotBlank() }
        ?: telephony?.simCountryIso?.takeIf { it.isNotBlank() }
        ?: context.resources.configuration.locales[0].country
    return code.lowercase(Locale.ROOT)
}

/** True when the user is in Vietnam, the country of the other premium screen. */
fun isVietnam(context: Context): Boolean = getCountryCode(context) == "vn"

/** True when the screen is laid out right to left. */
fun Context.isRtl(): Boolean = resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL
