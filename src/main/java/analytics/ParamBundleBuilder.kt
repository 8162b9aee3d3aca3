package analytics

import android.os.Bundle

/** Collects string event parameters into a Bundle for FirebaseAnalytics.logEvent. */
class ParamBundleBuilder {
    private val bundle = Bundle()

    fun put(key: String, value: String) = bundle.putString(key, value)

    /**
     * Returns a copy, so later put calls do not change a Bundle already built.
     */
    fun build(): Bundle = Bundle(bundle)
}
