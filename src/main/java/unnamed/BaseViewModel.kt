package unnamed

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Base of the new-theme view models: the user's events go in through [events]; one-off commands
 * for the screen (messages, dialogs) and navigation requests come out of [commands] and [routes].
 */
abstract class BaseViewModel : ViewModel() {
    /**
     * Buffered, so send does not suspend until the buffer is full.
     */
    @JvmField
    val events = Channel<Trigger>(Channel.BUFFERED)
    val commands = MutableSharedFlow<Command>(extraBufferCapacity = 64)
    val routes = MutableSharedFlow<NavigationRoute>(extraBufferCapacity = 64)

    /** Hands the user's events to [events] one after another. */
    val runner = SerialTaskRunner(FlowCollector { events.send(it) })
}

/** A view model, as the owner of the serial runner its events go through. */
typealias TaskOwner = BaseViewModel
