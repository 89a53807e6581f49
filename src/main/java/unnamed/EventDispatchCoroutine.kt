/*
 * Suspend function object that hands each received Event2 to the holder's process call.
 */
package unnamed

internal class EventDispatchCoroutine(
    private val holder: DataStoreHolder
) : suspend (EventSource.Event2) -> Unit {

    override suspend fun invoke(event: EventSource.Event2) {
        holder.process(eventSource = event)
    }
}
