/*
 * Seeds a holder with readData(true) and hands a DataUpdater to each queued initializer callback,
 * clearing the queue. It then waits on the lock, marks the tracker pressed and releases the lock.
 * Finally it returns the held value, its hash and a counter reading.
 */
package unnamed

private suspend fun pendingCallbackCoroutine(
    processor: ScanProcessor,
    initializer: ScanProcessor.Initializer
): EmitValue {
    val lock = MutexFactory.create()
    val pressTracker = PressTracker()
    val holder = ExceptionHolder()
    holder.value = processor.readData(true).value
    val updater = DataUpdater(lock, pressTracker, holder, processor)
    initializer.pendingCallbacks?.forEach { callback -> callback(updater) }
    initializer.pendingCallbacks = null
    lock.awaitValue()
    try {
        pressTracker.isPressed = true
    } finally {
        lock.setValue(null)
    }
    val value = holder.value
    // A null value yields hash 0.
    val hash = value?.hashCode() ?: 0
    val counter = processor.counter()
    val count = counter.getSingle()
    return EmitValue(value, hash, count)
}
