package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/**
 * The app's events (a dialog opened or closed, a key press to feel) for whoever collects them.
 */
class EventBus {
    private val flow = MutableSharedFlow<Any>(extraBufferCapacity = 64)

    val stream: SharedFlow<Any> get() = flow

    fun post(event: Any) {
        flow.tryEmit(event)
    }

    /** The events from now on; EventBus.events() reads the app's bus. */
    operator fun invoke(): Flow<Any> = stream

    companion object {
        @JvmField
        val events = EventBus()
    }
}

/** A key press asks for haptic feedback. */
object HapticEvent

/** An InteractionDialog was shown. */
object DialogCreatedEvent

/** An InteractionDialog was closed: no more answers come from it. */
object DialogClosedEvent : ProEvent

/** The feedback screen was opened. */
object FeedbackOpened

/** Feedback was sent. */
object FeedbackSubmitted

/** The feedback screen was closed. */
object FeedbackFinished

/** Feedback was sent as a help-desk ticket. */
object FeedbackSentEvent
