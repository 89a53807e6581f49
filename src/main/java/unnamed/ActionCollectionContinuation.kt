package unnamed

import kotlinx.coroutines.Job

// Waits for the previous job, if any, before handing the action to the dispatcher.
suspend fun Job?.collectAction(owner: ActionHost, function: ActionHost.Action) {
    // join returns whether that job completed or was cancelled. Only cancellation of this
    // coroutine stops the dispatch.
    this?.join()
    owner.dispatcher.collectFrom(InvokeStepContinuation(function, null))
}
