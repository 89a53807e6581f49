/*
 * Hands one SourceInfo to the scope's processor when collect runs.
 */
package unnamed

private class CollectJob(
    private val builder: RepositoryScope,
    private val channel: SourceInfo
) {
    suspend fun collect() {
        builder.processor.process(channel)
    }
}
