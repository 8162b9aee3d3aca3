/*
 * Queues screen events in an unbounded channel that one collector drains in order, and remembers
 * the last event collected. The screen sets the resumed and pending flags itself. When an event
 * came while the screen was not resumed, pendingEvent returns it on the next resume.
 */
package melbenex.recoveryapp.ui.base

import repository.RemoteConfigRepo
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import event.BaseEvent
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * Base of the screens' view models: a queue of events for the screen, and whether the screen is
 * resumed to handle them now or holds one back for its next resume.
 */
abstract class BaseViewModel(
    private val remoteConfigRepo: RemoteConfigRepo,
    private val savedStateHandle: SavedStateHandle,
) : ViewModel() {

    // Unbounded, so an event sent before the screen collects waits for it instead of being lost.
    private val eventChannel = Channel<BaseEvent>(Channel.UNLIMITED)

    /**
     * events() sets this as each event reaches the collector, so it is null until the first event
     * is collected.
     */
    private var lastEvent: BaseEvent? = null
    private var resumed = false
    private var hasPendingEvent = false

    init {
        // This runs from the base constructor, so an override runs before the subclass's own
        // property initializers and must not rely on them.
        onInitialize()
    }

    /** The events in the order they were sent; each one reaches a single collector. */
    fun events(): Flow<BaseEvent> = eventChannel.receiveAsFlow().onEach { lastEvent = it }

    fun sendEvent(event: BaseEvent) {
        // On an unlimited channel, trySend neither suspends nor drops an event while the channel
        // is open.
        eventChannel.trySend(event)
    }

    fun isResumed(): Boolean = resumed

    fun setResumed(resumed: Boolean) {
        this.resumed = resumed
    }

    fun hasPendingEvent(): Boolean = hasPendingEvent

    fun setHasPendingEvent(hasPendingEvent: Boolean) {
        this.hasPendingEvent = hasPendingEvent
    }

    /** The event that arrived last, which is the one held back while the screen was not resumed. */
    fun pendingEvent(): BaseEvent =
        lastEvent ?: throw IllegalStateException("No event has arrived yet")

    /** The screens hide the system bars when the remote config asks to hide the navigation bar. */
    fun isFullscreen(): Boolean = remoteConfigRepo.getAppConfig().hideNavigationBar

    /** Runs once, when the view model is created. */
    open fun onInitialize() {}

    open fun loadData() {}

    open fun onBackPressed() {}

    open fun onStart() {}
}
