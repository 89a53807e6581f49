package unnamed

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Base of the new-theme view models: the user's events go in through [events]; one-off commands
 * for the screen (messages, dialogs) and navigation requests come out of [commands] and [routes].
 */
abstract class BaseViewModel : ViewModel() {
    val events = MutableSharedFlow<Trigger>(extraBufferCapacity = 64)
    val commands = MutableSharedFlow<Command>(extraBufferCapacity = 64)
    val routes = MutableSharedFlow<NavigationRoute>(extraBufferCapacity = 64)

    /** Hands the user's events to [events] one after another. */
    val runner = SerialTaskRunner(events)
}
