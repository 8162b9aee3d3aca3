/*
 * Shows a subscription upsell screen that ties together a billing client, an ad manager and a
 * network monitor. onCreate builds the UI and starts a timer that reveals the close button after a
 * delay taken from remote config; handleObservable then starts collectors that react to billing
 * and ad flows. The purchase, subscription and product-detail flows update preferences and the
 * offer text. Either a Subscribed status or a completed close-position ad leads to
 * goToMainOrFinish. Closing takes two steps: the close button or back press only asks the ad
 * manager for an ad once isCloseButtonVisible is true, and the screen leaves when that ad reports
 * completion.
 */
package melbenex.app.recoverall.ui.iap

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.UnderlineSpan
import android.util.Log
import android.view.View
import android.view.ViewTreeObserver
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.WindowCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import allrecovery.recoverdeletedphotovideo.ezrecovery.R
import app.databinding.ActivityIapVnBinding
import melbenex.app.recoverall.common.LocaleHelper
import utils.ActivityUtils
import util.network.NetworkChecker
import dagger.hilt.android.AndroidEntryPoint
import melbenex.app.recoverall.common.IntentHelper
import melbenex.app.recoverall.ui.main.MainActivity
import melbenex.recoveryapp.admob.GoogleAdmobManager
import melbenex.recoveryapp.billing.SubscriptionDetailsState
import melbenex.recoveryapp.billing.ProductDetailsState
import melbenex.recoveryapp.billing.PurchaseStatus
import melbenex.recoveryapp.billing.SubscriptionStatus
import melbenex.recoveryapp.domain.data.KeyAdPosition
import melbenex.recoveryapp.local.SharePrefLocal
import melbenex.recoveryapp.ui.ScreenViewType
import melbenex.recoveryapp.util.NetworkConnectionManager
import melbenex.recoveryapp.hide
import melbenex.recoveryapp.invisible
import melbenex.recoveryapp.setOnSafeClickListener
import melbenex.recoveryapp.show
import ads.state.AdEvent
import ads.state.AnalyticsManagerRepo
import repository.RemoteConfigRepo
import g9.AnalyticsTracker
import logging.AppLogger
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class IapPremiumVnActivity : Hilt_IapPremiumVnActivity(R.layout.activity_iap_vn_layout) {


    /**
     * Used as the billing client here: connection checks, subscription launch, reconnection and
     * the purchase, subscription and product-detail flows all go through it.
     */
    @Inject
    lateinit var inAppPurchaseManager: AnalyticsTracker

    @Inject
    lateinit var analyticsManagerRepo: AnalyticsManagerRepo

    @Inject
    lateinit var appPreferences: SharePrefLocal

    @Inject
    lateinit var remoteConfigRepository: RemoteConfigRepo

    @Inject
    lateinit var adsManager: GoogleAdmobManager

    @Inject
    lateinit var networkConnectionManager: NetworkConnectionManager

    private var closeRunnable: Runnable? = null
    /**
     * Gates both the close button and back press. Only the delayed reveal in onCreate sets it, on
     * the main thread, and nothing shown resets it to false.
     */
    private var isCloseButtonVisible = false

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    /**
     * Read once from the launching intent's extras. A missing extra or a missing extras bundle
     * counts as false, and then goToMainOrFinish simply finishes.
     */
    private val isOpenFromSplashIntro:
            Boolean by lazy {
                intent.extras?.getBoolean("KEY_IS_OPEN_FROM_SPLASH_INTRO") ?: false
            }
    private val isShowDaysCountFreeTrial: Boolean by lazy {
        remoteConfigRepository.getIapConfig().showDaysCountFreeTrial
    }
    /**
     * Milliseconds to wait before the close button appears. It is read from remote config on first
     * access, which is the log line in onCreate.
     */
    private val timeWaitToShowClose: Long by lazy {
        remoteConfigRepository.getIapConfig().timeWaitToShowClose
    }


    /**
     * Background scope for the close-button timer. onDestroy cancels it so a pending reveal cannot
     * touch the binding after the activity is gone.
     */
    private val scope2 = CoroutineScope(Dispatchers.Default + SupervisorJob())
    /**
     * Inflated on first access in onCreate. NONE is enough because every shown access to the
     * binding happens on the main thread.
     */
    private val binding: ActivityIapVnBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityIapVnBinding.inflate(layoutInflater)
    }
    private var isFirstTime = true

    /**
     * Wraps the base context through LocaleHelper before the activity uses it, so the getString
     * calls in this screen resolve through the wrapped context.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LocaleHelper.wrapContext(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        hideActionBars()
        // Initialised before handleObservable starts collecting its flows and before any premium
        // tap can call isConnected.
        inAppPurchaseManager.initialize()

        // Set on every creation of this screen, not only on the first app open.
        appPreferences.isShowUpgradePremiumFirstOpenApp = true
        analyticsManagerRepo.logScreenView(
            ScreenViewType.UpgradePremium.screenName
        )

        AppLogger.log("==> timeWaitToShowClose: $timeWaitToShowClose")

        // Waits on Dispatchers.Default, then switches to Main for the view change. With a config
        // value of 3000, the close button appears and the flag turns true about 3 s after
        // onCreate.
        scope2.launch {
            val timeMillis = timeWaitToShowClose
            delay(timeMillis)
            withContext(Dispatchers.Main) {
                binding.ivClose.show()
                isCloseButtonVisible = true
            }


        }

        // This enabled callback consumes every back press, so back never finishes the screen
        // directly. Before the close delay ends it does nothing; afterwards it requests the same
        // close-position ad as onCloseClick.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (isCloseButtonVisible) {
                    adsManager.showAd(
                        this@IapPremiumVnActivity,
                        KeyAdPosition.ACTION_CLOSE_UPGRADE_PREMIUM
                    )
                }
            }

        })

        with(binding) {

            llPremium.setOnSafeClickListener {
                // If billing is not connected but the device is online, the tap does nothing.
                // Reconnecting is left to the network collector in handleObservable.
                if (inAppPurchaseManager.isConnected()) {
                    inAppPurchaseManager.launchSubscription(this@IapPremiumVnActivity)
                } else {
                    if (!NetworkChecker.isConnected(this@IapPremiumVnActivity)) {
                        ToastHelper.showToast(
                            this@IapPremiumVnActivity,
                            getString(R.string.premium_error)
                        )
                    }

                }
            }


            ivClose.setOnClickListener { onCloseClick(it) }
            tvTermOfUse.setOnClickListener { onTermsClick(it) }
            tvPrivacyPolicy.setOnClickListener { onPrivacyClick(it) }


            llPremium.viewTreeObserver.addOnGlobalLayoutListener(object :
                ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    binding.llPremium.viewTreeObserver.removeOnGlobalLayoutListener(this)
                }

            })

            // The format argument is the fixed string "3". It does not depend on the offer's trial
            // days, which are computed separately for tvGetFreeTrialLabel.
            binding.tvTitleFreeDays.text = getString(R.string.premium_sub_desc_new, "3")

            binding.tvTermOfUse.setUnderlinedText(getString(R.string.terms_of_use))
            binding.tvPrivacyPolicy.setUnderlinedText(getString(R.string.setting_policy))
            binding.tvPolicies.text =
                "EZ Recovery PRO allows you to use all the features in our application. Subscriptions will be automatically renewed with the same price and term. You can manage or cancel your subscription at any time in your Google Play settings.Term of use and privacy policy"
            // Replaces the plain text set just above with the same sentence carrying clickable
            // spans.
            setupTermsSpannable()
        }
        handleObservable()
    }


    override fun onDestroy() {
        binding.llPremium.clearAnimation()
        closeRunnable = null
        // Cancels a close reveal that is still waiting. The lifecycleScope collectors stop on
        // their own when the activity is destroyed.
        scope2.cancel()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Re-applied on every focus change, gained or lost, and not only at startup.
        ActivityUtils.hideSystemUI(this)
    }

    /**
     * Every collector runs in lifecycleScope. With repeatOnLifecycle(CREATED), the billing and ad
     * collectors stay active from creation until destroy, while the network collector runs only
     * while resumed and restarts on each resume.
     */
    private fun handleObservable() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                inAppPurchaseManager.getVipPurchaseStateFlow().collect {
                    // Only Purchased matters here. Other statuses leave the stored flag as it is,
                    // so this collector never clears it.
                    if (it is PurchaseStatus.Purchased) {
                        appPreferences.isUserPaidToRemoveAds = true
                    }
                }
            }
        }


        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                inAppPurchaseManager.getSubscriptionStateFlow().collect {
                    // A Subscribed emission both records the flag and leaves the screen through
                    // goToMainOrFinish.
                    if (it is SubscriptionStatus.Subscribed) {
                        appPreferences.isUserPaidToSubscribed = true
                        goToMainOrFinish()
                    }

                }
            }
        }


        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                inAppPurchaseManager.getSubscriptionProductStateFlow().collect { state ->
                    Log.d("IapPremium", "==> IAP handleObservable: $state")
                    when (state) {
                        is SubscriptionDetailsState.Success -> {
                            var priceOfPlan = ""
                            var subscription = 0
                            val subscriptionOffers =
                                state.details.pricingPhaseList
                            // A single pricing phase means there is no free phase to advertise, so
                            // the trial label is hidden.
                            if (subscriptionOffers != null && subscriptionOffers.size == 1) {
                                val formattedPrice = subscriptionOffers[0].formattedPrice
                                binding.tvGetFreeTrialLabel.hide()
                                binding.llPaymentNotRequire.invisible()
                                binding.tvBuyPremium.isAllCaps = false
                            } else {
                                // Phases are walked in list order. A zero-price phase supplies the
                                // trial day count and a paid phase supplies the price; if there
                                // are several paid phases, the last one wins.
                                subscriptionOffers?.forEach {
                                    if (it.priceAmountMicros == 0L) {
                                        // Takes the one character after 'P' in the ISO 8601
                                        // billing period, so "P3D" gives 3 and "P7D" gives 7. Only
                                        // that single character is read.
                                        subscription =
                                            it.billingPeriod[1].digitToInt()
                                        binding.tvBuyPremium.isAllCaps = false

                                    } else {
                                        priceOfPlan =
                                            it.formattedPrice
                                    }

                                }


                                binding.tvGetFreeTrialLabel.show()
                                binding.llPaymentNotRequire.invisible()
                                // For phases P3D at 0 micros followed by a priced P1M, the label
                                // gets "3" and the monthly formatted price. If no phase is free,
                                // subscription stays 0 and "0" is shown.
                                binding.tvGetFreeTrialLabel.text = getString(
                                    R.string.premium_sub_desc,
                                    subscription.toString(),
                                    priceOfPlan

                                )

                            }
                            // Every branch ends by showing llPremium, so the button appears as
                            // soon as any product-details state arrives.
                            binding.llPremium.show()

                        }

                        else -> {
                            // Any state other than Success falls back to the no-trial layout with
                            // no price text.
                            binding.tvGetFreeTrialLabel.hide()
                            binding.llPaymentNotRequire.invisible()
                            binding.tvBuyPremium.isAllCaps = false
                            binding.llPremium.show()
                        }

                    }
                }
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                inAppPurchaseManager.getVipProductStateFlow().collect {
                    val isGone = it is ProductDetailsState.Success
                }
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                // Only a Completed event for the close position leaves the screen. Completions for
                // other positions and all other events are ignored.
                adsManager.loadState.collect {
                    when (it) {
                        is AdEvent.Completed -> {
                            when (it.keyAdPosition) {
                                KeyAdPosition.ACTION_CLOSE_UPGRADE_PREMIUM -> {
                                    goToMainOrFinish()
                                }

                                else -> {}
                            }
                        }

                        else -> {}
                    }
                }
            }
        }


        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                networkConnectionManager.availability.collect {
                    // nghỉ 1s rồi mới vào hàm
                    lifecycleScope.launch {
                        delay(1000L)
                        // After the one-second wait, it reconnects only if the activity is still
                        // alive and NetworkChecker reports a connection.
                        ActivityUtils.checkIfActivityAlive(this@IapPremiumVnActivity) {
                            if (NetworkChecker.isConnected(this)) {
                                inAppPurchaseManager.startConnection()
                            }
                        }
                    }

                }
            }
        }
    }

    /**
     * Underlines the whole string with span flags 0. It is used for the two link labels under the
     * policy text.
     */
    private fun AppCompatTextView.setUnderlinedText(text: String) {
        val spannable = SpannableString(text)
        spannable.setSpan(UnderlineSpan(), 0, text.length, 0)
        this.text = spannable
    }

    /**
     * The offsets below are fixed character indices into fullText, with the end index exclusive.
     * Any edit to the sentence shifts them, and they must then be recounted by hand.
     */
    private fun setupTermsSpannable() {
        val fullText =
            "EZ Recovery PRO allows you to use all the features in our application. Subscriptions will be automatically renewed with the same price and term. You can manage or cancel your subscription at any time in your Google Play settings.Term of use and privacy policy"
        val spannableString = SpannableString(fullText)

        // Vị trí của "term of use" và "privacy policy" trong chuỗi
        val termOfUseStart = 229
        val termOfUseEnd = 240
        val privacyPolicyStart = 244
        val privacyPolicyEnd = 259

        // Thiết lập ClickableSpan cho "term of use" và "privacy policy" với màu xanh dương và gạch chân
        val termOfUseClickable = object : ClickableSpan() {
            // Uses the application context, so the opened page does not depend on this activity
            // staying alive.
            override fun onClick(widget: View) {
                // Mở link "term of use"
                IntentHelper.openTermsOfUse(this@IapPremiumVnActivity.applicationContext)
            }

            // Sets the colour and underline after calling super, so both links draw blue and
            // underlined whatever the theme's link colour is.
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = Color.BLUE  // Màu xanh dương
                ds.isUnderlineText = true  // Thêm gạch chân
            }
        }

        val privacyPolicyClickable = object : ClickableSpan() {
            override fun onClick(widget: View) {
                // Mở link "privacy policy"
                IntentHelper.openPrivacyPolicy(this@IapPremiumVnActivity.applicationContext)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = Color.BLUE  // Màu xanh dương
                ds.isUnderlineText = true  // Thêm gạch chân
            }
        }

        // Thiết lập spannable cho "term of use" và "privacy policy"
        spannableString.setSpan(
            termOfUseClickable,
            termOfUseStart,
            termOfUseEnd,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(
            privacyPolicyClickable,
            privacyPolicyStart,
            privacyPolicyEnd,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // Set nội dung cho TextView và cho phép click vào link
        binding.tvPolicies.text = spannableString
        // LinkMovementMethod is what routes taps to the ClickableSpans; without it their onClick
        // never fires.
        binding.tvPolicies.movementMethod = LinkMovementMethod.getInstance()
        binding.tvPolicies.highlightColor = Color.TRANSPARENT // Tắt hiệu ứng highlight khi nhấn

    }

    /**
     * When opened from the splash intro, MainActivity starts with NEW_TASK and CLEAR_TASK, which
     * clears the whole task including this screen, so no finish call is needed. Otherwise the
     * screen finishes and returns to its caller.
     */
    private fun goToMainOrFinish() {
        if (isOpenFromSplashIntro) {
            val intent = Intent(this, MainActivity::class.java)
            intent.flags = (Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            startActivity(intent)

        } else {
            finish()
        }
    }

    /**
     * Before the delay ends the button is hidden, and the flag check also ignores any tap. The
     * screen leaves only after the ad manager reports a completed close-position ad.
     */
    private fun onCloseClick(view: View) {
        binding.llPremium.clearAnimation()
        if (isCloseButtonVisible) {
            adsManager.showAd(
                this@IapPremiumVnActivity,
                KeyAdPosition.ACTION_CLOSE_UPGRADE_PREMIUM
            )
        }
    }

    private fun onTermsClick(view: View) {
        IntentHelper.openTermsOfUse(applicationContext)
    }

    private fun onPrivacyClick(view: View) {
        IntentHelper.openPrivacyPolicy(applicationContext)
    }

    private fun showInterstitialAd() {
        adsManager.showAd(
            this@IapPremiumVnActivity,
            KeyAdPosition.ACTION_CLOSE_UPGRADE_PREMIUM
        )
    }

    private fun hideActionBars() {
        getActionBar()?.hide()
        supportActionBar?.hide()
        // Lets content draw behind the system bars. hideSystemUI is repeated in
        // onWindowFocusChanged.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        ActivityUtils.hideSystemUI(this)
    }

    companion object


}

/** The toast the screen shows when the store can't be reached. */
private object ToastHelper {
    /**
     * Shown as a short toast, only when billing is disconnected and NetworkChecker reports no
     * connection.
     */
    fun showToast(context: android.content.Context, message: String) =
        android.widget.Toast.makeText(context, message, android.widget.Toast.LENGTH_SHORT).show()
}
