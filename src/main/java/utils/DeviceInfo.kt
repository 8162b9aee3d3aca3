package utils

import android.content.Context
import android.content.res.Resources
import android.telephony.TelephonyManager
import android.view.View
import java.util.Locale

/**
 * The device's country, languages and layout direction as the screens read them, and the
 * language the user chose on the language screen.
 */
object DeviceInfo {
    private const val PRIVATE_SHARED = "private_shared"
    private const val KEY_CURRENT_LANGUAGE = "KEY_CURRENT_LANGUAGE"

    /** Lower-case ISO country of the network, else of the SIM, else of the device locale. */
    fun getCountryCode(context: Context): String {
        // as? gives null when there is no TelephonyManager, and then the locale is used.
        val telephony = context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
        // Network first, then SIM; a blank value counts as missing. The last fallback is the
        // system locale, whose country may itself be empty.
        val country = telephony?.networkCountryIso.takeUnless { it.isNullOrBlank() }
            ?: telephony?.simCountryIso.takeUnless { it.isNullOrBlank() }
            ?: Resources.getSystem().configuration.locales[0].country
        // Locale.ROOT keeps the result from depending on the default locale. In Turkish, "I" would
        // lower to a dotless i.
        return country.lowercase(Locale.ROOT)
    }

    /**
     * Compared in lower case, which getCountryCode guarantees.
     */
    fun isVietnam(context: Context): Boolean = getCountryCode(context) == "vn"

    /** The system language, not the one the app applies to its own resources. */
    fun isVietnamese(): Boolean = Resources.getSystem().configuration.locales[0].language == "vi"

    /**
     * Follows the context's configuration, so it reflects the locale applied to that context.
     */
    fun isRtl(context: Context): Boolean =
        context.resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL

    /** Blank until the user confirms a language on the language screen. */
    fun getCurrentLanguage(context: Context): String =
        context.getSharedPreferences(PRIVATE_SHARED, Context.MODE_PRIVATE)
            .getString(KEY_CURRENT_LANGUAGE, "").orEmpty()

    /**
     * apply writes to disk in the background, but a read right after already sees the new value.
     */
    fun saveCurrentLanguage(context: Context, language: String) {
        context.getSharedPreferences(PRIVATE_SHARED, Context.MODE_PRIVATE).edit()
            .putString(KEY_CURRENT_LANGUAGE, language).apply()
    }
}

/**
 * Top-level forms let callers use these without naming DeviceInfo.
 */
fun getCountryCode(context: Context): String = DeviceInfo.getCountryCode(context)

fun getCurrentLanguage(context: Context): String = DeviceInfo.getCurrentLanguage(context)

fun isRtl(context: Context): Boolean = DeviceInfo.isRtl(context)

/**
 * The context is ignored: the language comes from the system configuration.
 */
@Suppress("UNUSED_PARAMETER")
fun isVietnamese(context: Context): Boolean = DeviceInfo.isVietnamese()
