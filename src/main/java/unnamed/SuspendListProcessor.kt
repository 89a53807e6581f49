/*
 * Passes a list to a DataUpdater inside a ListUpdate that gathers suspend clean-up steps, then
 * runs every gathered step and rethrows the first failure.
 */
package unnamed

class SuspendListProcessor {
    companion object {
        suspend fun runAllSuppressed(list: List<Any?>, updater: DataUpdater) {
            var failure: Throwable? = null
            val cleanUps = ArrayList<suspend () -> Unit>()
            // cleanUps is filled while updateData runs and is walked only after it returns.
            updater.updateData(ListUpdate(list, cleanUps, null))
            // Every collected step runs; later failures are attached to the first one
            for (cleanUp in cleanUps) {
                try {
                    cleanUp()
                } catch (e: Throwable) {
                    failure?.addSuppressed(e) ?: run { failure = e }
                }
            }
            // Example: if steps A and C throw and B succeeds, all three run, and A's exception is
            // thrown with C's attached as suppressed.
            failure?.let { throw it }
        }
    }
}
