package b9

import android.Manifest
import android.app.AppOpsManager
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat

/** Whether the app may read the shared storage: all-files access from API 30, else the runtime permission. */
object ConnectionChecker {
    fun isGranted(context: Context): Boolean =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // From API 30 only the all-files app-op counts, and READ_EXTERNAL_STORAGE is not
            // looked at. Every mode but MODE_ALLOWED, the default mode included, reads as not
            // granted.
            context.getSystemService(AppOpsManager::class.java)!!.unsafeCheckOpNoThrow(
                AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, context.applicationInfo.uid, context.packageName,
            ) == AppOpsManager.MODE_ALLOWED
        } else {
            // Below API 30 the runtime read permission alone decides.
            ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE) ==
                PackageManager.PERMISSION_GRANTED
        }
}
