package unnamed

/**
 * Runs all [items] against the given target.
 */
class ListTransformLambda(
    private val items: List<Any?>
) {
    /**
     * Every invocation passes the same items list.
     */
    suspend operator fun invoke(target: ProcessingContext) {
        SuspendListProcessor.runAllSuppressed(items, target)
    }
}
