/*
 * Shows the subscription offer, lets the user buy it and leaves through an ad. onCreate starts
 * billing, records that the screen was shown, logs the view, waits for the close button, wires
 * clicks, starts the shine and launches five collectors over billing, ad and network flows. The
 * close button and back both go through closeWithAd. Leaving goes through exitWithNavigation,
 * which either restarts the task at the main screen or just finishes.
 */
package melbenex.app.recoverall.ui.iap

import allrecovery.recoverdeletedphotovideo.ezrecovery.R
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.addCallback
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import ads.state.AnalyticsManagerRepo
import repository.RemoteConfigRepo
import app.databinding.ActivityIapPremiumBinding
import dagger.hilt.android.AndroidEntryPoint
import g9.AnalyticsTracker
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import melbenex.app.recoverall.common.IntentHelper
import melbenex.app.recoverall.common.LocaleHelper
import melbenex.app.recoverall.ui.main.MainActivity
import melbenex.recoveryapp.admob.GoogleAdmobManager
import melbenex.recoveryapp.domain.data.KeyAdPosition
import melbenex.recoveryapp.local.SharePrefLocal
import melbenex.recoveryapp.setOnSafeClickListener
import melbenex.recoveryapp.setVisibleOrGone
import melbenex.recoveryapp.ui.ScreenViewType
import melbenex.recoveryapp.util.NetworkConnectionManager
import slider.SliderRenderer
import util.network.NetworkChecker
import utils.ActivityUtils
import javax.inject.Inject

/**
 * The default premium screen (the Vietnamese one is [IapPremiumVnActivity]): the weekly
 * subscription with its trial and price as billing reports them. The paid state comes only from
 * billing's own flows; the close button shows after the configured wait and leaves through the
 * close ad.
 */
@AndroidEntryPoint
class IapPremiumActivity : Hilt_IapPremiumActivity(R.layout.activity_iap_premium) {

    @Inject
    lateinit var inAppPurchaseManager: AnalyticsTracker

    @Inject
    lateinit var analyticsManager: AnalyticsManagerRepo

    @Inject
    lateinit var appPreferences: SharePrefLocal

    @Inject
    lateinit var remoteConfigRepository: RemoteConfigRepo

    @Inject
    lateinit var adsManager: GoogleAdmobManager

    @Inject
    lateinit var networkConnectionManager: NetworkConnectionManager

    /**
     * NONE skips locking, so the binding must be read only on the main thread, as every use here
     * is.
     */
    val binding: ActivityIapPremiumBinding by lazy(LazyThreadSafetyMode.NONE) {
        IapPremiumBindingFactory(this).invoke() as ActivityIapPremiumBinding
    }

    /** True once the close button shows; until then close and back do nothing. */
    var closeAdEnabled = false

    var slideAnimator: Animator? = null

    /**
     * Read once on first use; with no extras or no such key the screen acts as opened from
     * elsewhere and leaves with finish.
     */
    private val isOpenFromSplashIntro: Boolean by lazy {
        intent.extras?.getBoolean("KEY_IS_OPEN_FROM_SPLASH_INTRO") ?: false
    }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LocaleHelper.wrapContext(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        ActivityUtils.hideSystemUI(this)
        inAppPurchaseManager.initialize()
        // Written on every open, not only the first, so the flag stays true once this screen has
        // been seen.
        appPreferences.isShowUpgradePremiumFirstOpenApp = true
        analyticsManager.logScreenView(ScreenViewType.UpgradePremium.screenName)

        lifecycleScope.launch {
            // The wait belongs to lifecycleScope, so leaving before it ends cancels it and the
            // button never appears.
            delay(remoteConfigRepository.getIapConfig().timeWaitToShowClose)
            revealCloseButton()
        }
        // Registered with this activity as owner, the callback takes every back press, so back
        // never finishes the screen on its own.
        onBackPressedDispatcher.addCallback(this) { closeWithAd() }

        with(binding) {
            ivClose.setOnSafeClickListener { closeWithAd() }
            llPremium.setOnSafeClickListener { subscribe() }
            tvTermOfUse.setOnSafeClickListener { IntentHelper.openTermsOfUse(applicationContext) }
            tvPrivacyPolicy.setOnSafeClickListener { IntentHelper.openPrivacyPolicy(applicationContext) }
        }
        lifecycleScope.launch { startSlideAfterLayout() }
        observeBillingAndAds()
    }

