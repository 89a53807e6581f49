/*
 * Suspend job that hands the stored value stream to the repository scope's processor.process; it
 * does not use the coroutine scope argument.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

internal class StoreUpdateCoroutine(
    private val repositoryScope: Repository.RepositoryScope,
    private val valueStream: ValueStream
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        repositoryScope.processor.process(eventSource = valueStream)
    }
}
