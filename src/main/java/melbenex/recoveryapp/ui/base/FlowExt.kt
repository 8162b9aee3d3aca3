package melbenex.recoveryapp.ui.base

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * Collects [flow] on the fragment's view lifecycle while the view is at least in [state]; the
 * collection stops below that state and ends with the view.
 */
fun <T> Fragment.collectFlow(
    flow: Flow<T>,
    state: Lifecycle.State = Lifecycle.State.STARTED,
    action: suspend (T) -> Unit,
): Job = viewLifecycleOwner.lifecycleScope.launch {
    viewLifecycleOwner.repeatOnLifecycle(state) {
        flow.collect { action(it) }
    }
}

/** [collectFlow] with the fragment passed first. */
fun <T> observeFlow(fragment: Fragment, flow: Flow<T>, action: suspend (T) -> Unit): Job =
    fragment.collectFlow(flow, action = action)
