/*
 * Loads and shows app-open ads for each ad position, keeping one holder per position with its
 * loaded ad, loading and pending flags and retry count. At construction it registers for activity
 * and process lifecycle callbacks, remembers the last started activity, and shows the resume ad
 * when the process returns to the foreground. showAdIfAvailable shows a loaded ad after the
 * paid-user, other-ad and interval checks, or falls back to fetchAd, which loads through
 * AppOpenAd.load with fixed-delay retries. Results go out as AppOpenAdEvent values on a shared
 * flow, and the nested show callback clears the showing flag, resets the holder and starts a new
 * resume-ad fetch.
 */
package melbenex.recoveryapp.admob

import ads.state.AppOpenAdEvent
import ads.state.GoogleAdManager
import repository.RemoteConfigRepo
import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import app.config.model.AdPosition
import melbenex.recoveryapp.domain.data.KeyAdPosition
import melbenex.recoveryapp.local.SharePrefLocal
import java.util.Date
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import app.ads.holder.AppOpenAdHolder
import utils.ActivityUtils
import util.network.NetworkChecker

/**
 * Registered once as both a process lifecycle observer and an activity callback; the injected
 * context must be the Application, because init casts it.
 */
@Singleton
class GoogleOpenAdManager @Inject constructor(
    private val adManager: GoogleAdManager,
    private val context: Context,
    private val remoteConfigRepo: RemoteConfigRepo
) : LifecycleObserver, Application.ActivityLifecycleCallbacks {

    /**
     * The SupervisorJob keeps one failing child from cancelling the other event emissions or
     * retries.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * No replay or buffer is configured, so an event emitted while nobody collects is lost, and
     * emit suspends until every collector has taken the event.
     */
    private val adEvents = MutableSharedFlow<AppOpenAdEvent>()
    val adEventsFlow = adEvents.asSharedFlow()

    /**
     * Holds one holder per position; a holder is replaced only when the remote ad type for its
     * position changes.
     */
    private val adStates = mutableMapOf<KeyAdPosition, AppOpenAdHolder>()

    /**
     * Field-injected, so it must be set before any fetch or show, since isUserPaid reads it.
     */
    @Inject
    lateinit var sharePrefLocal: SharePrefLocal

    private var currentActivity: Activity? = null

    /**
     * Starts true, so process start shows nothing until setIgnoreStart(false) is called.
     */
    private var ignoreStart = true

    /**
     * Epoch millis of the last show allowed by isAdIntervalElapsed; starting at 0 lets the first
     * check pass.
     */
    private var lastAdShownTime = 0L

    /**
     * Set just before show and cleared only by the show callback; while true, no second show
     * starts and currentActivity is frozen.
     */
    private var isShowingAd = false


    /**
     * If the context is not an Application, the cast throws here.
     */
    init {
        (context as Application).registerActivityLifecycleCallbacks(this)
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    private fun getOrCreateAdState(
        adPositionResponse: AdPosition
    ): AppOpenAdHolder {
        var adState = adStates[adPositionResponse.adPosition]

        // Example: a holder loaded for one ad type, with config now giving another type, is
        // swapped for a fresh holder, which drops its ad and retry count.
        if (adState == null || adState.adPosition.adType != adPositionResponse.adType) {
            adState = AppOpenAdHolder(adPositionResponse)
            adStates[adPositionResponse.adPosition] = adState
        }

        // Always refreshed, so an ad id changed without a type change is used on the next load.
        adState.adPosition = adPositionResponse

        return adState
    }

    /** A paid user gets no app-open ad: the request ends as one that could not load. */
    private fun isUserPaid() = sharePrefLocal.isUserPaidToRemoveAds || sharePrefLocal.isUserPaidToSubscribed

    /**
     * This check has a side effect: passing it records now as the last show. Example: timeInterval
     * 30 gives 30000 ms; shown at t, a check at t+20000 fails and one at t+30000 passes.
     */
    private fun isAdIntervalElapsed(): Boolean {
        val intervalMillis = remoteConfigRepo.getAppOpenAdConfig().timeInterval * 1000L
        if (Date().time - lastAdShownTime >= intervalMillis) {
            lastAdShownTime = Date().time
            return true
        }
        return false
    }

    /**
     * Each notify launches its own IO coroutine so callers never suspend; two events launched
     * close together may reach collectors in either order.
     */
    private fun notifyAdNotValidOrLoadFailed(position: KeyAdPosition) {
        scope.launch {
            adEvents.emit(AppOpenAdEvent.LoadFailedOrInvalid(position))
        }
    }

    private fun notifyAdOpenAppDismissed(position: KeyAdPosition) {
        scope.launch {
            adEvents.emit(AppOpenAdEvent.Dismissed(position))
        }
    }

    private fun notifyAdOpenAppLoaded(position: KeyAdPosition) {
        scope.launch {
            adEvents.emit(AppOpenAdEvent.Loaded(position))
        }
    }

    private fun notifyAdOpenAppShowing(position: KeyAdPosition) {
        scope.launch {
            adEvents.emit(AppOpenAdEvent.Showing(position))
        }
    }

    /**
     * Returns quietly while a load is running, emits Loaded again if an ad is already held, and
     * otherwise starts one load for the position.
     */
    fun fetchAd(activity: Activity, keyAdPosition: KeyAdPosition) {
        if (isUserPaid()) return notifyAdNotValidOrLoadFailed(keyAdPosition)
        if (adManager.isAdReady(keyAdPosition)) return

        val adPositionResponse = remoteConfigRepo.getAdPosition(keyAdPosition)

        val adState = getOrCreateAdState(adPositionResponse)

        if (adState.isLoading) return
        if (adState.isLoaded) {
            notifyAdOpenAppLoaded(keyAdPosition)
            return
        }

        Log.i("AdmobManager", "fetchAd AppOpenAd: ${adPositionResponse.adId}")

        // Set before the load so repeated calls stop at the isLoading check.
        adState.isLoading = true

        AppOpenAd.load(
            context,
            adState.adPosition.adId,
            adManager.getAdRequest(false),
            object : AppOpenAd.AppOpenAdLoadCallback() {
                override fun onAdLoaded(ad: AppOpenAd) {
                    super.onAdLoaded(ad)
                    Log.i("AdmobManager", "AppOpenAd loaded $keyAdPosition")
                    adState.isLoading = false
                    adState.ad = ad
                    adState.loadTime = Date().time
                    notifyAdOpenAppLoaded(keyAdPosition)

                    // A show asked for during loading runs now with the activity this fetch
                    // captured.
                    if (adState.isShowPending) {
                        showAdIfAvailable(activity, keyAdPosition)
                        adState.isShowPending = false
                    }
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    super.onAdFailedToLoad(loadAdError)
                    Log.i(
                        "AdmobManager",
                        "fetchAd AppOpenAd  onAdFailedToLoad: ${adPositionResponse.adId} ${loadAdError.message}"
                    )
                    adState.isLoading = false

                    // Retry limits come from the splash config, not the app-open config.
                    val adSettings = remoteConfigRepo.getSplashConfig()
                    val maxRetryCount = adSettings.maxRetryCount
                    val retryDelayMs = adSettings.retryFixedDelay


                    // Example: with maxRetryCount 2, failures at retryCount 0 and 1 retry, and a
                    // failure at 2 emits LoadFailedOrInvalid and resets the holder.
                    if (adState.retryCount in 0..<maxRetryCount && adSettings.isEnableRetry) {
                        adState.retryCount++
                        Log.i("AdmobManager", "AppOpenAd retry load ${adState.retryCount} $keyAdPosition")
                        // The retry goes through fetchAd again after the fixed delay, so the paid
                        // and ready checks run again.
                        scope.launch(Dispatchers.Main) {
                            delay(retryDelayMs)
                            fetchAd(activity, keyAdPosition)
                        }
                    } else {
                        Log.i("AdmobManager", "AppOpenAd load failed $keyAdPosition")
                        notifyAdNotValidOrLoadFailed(keyAdPosition)
                        adState.reset()
                    }
                }
            }
        )
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        if (ignoreStart) return

        // The permission flag is one-shot: when the config turns off resume ads during permission
        // requests, the flag is consumed and this start is skipped.
        if (sharePrefLocal.openRequestStoragePermission && !remoteConfigRepo.getAppOpenAdConfig().enableOpenAdResumeWhenRequestPermission) {
            sharePrefLocal.openRequestStoragePermission = false
            return
        }

        // Nothing happens if no activity has started yet.
        currentActivity?.let { showAdIfAvailable(it, KeyAdPosition.KEY_OPEN_APP_RESUME) }
    }

    fun setIgnoreStart(ignore: Boolean) {
        ignoreStart = ignore
    }

    fun showAdIfAvailable(activity: Activity, keyAdPosition: KeyAdPosition) {
        if (isUserPaid()) return notifyAdNotValidOrLoadFailed(keyAdPosition)
        // When the shared ad manager reports another ad ready or loaded, the app-open ad gives way
        // and failure is reported.
        if (adManager.isAdReady(keyAdPosition) || adManager.isAdLoaded()) {
            notifyAdNotValidOrLoadFailed(keyAdPosition)
            return
        }

        val response = remoteConfigRepo.getAdPosition(keyAdPosition)

        val adState = getOrCreateAdState(response)

        // If an ad is loaded while another is showing, the else branch calls fetchAd, which only
        // emits Loaded again.
        if (!isShowingAd && adState.isLoaded) {
            if (!isAdIntervalElapsed()) {
                notifyAdNotValidOrLoadFailed(keyAdPosition)
                return
            }

            // The callback is attached before show so the shown, dismissed and failed events reach
            // this manager.
            val showCallback = AppOpenAdShowCallback(keyAdPosition, activity, this, adState)
            isShowingAd = true
            adState.ad?.fullScreenContentCallback = showCallback

            // The scope itself is unused; show() runs right away on the calling thread.
            CoroutineScope(Dispatchers.IO).apply { adState.ad?.show(activity) }
        } else {
            // When offline, no load is tried and failure is reported at once.
            if (NetworkChecker.isConnected(context)) {
                fetchAd(activity, keyAdPosition)
            } else {
                notifyAdNotValidOrLoadFailed(keyAdPosition)
            }
        }
    }

    override fun onActivityStopped(activity: Activity) = Unit

    override fun onActivityResumed(activity: Activity) = Unit

    override fun onActivityPaused(activity: Activity) = Unit

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Unit

    override fun onActivityDestroyed(activity: Activity) = Unit

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit

    /**
     * An activity started while an ad is up does not replace the tracked one.
     */
    override fun onActivityStarted(activity: Activity) {
        if (!isShowingAd) {
            currentActivity = activity
        }
    }

    /**
     * Handles a single show: it toggles overlay mode for the resume position and, after dismissal
     * or failure, frees the manager for the next show.
     */
    class AppOpenAdShowCallback(
        private val position: KeyAdPosition,
        private val activity: Activity,
        private val manager: GoogleOpenAdManager,
        private val adState: AppOpenAdHolder
    ) : FullScreenContentCallback() {
        override fun onAdShowedFullScreenContent() {
            super.onAdShowedFullScreenContent()
            Log.i("AdmobManager", "AppOpenAd showed $position")
            // Overlay mode is cleared only for the resume position and restored on dismissal.
            if (position == KeyAdPosition.KEY_OPEN_APP_RESUME) {
                ActivityUtils.clearOverlayMode(activity)
            }

            manager.notifyAdOpenAppShowing(position)
        }

        override fun onAdDismissedFullScreenContent() {
            super.onAdShowedFullScreenContent()
            Log.i("AdmobManager", "AppOpenAd dismissed $position")

            if (position == KeyAdPosition.KEY_OPEN_APP_RESUME) {
                ActivityUtils.applyOverlayMode(activity)
            }

            // After any dismissal, the resume-position ad is fetched again, whichever position was
            // shown.
            manager.isShowingAd = false
            adState.reset()
            manager.notifyAdOpenAppDismissed(position)
            manager.fetchAd(activity, KeyAdPosition.KEY_OPEN_APP_RESUME)
        }

        override fun onAdFailedToShowFullScreenContent(adError: AdError) {
            super.onAdShowedFullScreenContent()
            Log.i("AdmobManager", "AppOpenAd failed to show $position")

            manager.isShowingAd = false
            adState.reset()
            manager.notifyAdNotValidOrLoadFailed(position)
            manager.fetchAd(activity, KeyAdPosition.KEY_OPEN_APP_RESUME)
        }

        override fun onAdClicked() {
            super.onAdClicked()
            // A click only calls release on the shared ad manager; the show flags stay until
            // dismissal.
            manager.adManager.release()
        }
    }

    companion object {
    }
}
