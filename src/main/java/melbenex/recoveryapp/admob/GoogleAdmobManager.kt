/*
 * Keeps one holder per ad position in a map and drives it from remote config. loadFullscreenAd and
 * preloadAd start loads, and showAd either shows a loaded full-screen ad, waits for one, or ends
 * the request at once. The SDK callbacks report back through the public on* methods, which post to
 * two flows on the main thread: full-screen events on getLoadState, and native or banner states on
 * getAdEvents. showStatus tracks whether a full-screen ad is on screen. Every load and show first
 * passes mayRequest.
 */
package melbenex.recoveryapp.admob

import ads.state.AdEvent
import ads.state.AdLoadState
import ads.state.GoogleAdManager
import repository.RemoteConfigRepo
import ads.state.AdStatus
import ads.type.GoogleAdType
import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import app.ads.holder.AdState
import app.ads.holder.BannerAdHolder
import app.ads.holder.InterstitialAdHolder
import app.ads.holder.InterstitialAdLimiter
import app.ads.holder.NativeAdHolder
import app.ads.holder.RewardedAdHolder
import app.ads.holder.RewardedInterstitialAdHolder
import app.config.model.AdPosition
import app.config.model.BannerAdPosition
import app.config.model.NativeAdPositionResponse
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import melbenex.recoveryapp.domain.data.KeyAdPosition
import melbenex.recoveryapp.local.SharePrefLocal
import util.network.NetworkChecker
import utils.ActivityUtils

/**
 * The app's ad manager: loads and shows the full-screen, native and banner ads of each position
 * as remote config describes it.
 *
 * Every show request ends in [AdEvent.Completed] for its position on [getLoadState], whether an ad
 * was shown or not (paid user, position off, offline, click cooldown, interval or session cap,
 * load or show failure), since the screens go on only then. A paid user gets no ad loaded or
 * shown. No consent form is used, so [getShowState] is idle from the start.
 */
