/*
 * Forwards a settings row's entry into the BaseViewModel event queue that the shared host
 * collects.
 */
package melbenex.app.recoverall.ui.setting

import androidx.lifecycle.SavedStateHandle
import repository.RemoteConfigRepo
import dagger.hilt.android.lifecycle.HiltViewModel
import melbenex.recoveryapp.ui.base.BaseViewModel
import javax.inject.Inject

/**
 * Shared by the settings host and its settings screen: a row's entry goes to the host, which acts
 * on it.
 */
@HiltViewModel
class ParentSettingViewModel @Inject constructor(
    private val remoteConfigRepo: RemoteConfigRepo,
    private val handle: SavedStateHandle
) : BaseViewModel(remoteConfigRepo, handle) {

    fun onEntry(entry: SettingEntry) {
        // The entry goes onto the unbounded channel, so one sent before the host collects is kept,
        // not lost.
        sendEvent(entry)
    }
}
