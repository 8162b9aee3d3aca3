/*
 * Signals controller visibility changes by emitting true on a shared flow. Both getEvents and
 * controllerVisibility return that same mutable flow.
 */
package melbenex.app.recoverall.ui.main.restored.detail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class RestoredDetailViewModel @Inject constructor(
) : ViewModel() {

    private val events = MutableSharedFlow<Boolean>()
    fun getEvents() = events
    val controllerVisibility get() = events

    fun onControllerVisibilityChanged() = notifyControllerVisibilityChanged()

    fun notifyControllerVisibilityChanged() {
        // emit suspends, so it runs in a coroutine. With no replay, an emission that nobody is
        // collecting is lost.
        viewModelScope.launch {
            events.emit(true)
        }
    }
}
