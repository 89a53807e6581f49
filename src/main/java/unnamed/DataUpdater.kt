/*
 * Runs a transform on the held value under a lock, persisting and keeping the result only when it
 * differs by equality, and returns the held value.
 */
package unnamed

class DataUpdater(
    private val mutex: UpdateLock,
    private val initComplete: PressTracker,
    private val currentData: ValueHolder,
    private val store: BackingStore
) : InitializerApi {

    override suspend fun updateData(
        transform: suspend (Any?) -> Any?
    ): Any? {
        mutex.awaitValue()
        try {
            check(!initComplete.isComplete) {
                "InitializerApi.updateData should not be called after initialization is complete."
            }

            val transformed = transform(currentData.value)

            if (transformed != currentData.value) {
                // Writing before assigning means a failing write leaves the held value unchanged.
                store.write(transformed, false)
                currentData.value = transformed
            }
            return currentData.value
        } finally {
            mutex.setValue(null)
        }
    }
}
