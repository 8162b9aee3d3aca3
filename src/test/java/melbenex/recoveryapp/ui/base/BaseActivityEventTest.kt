/*
 * A Robolectric test that BaseActivity hands view-model events to handleEvent only while it is
 * resumed. An event sent while the activity is paused is held back and then delivered on the next
 * resume, in the order it was sent. A reflection proxy stands in for the remote config, so the
 * base classes can be built without Firebase.
 */
package melbenex.recoveryapp.ui.base

import repository.RemoteConfigRepo
import android.app.Application
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import ads.state.AdLayoutType
import app.config.model.AllConfigApp
import event.BaseEvent
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BaseActivityEventTest {

    private data class Shown(val name: String) : BaseEvent

    /**
     * A bare BaseViewModel subclass with a fresh SavedStateHandle, so the test reaches the base
     * class's event channel.
     */
    private class ScreenViewModel(config: RemoteConfigRepo) : BaseViewModel(config, SavedStateHandle())

    /**
     * It is passed layout 0, and handleEvent records every event it receives, in order, so the
     * test can compare the whole sequence.
     */
    class ScreenActivity : BaseActivity<BaseEvent, BaseViewModel>(0) {
        val handled = mutableListOf<BaseEvent>()
        override val viewModel: BaseViewModel = ScreenViewModel(remoteConfig())
        override fun getContainerId() = android.R.id.content
        override fun onFirstLaunch() {}
        override fun handleEvent(event: BaseEvent) {
            handled += event
        }
    }

    @Test
    fun anEventSentWhilePausedIsHandledOnTheNextResume() {
        val controller = Robolectric.buildActivity(ScreenActivity::class.java).setup()
        val activity = controller.get()

        // Sent while resumed, so draining the looper should be enough for delivery.
        activity.viewModel.sendEvent(Shown("now"))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(Shown("now")), activity.handled)

        controller.pause()
        // Sent after pause; draining the looper must not deliver it.
        activity.viewModel.sendEvent(Shown("later"))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(Shown("now")), activity.handled)

        controller.resume()
        // No extra idle is needed, so the held-back event is delivered as part of the resume step.
        assertEquals(listOf(Shown("now"), Shown("later")), activity.handled)
    }

    private companion object {
        /**
         * Only getAppConfig returns a value, and every other method returns null, so this stub
         * covers only code paths that ask for the app config.
         */
        fun remoteConfig(): RemoteConfigRepo = Proxy.newProxyInstance(
            RemoteConfigRepo::class.java.classLoader,
            arrayOf(RemoteConfigRepo::class.java),
        ) { _, method, _ ->
            if (method.name == "getAppConfig") {
                AllConfigApp(false, false, false, 0L, AdLayoutType.DefaultLayout.INSTANCE, false, false, false, false, false, false)
            } else {
                null
            }
        } as RemoteConfigRepo
    }
}
