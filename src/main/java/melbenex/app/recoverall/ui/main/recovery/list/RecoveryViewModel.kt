/*
 * Declares an empty Hilt view model with no state, behaviour or injected dependencies.
 */
package melbenex.app.recoverall.ui.main.recovery.list

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class RecoveryViewModel @Inject constructor() : ViewModel() {

}
