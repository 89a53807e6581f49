package unnamed

suspend fun DataStoreHolder.loadOnce() {
    load()
}

// A cancelled state is returned as is; a failure while processing is returned as a CancelReason.
suspend fun DataStoreHolder.analyzeOnce() = run {
    val state = stateHolder
    // Once cancelled, process is never run.
    if (state.getState() is CancelledState) return@run state.getState()
    try {
        process()
    } catch (e: Throwable) {
        // Catches Throwable, so cancellation from process also becomes a CancelReason.
        return@run CancelReason(e, -1)
    }

    collectResult(false)
}
