/*
 * Tests RecoveryAppViewModel built on a real remote-config repository and a SavedStateHandle. A
 * back press must come out of events() as the Back singleton. The album name must live in the
 * handle under a fixed key, so a new view model on the same handle sees it. updateSelected must
 * feed selectedState and selectedFileCount, and clearSelection must reset moreActionFlow.
 */
package melbenex.app.recoverall.ui.main.recovery

import android.app.Application
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import com.squareup.moshi.Moshi
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import melbenex.recoveryapp.data.FirebaseRemoteConfigService
import melbenex.recoveryapp.data.RemoteConfigRepoImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RecoveryAppViewModelTest {
    private val repo = RemoteConfigRepoImpl(RuntimeEnvironment.getApplication(), FirebaseRemoteConfigService(Moshi.Builder().build()))

    @Test
    fun backIsRoutedToTheRecoveryHostAsBack() {
        val viewModel = RecoveryAppViewModel(repo, SavedStateHandle())
        viewModel.onBackPressed()
        // first() suspends until an event arrives; since onBackPressed ran before collection
        // began, the event has to be held until read or runBlocking would never return.
        assertSame(RecoveryAppUiEvent.Back.INSTANCE, runBlocking { viewModel.events().first() })
    }

    @Test
    fun albumNameToOpenSurvivesInTheSavedState() {
        val handle = SavedStateHandle(mapOf("KEY_ALBUM_NAME_TEMP_FOR_OPEN_DETAIL" to "Camera"))
        val viewModel = RecoveryAppViewModel(repo, handle)
        assertEquals("Camera", viewModel.albumName)
        viewModel.albumName = "WhatsApp"
        // A second view model on the same handle reads back what the setter wrote, as one restored
        // from saved state would.
        assertEquals("WhatsApp", RecoveryAppViewModel(repo, handle).albumName)
    }

    @Test
    fun selectionCountFollowsTheScreensAndClears() {
        val viewModel = RecoveryAppViewModel(repo, SavedStateHandle())
        viewModel.updateSelected(true, 3)
        // Idling lets any main-thread work started by updateSelected reach the state flows before
        // they are read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(Pair(true, 3), viewModel.selectedState.value)
        assertEquals(3, viewModel.selectedFileCount)
        viewModel.clearSelection()
        shadowOf(Looper.getMainLooper()).idle()
        // After clearSelection the reset pair (false, 0) is read from moreActionFlow, not from
        // selectedState.
        assertEquals(Pair(false, 0), viewModel.moreActionFlow.value)
    }
}
