package melbenex.app.recoverall.ui.iap

import allrecovery.recoverdeletedphotovideo.ezrecovery.R
import android.os.Looper
import android.view.View
import com.squareup.moshi.Moshi
import melbenex.recoveryapp.admob.GoogleAdmobManager
import melbenex.recoveryapp.billing.InAppPurchase
import melbenex.recoveryapp.data.AnalyticsManagerRepoImpl
import melbenex.recoveryapp.data.FirebaseRemoteConfigService
import melbenex.recoveryapp.data.RemoteConfigRepoImpl
import melbenex.recoveryapp.local.SharePrefLocal
import melbenex.recoveryapp.util.NetworkConnectionManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testing.FakeHiltApp

@RunWith(RobolectricTestRunner::class)
@Config(application = FakeHiltApp::class)
class IapPremiumActivityTest {
    private val app = RuntimeEnvironment.getApplication() as FakeHiltApp
    private val prefs = SharePrefLocal(app)

    @Test
    fun withBillingUnavailableTheScreenOffersTheTrialAndSubscribingGrantsNothing() {
        val config = RemoteConfigRepoImpl(app, FirebaseRemoteConfigService(Moshi.Builder().build()))
        app.inject = {
            if (it is IapPremiumActivity) {
                IapPremiumActivityMembersInjector.injectAnalyticsTracker(it, InAppPurchase(prefs, app))
                IapPremiumActivityMembersInjector.injectBillingManager(it, AnalyticsManagerRepoImpl())
                IapPremiumActivityMembersInjector.injectSharePrefLocal(it, prefs)
                IapPremiumActivityMembersInjector.injectRemoteConfigManager(it, config)
                IapPremiumActivityMembersInjector.injectAdmobManager(it, GoogleAdmobManager(app, config, prefs))
                IapPremiumActivityMembersInjector.injectNetworkConnectionManager(it, NetworkConnectionManager(app))
            }
        }
        val activity = Robolectric.buildActivity(IapPremiumActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        with(activity.binding) {
            assertEquals(View.VISIBLE, llPremium.visibility)
            assertEquals(View.GONE, tvGetFreeTrialLabel.visibility)
            assertEquals(activity.getString(R.string.premium_start_free_trail), tvPayNow.text.toString())

            llPremium.performClick()
        }
        shadowOf(Looper.getMainLooper()).idle()

        assertFalse(prefs.isUserPaidToSubscribed || prefs.isUserPaidToRemoveAds)
        assertFalse(activity.isFinishing)
    }
}
