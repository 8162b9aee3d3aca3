/*
 * Reads the target screen name the shortcut intent carries, maps it to its shortcut id and reports
 * use of that id to ShortcutManager.
 */
package shortcut

import android.app.Activity
import android.content.pm.ShortcutManager
import android.os.Build
import melbenex.recoveryapp.ui.ScreenViewType

/** Tells the launcher which of the shortcuts that [melbenex.app.recoverall.common.ShortcutHelper] registers was used. */
object ShortcutLaunchHandler {
    private val shortcutIds = mapOf(
        ScreenViewType.MainRecoveryPhotoScreen.screenName to "id_recovery_photo",
        ScreenViewType.MainRecoveryVideoScreen.screenName to "id_recovery_video",
        ScreenViewType.MainRecoveryOtherScreen.screenName to "id_recovery_file",
        ScreenViewType.UnInstallConfirmScreen.screenName to "id_uninstall_app",
    )

    fun onLaunchFromShortcut(activity: Activity) {
        // ShortcutManager exists from API 25 (N_MR1); older devices return here.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N_MR1) return
        // Launches without this extra, or with a name missing from shortcutIds, report nothing.
        val target = activity.intent?.extras?.getString("KEY_SHORTCUT_TARGET_SCREEN") ?: return
        val id = shortcutIds[target] ?: return
        activity.getSystemService(ShortcutManager::class.java)?.reportShortcutUsed(id)
    }
}
