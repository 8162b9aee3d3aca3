/*
 * Keeps state shared by the recovery screens: the current screen type, the more-action toolbar
 * selection as an enabled flag with a selected count, and an album name mirrored into the
 * saved-state handle. Selection changes publish a new pair on a state flow that the screens
 * collect, and UI events go out through the base class's sendEvent.
 */
package melbenex.app.recoverall.ui.main.recovery

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import repository.RemoteConfigRepo
import dagger.hilt.android.lifecycle.HiltViewModel
import melbenex.recoveryapp.ui.ScreenViewType
import melbenex.recoveryapp.ui.base.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class RecoveryAppViewModel @Inject constructor(
    val remoteConfigRepo: RemoteConfigRepo,
    private val handle: SavedStateHandle
) : BaseViewModel(remoteConfigRepo, handle) {
    companion object {
        private const val KEY_ALBUM_NAME_TEMP_FOR_OPEN_DETAIL = "KEY_ALBUM_NAME_TEMP_FOR_OPEN_DETAIL"
    }

    var screenViewType = ScreenViewType.TabPhotoRestored

    /**
     * The first value says whether the toolbar is enabled and the second is the selected count.
     */
    private var moreActionState = MutableStateFlow(Pair(false, 0))
    val moreActionFlow = moreActionState.asStateFlow()

    private var _showingState = MutableStateFlow(false)
    private val showingFlow = _showingState.asStateFlow()

    var albumName: String = ""
        set(value) {
            field = value
            handle[KEY_ALBUM_NAME_TEMP_FOR_OPEN_DETAIL] = value
        }

    override fun onBackPressed() {
        sendEvent(RecoveryAppUiEvent.Back.INSTANCE)
    }

    fun enableMoreActionToolbar(enable: Boolean, count: Int) {
        viewModelScope.launch {
            moreActionState.value = Pair(enable, count)
        }
    }

    // The names the screens call for the same selection, events and screen type.
    val selectedState get() = moreActionFlow
    /**
     * Reads the count of the current pair, so after updateSelected(true, 3) it returns 3.
     */
    val selectedFileCount: Int get() = moreActionFlow.value.second
    val permissionState: ScreenViewType get() = screenViewType

    fun updateSelected(enable: Boolean, count: Int) = enableMoreActionToolbar(enable, count)

    fun clearSelection() = enableMoreActionToolbar(false, 0)

    fun sendUiEvent(event: RecoveryAppUiEvent) = sendEvent(event)

    /**
     * The JVM names avoid a signature clash with the accessors Kotlin generates for the
     * screenViewType property.
     */
    @JvmName("screenViewTypeValue")
    fun getScreenViewType(): ScreenViewType = screenViewType

    @JvmName("updateScreenViewType")
    fun setScreenViewType(type: ScreenViewType) {
        screenViewType = type
    }

    /** The screens' dialogs hide the system bars as the screens do. */
    fun dialogConfig(): Boolean = isFullscreen()

    init {
        // Runs after the property initializers, so a name restored from the handle replaces the
        // default, and assigning through the setter writes it back to the handle.
        albumName = handle.get<String>(KEY_ALBUM_NAME_TEMP_FOR_OPEN_DETAIL) ?: ""
    }
}
