package melbenex.app.recoverall.ui.main.restored.list

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import javax.inject.Inject

/**
 * Carries the pager toolbar's actions to the tab in front: share ([startEvents]) and delete
 * ([progressEvents]). Each request reaches the collectors present when it is sent.
 */
class RestoredListPagerViewModel @Inject constructor() : ViewModel() {

    /**
     * Neither flow has replay, so a request sent while no tab is collecting is dropped. The spare
     * slot lets tryEmit succeed without suspending.
     */
    private val shareRequests = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    private val deleteRequests = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    /** Set while the screen is leaving. */
    private var loading = false

    val startEvents: SharedFlow<Unit> = shareRequests
    val progressEvents: SharedFlow<Unit> = deleteRequests
    /** Confirm-delete requests from outside the toolbar; the tabs listen, none is sent yet. */
    val scanState: SharedFlow<Unit> = MutableSharedFlow()

    fun shareFiles() {
        shareRequests.tryEmit(Unit)
    }

    /**
     * This sends the delete request that the tabs receive on progressEvents.
     */
    fun showMoreActions() {
        deleteRequests.tryEmit(Unit)
    }

    fun setLoading(loading: Boolean) {
        this.loading = loading
    }
}
