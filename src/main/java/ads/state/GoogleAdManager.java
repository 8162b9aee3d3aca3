/*
 * Defines loading, showing and resetting of ads per position, plus flows that report progress:
 * adEvents carries load states, loadState carries outcome events, and adState and showState carry
 * display status. The helper class fills in omitted arguments from a bit mask and then calls the
 * real methods. The two default methods go through that helper, so an omitted isPremium means true
 * when loading and false when showing.
 */
package ads.state;

import android.app.Activity;

import com.google.android.gms.ads.AdRequest;

import melbenex.recoveryapp.domain.data.KeyAdPosition;

import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.StateFlow;

public interface GoogleAdManager {

    /**
     * Static helpers that fill in default arguments: a set bit in mask i swaps in the default
     * value, and a non-null obj is rejected.
     */
    abstract class AdDisplayHelper {
        /**
         * With i = 1 and isPremium true, the mask bit replaces it and getAdRequest(false) is
         * called; with i = 0 the passed value is kept.
         */
        public static AdRequest getAdRequestDefault(GoogleAdManager googleAdManager, boolean isPremium, int i, Object obj) {
            if (obj == null) {
                // Bit 1 marks isPremium as omitted; its default here is false.
                if ((i & 1) != 0) {
                    isPremium = false;
                }
                return googleAdManager.getAdRequest(isPremium);
            }
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getAdRequest");
        }

        /**
         * Only bit 4 is read; any other bits leave every argument as passed.
         */
        public static void loadFullscreenAdDefault(GoogleAdManager googleAdManager, Activity activity, KeyAdPosition keyAdPosition, boolean isPremium, int i, Object obj) {
            if (obj == null) {
                // Bit 4 marks isPremium as omitted; for loading the default is true.
                if ((i & 4) != 0) {
                    isPremium = true;
                }
                googleAdManager.loadFullscreenAd(activity, keyAdPosition, isPremium);
                return;
            }
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: loadFullscreenAd");
        }

        public static void showAdDefault(GoogleAdManager googleAdManager, Activity activity, KeyAdPosition keyAdPosition, boolean isPremium, int i, Object obj) {
            if (obj == null) {
                // Bit 4 marks isPremium as omitted; for showing the default is false, unlike
                // loading.
                if ((i & 4) != 0) {
                    isPremium = false;
                }
                googleAdManager.showAd(activity, keyAdPosition, isPremium);
                return;
            }
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: showAd");
        }
    }

    SharedFlow<AdLoadState> getAdEvents();

    /**
     * A StateFlow always holds a current value, so a reader gets the latest status at once, unlike
     * the SharedFlows beside it.
     */
    StateFlow<AdStatus> getAdState();

    AdRequest getAdRequest(boolean isPremium);

    /**
     * The intro screen collects this flow and leaves on a Completed event for its fullscreen
     * position.
     */
    SharedFlow<AdEvent> getLoadState();

    SharedFlow<AdStatus> getShowState();

    boolean isAdLoaded();

    /**
     * Checks readiness for one position, while isAdLoaded takes no position.
     */
    boolean isAdReady(KeyAdPosition keyAdPosition);

    boolean isAppOpenAdLoaded();

    /** Whether the user must be offered the consent (privacy options) form. */
    boolean isConsentRequired();

    void initialize();

    void release();

    void loadAppOpenAd(Activity activity, boolean isPremium);

    void loadFullscreenAd(Activity activity, KeyAdPosition keyAdPosition, boolean isPremium);

    void preloadAd(Activity activity, KeyAdPosition keyAdPosition);

    /**
     * The intro screen calls this from onDestroy for its native banner position.
     */
    void resetAd(KeyAdPosition keyAdPosition);

    void showAd(Activity activity, KeyAdPosition keyAdPosition, boolean isPremium);

    void showAppOpenAd(Activity activity, boolean isPremium);

    /** The two-argument forms the Kotlin callers use, with the defaults of AdDisplayHelper. */
    default void loadFullscreenAd(Activity activity, KeyAdPosition keyAdPosition) {
        // The false passed here is never used: mask 4 makes loadFullscreenAdDefault replace it, so
        // the call becomes loadFullscreenAd(activity, keyAdPosition, true).
        AdDisplayHelper.loadFullscreenAdDefault(this, activity, keyAdPosition, false, 4, null);
    }

    default void showAd(Activity activity, KeyAdPosition keyAdPosition) {
        // Here mask 4 yields false, so the call becomes showAd(activity, keyAdPosition, false).
        AdDisplayHelper.showAdDefault(this, activity, keyAdPosition, false, 4, null);
    }
}
