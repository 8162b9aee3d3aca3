/*
 * Sets up the app process at start: it publishes the application context, applies the dark-mode
 * setting to Analytics, gives each non-main process its own WebView data directory, counts app
 * opens and starts a remote config fetch.
 */
package melbenex.app.recoverall

import android.app.Application
import android.os.Build
import android.webkit.WebView
import dagger.hilt.android.HiltAndroidApp
import melbenex.recoveryapp.admob.GoogleOpenAdManager
import melbenex.recoveryapp.local.SharePrefLocal
import ads.factory.Analytics
import melbenex.recoveryapp.local.AppPrefsHelper
import javax.inject.Inject
import repository.RemoteConfigRepo
import core.AppContextHolder

@HiltAndroidApp
class RecoveryApplication : Hilt_RecoveryApplication() {
    @Inject
    lateinit var sharePrefLocal: SharePrefLocal

    @Inject
    lateinit var remoteConfigRepo: RemoteConfigRepo

    @Inject
    lateinit var googleOpenAdManager: GoogleOpenAdManager

    private fun trackSession() {
        AppPrefsHelper.initialize(applicationContext, false)
        // Adds one per process start, for example a stored count of 3 becomes 4.
        sharePrefLocal.openAppCount = sharePrefLocal.openAppCount + 1
    }

    override fun onCreate() {
        // Set before super.onCreate. The injected fields below are only filled once Hilt's base
        // onCreate has run.
        AppContextHolder.context = this
        super.onCreate()
        Analytics.setDarkMode(sharePrefLocal.isDarkMode)
        configureWebViewDirectory()
        trackSession()
        remoteConfigRepo.fetchAndActive()
    }

    private fun configureWebViewDirectory() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val processName = Application.getProcessName()
            val packageName = packageName
            // Android lets only one process use a given WebView data directory. The suffix must be
            // set before any WebView is used in that process.
            if (packageName != processName) { // give non-main processes their own WebView data directory suffix
                WebView.setDataDirectorySuffix(processName)
            }
        }
    }

    companion object {
        var sessionCounter = 0
    }
}
