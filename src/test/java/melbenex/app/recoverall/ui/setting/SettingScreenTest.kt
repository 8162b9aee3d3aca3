package melbenex.app.recoverall.ui.setting

import allrecovery.recoverdeletedphotovideo.ezrecovery.R
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.lifecycle.SavedStateHandle
import com.squareup.moshi.Moshi
import melbenex.app.recoverall.ui.dialog.DialogRateApp
import melbenex.app.recoverall.ui.dialog.DialogRateAppInjector
import melbenex.recoveryapp.admob.GoogleAdmobManager
import melbenex.recoveryapp.data.FirebaseRemoteConfigService
import melbenex.recoveryapp.data.RemoteConfigRepoImpl
import melbenex.recoveryapp.local.SharePrefLocal
import melbenex.recoveryapp.ui.base.BaseAppFragmentInjector
import melbenex.recoveryapp.ui.base.BaseDialogNewFragmentMembersInjector
import melbenex.recoveryapp.ui.base.BaseFragmentMembersInjector
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testing.FakeHiltApp
import testing.FakeHiltHostActivity

@RunWith(RobolectricTestRunner::class)
@Config(application = FakeHiltApp::class)
class SettingScreenTest {
    private val app = RuntimeEnvironment.getApplication() as FakeHiltApp
    private lateinit var activity: FakeHiltHostActivity
    private lateinit var host: BaseSettingFragment

    @Before
    fun openSettings() {
        val prefs = SharePrefLocal(app)
        val config = RemoteConfigRepoImpl(app, FirebaseRemoteConfigService(Moshi.Builder().build()))
        val ads = GoogleAdmobManager(app, config, prefs)
        app.viewModels = mapOf(ParentSettingViewModel::class.java to { handle: SavedStateHandle -> ParentSettingViewModel(config, handle) })
        app.inject = {
            when (it) {
                is BaseSettingFragment -> {
                    BaseAppFragmentInjector.injectNavigator(it, ads)
                    BaseAppFragmentInjector.injectViewModelFactory(it, config)
                    BaseAppFragmentInjector.injectSharedPrefs(it, prefs)
                }
                is SettingFragment -> {
                    BaseFragmentMembersInjector.injectAdManager(it, ads)
                    BaseFragmentMembersInjector.injectNavigator(it, ads)
                    BaseFragmentMembersInjector.injectViewModelFactory(it, config)
                    BaseFragmentMembersInjector.injectSharedPrefs(it, prefs)
                }
                is DialogRateApp -> {
                    BaseDialogNewFragmentMembersInjector.injectDependencies(it, config)
                    DialogRateAppInjector.injectSharePrefs(it, prefs)
                }
            }
        }
        activity = Robolectric.buildActivity(FakeHiltHostActivity::class.java).setup().get()
        host = BaseSettingFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).addToBackStack(null).commit()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun tap(id: Int) {
        host.requireView().findViewById<View>(id)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun rowsOpenTheRateDialogAndSendTheShareAndPolicyIntents() {
        tap(R.id.tvRating)
        assertTrue(host.childFragmentManager.findFragmentByTag(DialogRateApp.TAG) is DialogRateApp)

        tap(R.id.tvShare)
        val chooser = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val share = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.contains("details?id=com.example.filerestore"))

        tap(R.id.tvPolicies)
        val policy = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, policy.action)
        assertEquals("https://files-app.example/privacy-policy", policy.dataString)
    }

    @Test
    fun backLeavesTheSettingsOnceTheBackAdIsDone() {
        activity.onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(activity.supportFragmentManager.findFragmentById(android.R.id.content))
    }
}
