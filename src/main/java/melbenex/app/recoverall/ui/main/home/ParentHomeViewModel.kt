/*
 * Parent home view model: when asked to load data, it sends NavigateBack, a HomeEvent that
 * ParentHomeFragment.dispatchEvent handles as a back press.
 */
package melbenex.app.recoverall.ui.main.home

import androidx.lifecycle.SavedStateHandle
import repository.RemoteConfigRepo
import dagger.hilt.android.lifecycle.HiltViewModel
import melbenex.recoveryapp.ui.base.BaseViewModel
import javax.inject.Inject

@HiltViewModel
class ParentHomeViewModel @Inject constructor(
    private val remoteConfigRepo: RemoteConfigRepo,
    private val handle: SavedStateHandle
) : BaseViewModel(remoteConfigRepo, handle) {
    override fun loadData() {
        sendEvent(HomeEvent.NavigateBack)
    }
}
