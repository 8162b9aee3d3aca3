/*
 * Signals controller visibility changes: each call launches a coroutine in viewModelScope that
 * emits true on a shared flow without replay, so only collectors active at that moment receive it.
 */
package melbenex.app.recoverall.ui.main.recovery.detai

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

@HiltViewModel
class RecoveryDetailViewModel @Inject constructor() : ViewModel() {

    val controllerShowFlow = MutableSharedFlow<Boolean>()

    fun notifyControllerShowChanged() {
        viewModelScope.launch { controllerShowFlow.emit(true) }
    }

    // The names the video preview uses.
    val controllerState get() = controllerShowFlow

    fun onControllerToggled() = notifyControllerShowChanged()
}
