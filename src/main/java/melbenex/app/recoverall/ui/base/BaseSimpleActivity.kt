/*
 * Base activity that receives ad, remote-config, tracking and preference dependencies by
 * injection, turns off back navigation and fixes the setup order for subclasses. onCreate
 * registers the back callback, applies ActivityUtils.setupWindow, then calls initViews before
 * initData, so data setup can rely on views already existing. The window setup is applied again on
 * every focus change.
 */
package melbenex.app.recoverall.ui.base

import ads.state.GoogleAdManager
import repository.RemoteConfigRepo
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import melbenex.recoveryapp.admob.GoogleOpenAdManager
import melbenex.recoveryapp.local.SharePrefLocal
import ads.factory.AdTracker
import utils.ActivityUtils
import javax.inject.Inject

abstract class BaseSimpleActivity() : AppCompatActivity() {

    /**
     * Like the other lateinit fields here, this must be injected before it is read, or Kotlin
     * throws on access.
     */
    @Inject
    lateinit var googleAdManager: GoogleAdManager

    @Inject
    lateinit var googleOpenAdManager: GoogleOpenAdManager

    @Inject
    lateinit var remoteConfigRepo: RemoteConfigRepo

    @Inject
    lateinit var adTracker: AdTracker

    @Inject
    lateinit var sharePrefLocal: SharePrefLocal

    /**
     * Computed once on first use; null when the intent has no extras, and an empty string when the
     * key is absent.
     */
    val targetScreenFromShortCut by lazy {
        intent.extras?.getString("KEY_SHORTCUT_TARGET_SCREEN", "")
    }

    // Swallows back presses; the system back action is disabled.
    private val backPressCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {

        }
    }

    init {
        // Runs at construction, before onCreate inflates any layout.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Bound to this activity's lifecycle, so the dispatcher drops the callback when the
        // activity is destroyed.
        onBackPressedDispatcher.addCallback(this, backPressCallback)
        ActivityUtils.setupWindow(this)
        initViews()
        initData()
    }

    abstract fun initViews()

    abstract fun initData()
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Applied whether focus is gained or lost.
        ActivityUtils.setupWindow(this)
    }
}
