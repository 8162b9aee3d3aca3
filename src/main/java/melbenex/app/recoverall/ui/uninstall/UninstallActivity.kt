/*
 * Runs the uninstall flow. Setup preloads both uninstall native banners and loads the
 * confirm-shortcut interstitial, and the first launch opens the confirm screen. handleEvent then
 * either finishes the activity or adds the confirm or reason fragment. The fragments get this same
 * MainViewModel through activityViewModels(). The context is wrapped by LocaleHelper, and every
 * creation clears the deep-scan preference.
 */
package melbenex.app.recoverall.ui.uninstall

import android.content.Context
import android.os.Bundle

import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import event.BaseEvent

import ads.state.GoogleAdManager
import allrecovery.recoverdeletedphotovideo.ezrecovery.R
import dagger.hilt.android.AndroidEntryPoint
import melbenex.app.recoverall.common.LocaleHelper
import melbenex.app.recoverall.ui.main.HomeScreenEvent
import melbenex.app.recoverall.ui.main.MainViewModel
import melbenex.recoveryapp.domain.data.KeyAdPosition
import melbenex.recoveryapp.exts.TransitionType
import melbenex.recoveryapp.local.SharePrefLocal

import javax.inject.Inject

@AndroidEntryPoint
class UninstallActivity :
    Hilt_UninstallActivity<HomeScreenEvent, MainViewModel>(R.layout.activity_uninstall) {
    /**
     * This view model is scoped to the activity, so the uninstall fragments share this instance.
     */
    override val viewModel: MainViewModel by viewModels()
    override fun getContainerId(): Int = R.id.main_feature_container

    @Inject
    lateinit var sharePrefLocal: SharePrefLocal

    @Inject
    lateinit var googleAdManager: GoogleAdManager
    override fun setupViews() {
        googleAdManager.preloadAd(this, KeyAdPosition.KEY_NATIVE_BANNER_UNINSTALL_CONFIRM_BOTTOM)
        // The confirm-shortcut interstitial is preloaded on entry (the confirm screen's OK shows
        // it), and both uninstall native banners are preloaded so the confirm and reason screens
        // can fill them when their states arrive.
        googleAdManager.loadFullscreenAd(this, KeyAdPosition.KEY_FULLSCREEN_CONFIRM_SHORT_CUT)
        googleAdManager.preloadAd(this, KeyAdPosition.KEY_NATIVE_BANNER_UNINSTALL_REASON_BOTTOM)

    }

    /**
     * The first screen is opened by calling handleEvent directly, not by sending the event through
     * the view model.
     */
    override fun onFirstLaunch() {
        handleEvent(HomeScreenEvent.ShowUninstallConfirm)
    }

    /**
     * Other HomeScreenEvent values, and any other BaseEvent, fall into the empty else branch and
     * are ignored.
     */
    override fun handleEvent(event: BaseEvent) {
        when (event) {
            HomeScreenEvent.CloseScreen -> {
                finish()
            }

            HomeScreenEvent.ShowUninstallConfirm -> {
                showModal(UninstallConfirmFragment(), TransitionType.MODAL)
            }

            HomeScreenEvent.ShowUninstallReason -> {
                showDetail(UninstallReasonFragment(), TransitionType.DETAIL)
            }

            else -> {}
        }
    }

    /**
     * The locale wrapper is applied here, before the activity's resources are resolved from this
     * context.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LocaleHelper.wrapContext(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs after super.onCreate on every creation, including recreation. The confirm
        // fragment's cancel button is the only shown code that sets the flag back to true.
        sharePrefLocal.isScanDeep = false
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * showModal and showDetail both delegate to addFragment in the same way. They differ only in
     * the transition type passed by their callers.
     */
    private fun showModal(fragment: Fragment, type: TransitionType) = addFragment(fragment, type)

    private fun showDetail(fragment: Fragment, type: TransitionType) = addFragment(fragment, type)

}
