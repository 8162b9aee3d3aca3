/*
 * Keeps the app's persistent flags and counters in one private SharedPreferences file and exposes
 * each as a Kotlin property whose reads and writes go through a delegate created from prefs. On
 * each delegate, the trailing lambda gives the stored key, and the first argument is the value
 * returned when that key is absent. All properties share the single prefs instance.
 */
package melbenex.recoveryapp.local

import android.content.Context
import android.content.SharedPreferences
import javax.inject.Inject

class SharePrefLocal @Inject constructor(private val applicationContext: Context) {
    /**
     * MODE_PRIVATE limits the file to this app. The file name comes from PRIVATE_SHARED, so
     * changing that constant starts from an empty store with every property back at its default.
     */
    private val prefs: SharedPreferences =
        applicationContext.getSharedPreferences(PRIVATE_SHARED, Context.MODE_PRIVATE)

    var isScanDeep: Boolean by prefs.boolean(false) { KEY_SCAN_DEEP }

    var isScanCompleted: Boolean by prefs.boolean(false) { KEY_SCAN_COMPLETED }

    /**
     * This key is written inline rather than taken from the companion object, so it must stay
     * spelled exactly as it is to keep reading values already saved.
     */
    var isExitAccepted: Boolean by prefs.boolean(false) { "KEY_EXIT_ACCEPTED" }

    var isShortcutClick: Boolean by prefs.boolean(false) { KEY_SHORTCUT_CLICK }

    // Stored under the default key derived from the property.
    var timeOfFirstAdClicked: Long by prefs.long()

    // Stored under the default key derived from the property.
    var adClickedCount: Int by prefs.int()

    var isUserPaidToRemoveAds: Boolean by prefs.boolean(false) { KEY_USER_PAID_TO_REMOVE_ADS }

    var numberOfRequestStoragePermission: Int by prefs.int(0) { KEY_NUMBER_OF_REQUEST_STORAGE_PERMISSION }

    var openRequestStoragePermission: Boolean by prefs.boolean(false) { KEY_OPEN_REQUEST_STORAGE_PERMISSION }

    /**
     * The count is stored under KEY_OPEN_APP_SECOND_TIME, so changing that constant's string would
     * reset the stored count to 0.
     */
    var openAppCount: Int by prefs.int(0) { KEY_OPEN_APP_SECOND_TIME }

    var isUserRated: Boolean by prefs.boolean(false) { KEY_RATED_APP }

    var isDarkMode: Boolean by prefs.boolean(false) { KEY_DARK_MODE }

    /**
     * Unlike the other flags, this one defaults to true, so it reads as true until false is
     * stored.
     */
    var isShowPermissionPolicyAndroid11: Boolean by prefs.boolean(true) { KEY_SHOW_PERMISSION_POLICY_ANDROID11 }

    var isRestoreCompleteFile: Boolean by prefs.boolean(false) { KEY_RESTORE_COMPLETE }

    var isRestoreCompleteFileSuccess: Boolean by prefs.boolean(false) { KEY_RESTORE_COMPLETE_SUCCESS }

    var isUserPaidToSubscribed: Boolean by prefs.boolean(false) { KEY_USER_PAID_TO_SUBSCRIBED }

    var isShowUpgradePremiumFirstOpenApp: Boolean by prefs.boolean(false) { KEY_IS_SHOW_UPGRADE_PREMIUM_FIRST_OPEN_APP }

    var isShowUpgradePremiumScanRecovery: Boolean by prefs.boolean(false) { KEY_IS_SHOW_UPGRADE_PREMIUM_BACK_FROM_SCAN_COMPLETE }

    var isCanNotRecoveryAfterScanComplete: Boolean by prefs.boolean(false) { KEY_IS_CAN_NOT_RECOVERY_AFTER_SCAN_COMPLETE }

    /**
     * The constant values, not their names, are the keys on disk: renaming a constant changes
     * nothing stored, but editing its string orphans the old entry.
     */
    companion object {
        private const val PRIVATE_SHARED = "private_shared"

        private const val KEY_SCAN_DEEP = "KEY_SCAN_DEEP"
        private const val KEY_SCAN_COMPLETED = "KEY_SCAN_COMPLETED"
        private const val KEY_SHORTCUT_CLICK = "KEY_SHORTCUT_CLICK"
        private const val KEY_USER_PAID_TO_REMOVE_ADS = "KEY_USER_PAID_TO_REMOVE_ADS"
        private const val KEY_NUMBER_OF_REQUEST_STORAGE_PERMISSION = "KEY_NUMBER_OF_REQUEST_STORAGE_PERMISSION"
        private const val KEY_OPEN_REQUEST_STORAGE_PERMISSION = "KEY_OPEN_REQUEST_STORAGE_PERMISSION"
        private const val KEY_OPEN_APP_SECOND_TIME = "KEY_OPEN_APP_SECOND_TIME"
        private const val KEY_RATED_APP = "KEY_RATED_APP"
        private const val KEY_DARK_MODE = "KEY_DARK_MODE"
        private const val KEY_SHOW_PERMISSION_POLICY_ANDROID11 = "KEY_SHOW_PERMISSION_POLICY_ANDROID11"
        private const val KEY_RESTORE_COMPLETE = "KEY_RESTORE_COMPLETE"
        private const val KEY_RESTORE_COMPLETE_SUCCESS = "KEY_RESTORE_COMPLETE_SUCCESS"
        private const val KEY_USER_PAID_TO_SUBSCRIBED = "KEY_USER_PAID_TO_SUBSCRIBED"
        private const val KEY_IS_SHOW_UPGRADE_PREMIUM_FIRST_OPEN_APP = "KEY_IS_SHOW_UPGRADE_PREMIUM_FIRST_OPEN_APP"
        private const val KEY_IS_SHOW_UPGRADE_PREMIUM_BACK_FROM_SCAN_COMPLETE = "KEY_IS_SHOW_UPGRADE_PREMIUM_BACK_FROM_SCAN_COMPLETE"
        private const val KEY_IS_CAN_NOT_RECOVERY_AFTER_SCAN_COMPLETE = "KEY_IS_CAN_NOT_RECOVERY_AFTER_SCAN_COMPLETE"
    }
}
