package repository

import ads.state.AdManager3
import kotlinx.coroutines.flow.StateFlow
import melbenex.recoveryapp.data.OperationState

/**
 * The remote config repository; its fetch state flow carries OperationState.
 */
interface RemoteConfigRepo : AdManager3 {
    override fun getConfigState(): StateFlow<OperationState>
}
