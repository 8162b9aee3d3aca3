package melbenex.recoveryapp.local

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.content.SharedPreferences
import melbenex.app.recoverall.common.LocaleHelper

/**
 * App-wide settings that are read and written with a context at hand: the chosen language, the
 * launcher shortcuts, the rate prompt, storage access and the minimum file lengths of the scan.
 * They live in the same preferences file as [SharePrefLocal].
 */
object AppPrefsHelper {
    private const val PRIVATE_SHARED = "private_shared"
    private const val KEY_LANGUAGE = "KEY_LANGUAGE"
    private const val KEY_SLOW_STORAGE = "KEY_SLOW_STORAGE"
    private const val KEY_SHORTCUT_A = "KEY_SHORTCUT_A"
    private const val KEY_SHORTCUT_B = "KEY_SHORTCUT_B"
    private const val KEY_SHORTCUT_ENABLED = "KEY_SHORTCUT_ENABLED"
    private const val KEY_RATE_SHOW_COUNT = "KEY_RATE_SHOW_COUNT"
    private const val KEY_RATED_COUNT = "KEY_RATED_COUNT"
    private const val KEY_RATE_DISABLED = "KEY_RATE_DISABLED"
    private const val KEY_STORAGE_PERMISSION_ASKED = "KEY_STORAGE_PERMISSION_ASKED"
    private const val KEY_STORAGE_ACCESS_INITIALIZED = "KEY_STORAGE_ACCESS_INITIALIZED"
    private const val KEY_UNINSTALL_CONFIRMED = "KEY_UNINSTALL_CONFIRMED"
    private const val KEY_SMALL_BUFFER = "KEY_SMALL_BUFFER"
    private const val KEY_LARGE_BUFFER = "KEY_LARGE_BUFFER"

    // Minimum lengths of a probed image and video, the defaults of the remote scan config.
    private const val DEFAULT_SMALL_BUFFER = 10240
    private const val DEFAULT_LARGE_BUFFER = 51200

    private fun prefs(context: Context): SharedPreferences =
        context.getSharedPreferences(PRIVATE_SHARED, Context.MODE_PRIVATE)

    /** Records at start-up whether the storage is slow, which shortens the scan's probes. */
    fun initialize(context: Context, isSlowStorage: Boolean) {
        prefs(context).edit().putBoolean(KEY_SLOW_STORAGE, isSlowStorage).apply()
    }

    fun getSavedLanguage(context: Context): String = getLanguage(context)

    fun getLanguage(context: Context): String = prefs(context).getString(KEY_LANGUAGE, "").orEmpty()

    fun saveLanguage(context: Context, language: String) {
        prefs(context).edit().putString(KEY_LANGUAGE, language).apply()
    }

    /**
     * Saves the language. The activity's resources are left as they are: each screen opened after
     * this takes the language through [LocaleHelper.wrapContext].
     */
    fun applyLanguage(activity: Activity, language: String) {
        saveLanguage(activity, language)
    }

    fun saveShortcutA(context: Context, enabled: Boolean) {
        prefs(context).edit().putBoolean(KEY_SHORTCUT_A, enabled).apply()
    }

    fun saveShortcutB(context: Context, enabled: Boolean) {
        prefs(context).edit().putBoolean(KEY_SHORTCUT_B, enabled).apply()
    }

    fun saveShortcutEnabled(context: Context, enabled: Boolean) {
        prefs(context).edit().putBoolean(KEY_SHORTCUT_ENABLED, enabled).apply()
    }

    fun isRateDisabled(context: Context): Boolean = prefs(context).getBoolean(KEY_RATE_DISABLED, false)

    /** Once the user has rated twice, the rate prompt is turned off for good. */
    fun setShowRateDialog(context: Context, disabled: Boolean) {
        prefs(context).edit().putBoolean(KEY_RATE_DISABLED, disabled).apply()
    }

    fun isRated(context: Context): Boolean = getRatedCount(context) > 0

    fun getRatedCount(context: Context): Int = prefs(context).getInt(KEY_RATED_COUNT, 0)

    fun setUserRated(context: Context) {
        prefs(context).edit().putInt(KEY_RATED_COUNT, getRatedCount(context) + 1).apply()
    }

    fun getRateShowCount(context: Context): Int = prefs(context).getInt(KEY_RATE_SHOW_COUNT, 0)

    /** Counts one more showing of the rate prompt. */
    fun setRateShown(context: Context, shown: Boolean) {
        if (shown) prefs(context).edit().putInt(KEY_RATE_SHOW_COUNT, getRateShowCount(context) + 1).apply()
    }

    fun isStoragePermissionAsked(context: Context): Boolean = prefs(context).getBoolean(KEY_STORAGE_PERMISSION_ASKED, false)

    fun setStoragePermissionAsked(context: Context, asked: Boolean) {
        prefs(context).edit().putBoolean(KEY_STORAGE_PERMISSION_ASKED, asked).apply()
    }

    fun isStorageAccessInitialized(context: Context): Boolean = prefs(context).getBoolean(KEY_STORAGE_ACCESS_INITIALIZED, false)

    fun setStorageAccessInitialized(context: Context, initialized: Boolean) {
        prefs(context).edit().putBoolean(KEY_STORAGE_ACCESS_INITIALIZED, initialized).apply()
    }

    fun setUninstallConfirmed(context: Context, confirmed: Boolean) {
        prefs(context).edit().putBoolean(KEY_UNINSTALL_CONFIRMED, confirmed).apply()
    }

    fun isSlowStorage(context: Context): Boolean = prefs(context).getBoolean(KEY_SLOW_STORAGE, false)

    fun isLowMemoryDevice(context: Context): Boolean =
        (context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).isLowRamDevice

    fun getSmallBufferPref(context: Context): Int = prefs(context).getInt(KEY_SMALL_BUFFER, DEFAULT_SMALL_BUFFER)

    fun getLargeBufferPref(context: Context): Int = prefs(context).getInt(KEY_LARGE_BUFFER, DEFAULT_LARGE_BUFFER)
}
