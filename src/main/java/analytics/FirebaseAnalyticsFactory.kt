/*
 * Obtains the FirebaseAnalytics instance for the context an AppContextHolder carries.
 */
package analytics

import com.google.firebase.analytics.FirebaseAnalytics
import core.AppContextHolder

object FirebaseAnalyticsFactory {
    fun create(holder: AppContextHolder): FirebaseAnalytics = FirebaseAnalytics.getInstance(holder.context)
}