@Singleton
class GoogleAdmobManager @Inject constructor(
    private val context: Context,
    private val remoteConfigRepo: RemoteConfigRepo,
    private val sharePrefLocal: SharePrefLocal
) : GoogleAdManager {

    /**
     * Every flow emission goes through this main-thread handler, so collectors get events on the
     * main thread in posting order.
     */
    private val main = Handler(Looper.getMainLooper())

    /** Full-screen flow events (AdEvent). */
    private val loadEvents = MutableSharedFlow<AdEvent>(extraBufferCapacity = 64)

    /** Native and banner states (AdLoadState). */
    private val nativeEvents = MutableSharedFlow<AdLoadState>(extraBufferCapacity = 64)

    /** Whether a full-screen ad is on screen. */
    private val showStatus = MutableStateFlow<AdStatus>(AdStatus.IdleAdStatus.INSTANCE)

    /** Consent status; replayed so the splash sees it whenever it starts collecting. */
    val adStatusFlow = MutableSharedFlow<AdStatus>(replay = 1)
    val statusFlow: MutableSharedFlow<AdStatus> get() = adStatusFlow

    /** True while ads are paused after too many clicks (PreventAdClickConfig). */
    val cooldownState = MutableStateFlow(false)

    /**
     * One holder per position key. A holder is replaced when its config changes type or when the
     * position is preloaded again, and resetAd and release remove it unless its ad is on screen.
     */
    private val slots = mutableMapOf<KeyAdPosition, AdState>()

    init {
        adStatusFlow.tryEmit(AdStatus.IdleAdStatus.INSTANCE)
    }

    private fun isPaid() = sharePrefLocal.isUserPaidToRemoveAds || sharePrefLocal.isUserPaidToSubscribed

    /**
     * All checks are read fresh on each call. For example, a free user who is online, with the
     * position enabled, still gets false while cooldownState is true, and this also blocks native
     * and banner preloads.
     */
    private fun mayRequest(position: AdPosition, isPremium: Boolean) =
        !isPremium && !isPaid() && !position.isAdUnavailable() && !cooldownState.value &&
            NetworkChecker.isNetworkAvailable(context)

    /** Emits on the main thread after the caller returns, as the SDK reports, so collectors started right after a request see it. */
    private fun <T> post(flow: MutableSharedFlow<T>, value: T) {
        // With no replay, a value posted while nothing collects is dropped. While collectors are
        // present, the 64 extra buffer slots let tryEmit succeed without suspending.
        main.post { flow.tryEmit(value) }
    }

    /** The slot of a full-screen position, made anew when its config changed type. */
    private fun fullscreenSlot(position: AdPosition): AdState? {
        // A holder is reused only when its adType matches. An unchanged type keeps the holder and
        // any ad it has loaded, with the fresh config set on it. A position switched from
        // interstitial to rewarded in config gets a new RewardedAdHolder.
        val current = slots[position.adPosition]
        if (current != null && current.config.adType == position.adType) {
            current.setAdPositionResponse(position)
            return current
        }
        // Native and banner types get no full-screen holder, and callers treat null as nothing to
        // load or show. Both rewarded video types share RewardedAdHolder.
        val slot = when (position.adType) {
            is GoogleAdType.InterstitialAdType -> InterstitialAdHolder(position, null)
            is GoogleAdType.RewardedVideoAdType, is GoogleAdType.RewardAdType -> RewardedAdHolder(position, null, false, 0)
            is GoogleAdType.RewardedInterstitialAdType -> RewardedInterstitialAdHolder(position, null, false, 0)
            else -> return null
        }
        slots[position.adPosition] = slot
        return slot
    }

    /**
     * Gives the loaded SDK ad of a full-screen holder, or null when none is loaded or the holder
     * is native or banner; that null makes isAdReady false for those positions.
     */
    private fun loadedAd(slot: AdState?): Any? = when (slot) {
        is InterstitialAdHolder -> slot.getAd()
        is RewardedAdHolder -> slot.getAd()
        is RewardedInterstitialAdHolder -> slot.getAd()
        else -> null
    }

    /**
     * Reads the wait flag from the format's config. The else branch is the rewarded interstitial,
     * since only the three full-screen holders reach here from showAd.
     */
    private fun waitsForLoad(slot: AdState) = when (slot) {
        is InterstitialAdHolder -> remoteConfigRepo.interstitialAdTypeConfig.isWaitLoadAd
        is RewardedAdHolder -> remoteConfigRepo.rewardedAdTypeConfig.isWaitLoadToShow
        else -> remoteConfigRepo.rewardedInterstitialAdTypeConfig.isWaitLoadToShow
    }

    private fun startLoad(activity: Activity, slot: AdState) {
        // Skips a slot that is loading or already holds an ad. isLoading stays true until
        // onAdLoaded or onAdShowFailed clears it.
        if (slot.isLoading || loadedAd(slot) != null) return
        slot.isLoading = true
        val adId = slot.config.adId
        Log.i("AdmobManager", "load ${slot.config.adPosition} $adId")
        // Each load callback is given its show callback now, so the ad's show events are wired
        // before it is shown.
        when (slot) {
            is InterstitialAdHolder -> InterstitialAd.load(
                context, adId, getAdRequest(false),
                InterstitialLoadCallback(slot, this, activity, InterstitialShowCallback(slot, activity, this))
            )
            is RewardedAdHolder -> RewardedAd.load(
                context, adId, getAdRequest(false),
                RewardedLoadCallback(slot, this, RewardedShowCallback(slot, this, activity), activity)
            )
            is RewardedInterstitialAdHolder -> RewardedInterstitialAd.load(
                context, adId, getAdRequest(false),
                RewardedInterstitialLoadCallback(slot, this, RewardedInterstitialShowCallback(slot, activity, this), activity)
            )
        }
    }

    override fun getAdEvents(): SharedFlow<AdLoadState> = nativeEvents

    override fun getAdState(): StateFlow<AdStatus> = showStatus

    override fun getAdRequest(isPremium: Boolean): AdRequest = AdRequest.Builder().build()

    override fun getLoadState(): SharedFlow<AdEvent> = loadEvents

    override fun getShowState(): SharedFlow<AdStatus> = adStatusFlow

    /** A full-screen ad is on screen. */
    override fun isAdLoaded(): Boolean = showStatus.value is AdStatus.ShowingAdStatus

    /** A loaded full-screen ad waits for this position. */
    override fun isAdReady(keyAdPosition: KeyAdPosition): Boolean = loadedAd(slots[keyAdPosition]) != null

    /** App-open ads are held by GoogleOpenAdManager, not here. */
    override fun isAppOpenAdLoaded(): Boolean = false

    /** No consent SDK is used, so there is no privacy-options form to offer. */
    override fun isConsentRequired(): Boolean = false

    override fun initialize() {
        adStatusFlow.tryEmit(AdStatus.IdleAdStatus.INSTANCE)
    }

    /** Drops the ads held, loaded or not, except the one on screen. */
    override fun release() {
        // Holders are reset before they are removed, so the dropped ones let go of their ads. A
        // holder whose ad is showing stays in the map, so onAdFlowEnd can still find it by key and
        // clear its flags.
        slots.values.filter { !it.isShowing }.forEach { it.reset() }
        slots.entries.removeAll { !it.value.isShowing }
    }

    /** Called once remote config is in: the consent step, which has nothing to ask here. */
    override fun loadAppOpenAd(activity: Activity, isPremium: Boolean) {
        adStatusFlow.tryEmit(AdStatus.IdleAdStatus.INSTANCE)
    }

    override fun loadFullscreenAd(activity: Activity, keyAdPosition: KeyAdPosition, isPremium: Boolean) {
        // Unlike showAd, a load that is not allowed ends silently with no event. A native or
        // banner position gets a null slot and loads nothing.
        val position = remoteConfigRepo.getAdPosition(keyAdPosition)
        if (!mayRequest(position, isPremium)) return
        fullscreenSlot(position)?.let { startLoad(activity, it) }
    }

    /** Full-screen positions are loaded for later; native and banner positions report what they get on [getAdEvents]. */
    override fun preloadAd(activity: Activity, keyAdPosition: KeyAdPosition) {
        val position = remoteConfigRepo.getAdPosition(keyAdPosition)
        if (position !is NativeAdPositionResponse && position !is BannerAdPosition) {
            loadFullscreenAd(activity, keyAdPosition, false)
            return
        }
        // A blocked native or banner preload still posts LoadFailed for its key, so a collector
        // waiting on that position gets an outcome.
        if (!mayRequest(position, false)) {
            post(nativeEvents, AdLoadState.LoadFailed(keyAdPosition))
            return
        }
        resetAd(keyAdPosition)
        if (position is NativeAdPositionResponse) {
            // The slot is marked loading before the request goes out. Success clears the flag in
            // the forNativeAd block, which stores the ad in the slot before posting NativeLoaded;
            // NativeAdListener is handed the slot as well.
            val slot = NativeAdHolder(position, null).also { it.isLoading = true }
            slots[keyAdPosition] = slot
            post(nativeEvents, AdLoadState.Loading(keyAdPosition, position.adType, position.nativeTypeSize))
            AdLoader.Builder(context, position.adId)
                .forNativeAd { ad ->
                    slot.isLoading = false
                    slot.setNativeAd(ad)
                    post(nativeEvents, AdLoadState.NativeLoaded(ad, keyAdPosition, position))
                }
                .withAdListener(NativeAdListener(keyAdPosition, this, slot))
                .build()
                .loadAd(getAdRequest(false))
        } else if (position is BannerAdPosition) {
            // A banner loads into a fresh AdView of the standard 320x50 size. Unlike native, no
            // Loading state is posted; BannerAdListener gets the view and the position that
            // showBanner needs.
            val adView = AdView(context)
            val slot = BannerAdHolder(position, adView).also { it.isLoading = true }
            slots[keyAdPosition] = slot
            adView.setAdSize(AdSize.BANNER)
            adView.adUnitId = position.adId
            adView.adListener = BannerAdListener(keyAdPosition, this, slot, adView, position)
            adView.loadAd(getAdRequest(false))
        }
    }

    override fun resetAd(keyAdPosition: KeyAdPosition) {
        // A key with no slot, or a slot whose ad is on screen, is left as it is. Otherwise the
        // holder is reset and removed, so the next load starts fresh.
        val slot = slots[keyAdPosition] ?: return
        if (slot.isShowing) return
        slot.reset()
        slots.remove(keyAdPosition)
    }

    override fun showAd(activity: Activity, keyAdPosition: KeyAdPosition, isPremium: Boolean) {
        val position = remoteConfigRepo.getAdPosition(keyAdPosition)
        // There is no slot, and so an immediate Completed, when requests are blocked, a
        // full-screen ad is already on screen, or the position is native or banner.
        val slot = if (mayRequest(position, isPremium) && !isAdLoaded()) fullscreenSlot(position) else null
        val interstitialConfig = remoteConfigRepo.interstitialAdTypeConfig
        // The limiter gets the current interstitial config on every request, before isBlocked
        // checks the interval and session cap against it.
        InterstitialAdLimiter.INSTANCE.applyConfig(interstitialConfig)
        // A request already pending on this position ends at once instead of starting a second
        // flow. Positions with notApplyInterval skip the limiter, and rewarded formats never
        // consult it.
        if (slot == null || slot.isPending ||
            (slot is InterstitialAdHolder && !position.notApplyInterval && InterstitialAdLimiter.INSTANCE.isBlocked(interstitialConfig))
        ) {
            post(loadEvents, AdEvent.Completed(keyAdPosition))
            return
        }
        post(loadEvents, AdEvent.RequestInfo(position))
        // isPending holds until onAdFlowEnd clears it, and while it holds, repeat requests on this
        // position end at once.
        slot.isPending = true
        when {
            // There are three outcomes. A loaded ad is shown now. If the format waits for its
            // load, the request stays pending; for example, an interstitial with isWaitLoadAd and
            // no ad gets the overlay and a load. Otherwise the request ends now and the load
            // serves the next request. If a load is already running, startLoad returns and the
            // pending request waits on that load.
            loadedAd(slot) != null -> showWhenLoaded(activity, slot)
            waitsForLoad(slot) -> {
                // The interstitial callbacks take this overlay down when the wait ends.
                if (slot is InterstitialAdHolder) ActivityUtils.showLoading(activity)
                startLoad(activity, slot)
            }
            else -> {
                // Not worth a wait: the flow ends now and the ad loads for the next request.
                slot.isPending = false
                post(loadEvents, AdEvent.Completed(keyAdPosition))
                startLoad(activity, slot)
            }
        }
    }

    /** App-open ads are shown by GoogleOpenAdManager; here the request just ends. */
    override fun showAppOpenAd(activity: Activity, isPremium: Boolean) {
        post(loadEvents, AdEvent.Completed(KeyAdPosition.KEY_OPEN_APP))
    }

    /**
     * The rewarded-interstitial branch resolves to the showAd overload that takes a
     * RewardedInterstitialAdHolder, not to the keyed showAd.
     */
    private fun showWhenLoaded(activity: Activity, slot: AdState) = when (slot) {
        is InterstitialAdHolder -> showInterstitialWhenLoaded(activity, slot)
        is RewardedAdHolder -> showRewardedWhenLoaded(activity, slot)
        is RewardedInterstitialAdHolder -> showAd(activity, slot)
        else -> Unit
    }

    fun showInterstitialWhenLoaded(activity: Activity, adState: InterstitialAdHolder) {
        // If the ad is gone since the check, the request ends through onAdFlowEnd, so the waiting
        // screen still goes on.
        val ad = adState.getAd() ?: return onAdFlowEnd(adState.config.adPosition)
        ad.show(activity)
    }

    fun showRewardedWhenLoaded(activity: Activity, adState: RewardedAdHolder) {
        val ad = adState.getAd() ?: return onAdFlowEnd(adState.config.adPosition)
        ad.show(activity) { reward ->
            adState.setEarnedReward(true)
            adState.setAmount(reward.amount)
        }
    }

    /** Shows a loaded rewarded interstitial (RewardedInterstitialLoadCallback's name). */
    fun showAd(activity: Activity, slot: RewardedInterstitialAdHolder) {
        val ad = slot.getAd() ?: return onAdFlowEnd(slot.config.adPosition)
        ad.show(activity) { reward ->
            slot.setEarnedReward(true)
            slot.setAmount(reward.amount)
        }
    }

    /** Reload after a dismissal or failed show, when still allowed. */
    fun loadInterstitial(activity: Activity, adState: InterstitialAdHolder) = reload(activity, adState)

    fun loadRewarded(activity: Activity, adState: RewardedAdHolder) = reload(activity, adState)

    fun loadRewardedInterstitial(activity: Activity, adState: RewardedInterstitialAdHolder) = reload(activity, adState)

    /**
     * A reload passes the same checks as a first load, read from the slot's own config as
     * non-premium. When it is blocked, nothing loads and no event is posted.
     */
    private fun reload(activity: Activity, slot: AdState) {
        if (mayRequest(slot.config, false)) startLoad(activity, slot)
    }

    /**
     * The InterstitialLoaded event is posted for all three full-screen formats, not only
     * interstitials.
     */
    fun onAdLoaded(position: KeyAdPosition) {
        slots[position]?.isLoading = false
        post(loadEvents, AdEvent.InterstitialLoaded(position))
    }

    fun onLoaded(position: KeyAdPosition) = onAdLoaded(position)

    /** A full-screen ad failed to load or to show. */
    fun onAdShowFailed(position: KeyAdPosition) {
        slots[position]?.isLoading = false
        post(loadEvents, AdEvent.InterstitialFailed(position))
    }

    fun onLoadFailed(position: KeyAdPosition) = onAdShowFailed(position)

    /** A waiting rewarded-interstitial request whose load failed ends now; the next request loads again. */
    fun scheduleRetry(position: KeyAdPosition) = onAdFlowEnd(position)

    /**
     * Sets the showing status that isAdLoaded reads. Until onAdFlowEnd sets it back to idle,
     * showAd ends every other request at once.
     */
    fun onAdShown(position: KeyAdPosition) {
        showStatus.value = AdStatus.ShowingAdStatus.INSTANCE
        // Only interstitials feed the limiter. Each show adds to the session count, stamps the
        // last-shown time and starts a cooldown of timePerSession from the interstitial config.
        if (slots[position] is InterstitialAdHolder) {
            val limiter = InterstitialAdLimiter.INSTANCE
            limiter.incrementShowCount()
            limiter.recordLastShown()
            limiter.startCooldown(remoteConfigRepo.interstitialAdTypeConfig.timePerSession)
        }
        post(loadEvents, AdEvent.InterstitialShown(position))
    }

    /**
     * Only posts the dismissal; the pending and showing flags are cleared in onAdFlowEnd, not
     * here.
     */
    fun onAdDismissed(position: KeyAdPosition, isComplete: Boolean, delayDuration: Int) {
        post(loadEvents, AdEvent.InterstitialDismissed(position, isComplete, delayDuration))
    }

    /** Ends the show request of a position: the screen waiting on it goes on. */
    fun onAdFlowEnd(position: KeyAdPosition) {
        // A key with no slot still gets its Completed event. The status goes back to idle
        // whichever position was on screen, which lets the next showAd through.
        slots[position]?.let {
            it.isPending = false
            it.isShowing = false
        }
        showStatus.value = AdStatus.IdleAdStatus.INSTANCE
        post(loadEvents, AdEvent.Completed(position))
    }

    /** A native or banner load failed. */
    fun onAdLoadFailed(position: KeyAdPosition) {
        slots[position]?.isLoading = false
        post(nativeEvents, AdLoadState.LoadFailed(position))
    }

    fun showBanner(adView: AdView, bannerPosition: BannerAdPosition) {
        post(nativeEvents, AdLoadState.BannerLoaded(adView, bannerPosition.adPosition, bannerPosition))
    }

    /**
     * Only reports the click on getLoadState; counting the click toward the cooldown is done by
     * notifyAdClicked.
     */
    fun recordAdClick(position: KeyAdPosition) {
        post(loadEvents, AdEvent.InterstitialClicked(position))
    }

    /**
     * Counts an ad click toward PreventAdClickConfig: maxClick clicks within timeDelay seconds
     * pause all ads for timeBlock seconds.
     */
    fun notifyAdClicked() {
        // Worked example with timeDelay 10, maxClick 3 and timeBlock 60. Clicks at 0, 4 and 9
        // seconds fall in one window and bring the count to 3, so the count resets to 0,
        // cooldownState turns true and a 60_000 ms CooldownTimer starts. A click 12 seconds after
        // the window's first click opens a new window at count 0 first.
        val config = remoteConfigRepo.preventAdClickConfig
        val now = System.currentTimeMillis()
        if (now - sharePrefLocal.timeOfFirstAdClicked > config.timeDelay * 1000L) {
            sharePrefLocal.timeOfFirstAdClicked = now
            sharePrefLocal.adClickedCount = 0
        }
        sharePrefLocal.adClickedCount += 1
        if (sharePrefLocal.adClickedCount >= config.maxClick) {
            sharePrefLocal.adClickedCount = 0
            cooldownState.value = true
            CooldownTimer(config.timeBlock * 1000L, this).start()
        }
    }
}
