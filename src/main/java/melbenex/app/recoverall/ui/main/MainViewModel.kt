/*
 * Backs the main screen: it sends Init when initialised and exposes a shared flow that emits true
 * each time notifyRestoreFilesUpdated is called. The flow keeps no replay, so collectors that
 * subscribe later miss earlier emissions.
 */
package melbenex.app.recoverall.ui.main

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import melbenex.recoveryapp.ui.base.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import repository.RemoteConfigRepo

@HiltViewModel
class MainViewModel @Inject constructor(
    private val remoteConfigRepo: RemoteConfigRepo,
    private val savedStateHandle: SavedStateHandle
) : BaseViewModel(remoteConfigRepo, savedStateHandle) {
    /**
     * A default MutableSharedFlow has no replay or buffer, so emit waits until current subscribers
     * take the value.
     */
    private var restoreFilesFlow = MutableSharedFlow<Boolean>()
    val restoreFilesState = restoreFilesFlow.asSharedFlow()

    override fun onInitialize() {
        sendEvent(HomeScreenEvent.Init)
    }

    fun notifyRestoreFilesUpdated() {
        // Emitting in viewModelScope keeps this callable from non-suspending code; the launch is
        // cancelled once the view model is cleared.
        viewModelScope.launch {
            restoreFilesFlow.emit(true)
        }
    }
}
