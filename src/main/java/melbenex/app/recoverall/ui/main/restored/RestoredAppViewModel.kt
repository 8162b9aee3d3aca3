/*
 * Backs the restored-files fragment with one toolbar flag and sends a Back action when started.
 * The flag lives in a private MutableStateFlow that starts false. Callers change it only through
 * the two setters and read it as a read-only StateFlow.
 */
package melbenex.app.recoverall.ui.main.restored

import repository.RemoteConfigRepo
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import melbenex.recoveryapp.ui.base.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class RestoredAppViewModel @Inject constructor(
    private val remoteConfigRepo: RemoteConfigRepo,
    private val handle: SavedStateHandle
) : BaseViewModel(remoteConfigRepo, handle) {

    override fun onStart() {
        sendEvent(RestoredAction.Back.INSTANCE)
    }

    private val moreActionToolbarState = MutableStateFlow(false)
    private val moreActionToolbarFlow = moreActionToolbarState.asStateFlow()

    fun setMoreActionToolbarEnabled(enabled: Boolean) = enableMoreActionToolbar(enabled)

    fun enableMoreActionToolbar(enabled: Boolean) {
        // The write runs in a coroutine on viewModelScope, so it is dropped once the view model is
        // cleared, and writing the current value again emits nothing.
        viewModelScope.launch {
            moreActionToolbarState.value = enabled
        }
    }

    fun getMoreActionToolbarFlow() : StateFlow<Boolean> = moreActionToolbarFlow
}