    private fun observeBillingAndAds() {
        // Inside launch, this is the coroutine scope, so the activity is captured here first.
        val activity = this
        lifecycleScope.launch {
            // Each flow gets its own coroutine because a collector suspends for as long as it
            // runs; billing and ads are given CREATED, the network RESUMED.
            collectBillingState(activity, Lifecycle.State.CREATED, inAppPurchaseManager.getSubscriptionProductStateFlow(), activity)
        }
        lifecycleScope.launch {
            handleObservableCollectFlowOnDefault1(activity, Lifecycle.State.CREATED, inAppPurchaseManager.getVipPurchaseStateFlow(), activity)
        }
        lifecycleScope.launch {
            handleObservableCollectFlowOnDefault2(activity, Lifecycle.State.CREATED, inAppPurchaseManager.getSubscriptionStateFlow(), activity)
        }
        lifecycleScope.launch {
            collectAdEvents(activity, Lifecycle.State.CREATED, adsManager.loadState, activity)
        }
        lifecycleScope.launch {
            // Each time the network comes back, billing reconnects after a second.
            handleObservableCollectFlowOn2(activity, Lifecycle.State.RESUMED, networkConnectionManager.availability, activity)
        }
    }

    /** Buys the subscription when billing is ready; offline, says why nothing happens. */
    private fun subscribe() {
        if (inAppPurchaseManager.isConnected()) {
            inAppPurchaseManager.launchSubscription(this)
        } else if (!NetworkChecker.isConnected(this)) {
            Toast.makeText(this, getString(R.string.premium_error), Toast.LENGTH_SHORT).show()
        }
    }

    private fun closeWithAd() {
        if (closeAdEnabled) {
            adsManager.showAd(this, KeyAdPosition.ACTION_CLOSE_UPGRADE_PREMIUM)
        }
    }

    /**
     * Read from the remote config on each call, so a changed value applies the next time it is
     * asked for.
     */
    fun isShowDaysCountFreeTrialOf(): Boolean = remoteConfigRepository.getIapConfig().showDaysCountFreeTrial

    fun showLoading(isLoading: Boolean) {
        binding.progressLoading.setVisibleOrGone(isLoading)
    }

    /** Slides the shine across the buy button; at its end the shine is drawn back and slides again. */
    fun startSlideWithDelay() {
        val shine = binding.ivSlider
        // Runs from minus the shine's width to the button's width: a 100 px shine on a 600 px
        // button moves 700 px in 1200 ms, starting hidden to the left. Before layout both widths
        // are zero and nothing moves.
        slideAnimator = ObjectAnimator.ofFloat(
            shine, View.TRANSLATION_X, -shine.width.toFloat(), binding.llPremium.width.toFloat()
        ).apply {
            duration = 1200
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    // The listener also fires when the animator is cancelled; the isFinishing
                    // check stops a closing screen from starting another pass.
                    if (!isFinishing) lifecycleScope.launch { onSliderAnimationEnd(SliderRenderer(shine)) }
                }
            })
            start()
        }
    }

    /** Back to the main screen when opened from the splash (nothing lies below), else finishes. */
    fun exitWithNavigation() {
        if (isOpenFromSplashIntro) {
            val intent = Intent(this, MainActivity::class.java)
            // Clearing the task removes this screen along with everything else, so no finish call
            // is needed here.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(intent)
        } else {
            finish()
        }
    }

    override fun onDestroy() {
        // Listeners are removed first because cancel ends the animation and would call
        // onAnimationEnd, which could launch another pass.
        slideAnimator?.removeAllListeners()
        slideAnimator?.cancel()
        super.onDestroy()
    }

    companion object {
        fun exitWithNavigation(activity: IapPremiumActivity) = activity.exitWithNavigation()
    }
}

/** On each network change: a second later, billing reconnects if the network is up. */
internal suspend fun handleObservable7(iap: IapPremiumActivity) = showInAppPurchaseAfterDelay(iap)
