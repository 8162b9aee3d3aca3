package melbenex.recoveryapp.data

import analytics.FirebaseAnalyticsFactory
import analytics.ParamBundleBuilder
import com.google.firebase.analytics.FirebaseAnalytics
import core.AppContextHolder
import javax.inject.Inject
import ads.state.AnalyticsManagerRepo

/**
 * Firebase Analytics implementation of [AnalyticsManagerRepo].
 *
 * The Firebase instance is created lazily on first use.
 */
class AnalyticsManagerRepoImpl @Inject constructor() : AnalyticsManagerRepo {

    /** Lazily created Firebase instance. */
    private val firebaseAnalyticsLazy: Lazy<FirebaseAnalytics> =
        lazy { FirebaseAnalyticsFactory.create(AppContextHolder) }

    /**
     * Each access goes through the lazy holder, so the factory runs at most once, on the first
     * logged event.
     */
    private val firebaseAnalytics: FirebaseAnalytics
        get() = firebaseAnalyticsLazy.value

    override fun logScreenView(screenName: String) {
        // Builder for screen view parameters
        val screenBundleBuilder = ParamBundleBuilder().apply {
            // The same name is sent as both screen name and screen class, so reports grouped by
            // either field show identical values.
            put(FirebaseAnalytics.Param.SCREEN_NAME, screenName)
            put(FirebaseAnalytics.Param.SCREEN_CLASS, screenName)
        }
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, screenBundleBuilder.build())
    }
}
