/*
 * Suspend job that has the repository scope's processor observe the stored action stream; it does
 * not use the coroutine scope argument.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

internal class StoreObserveCoroutine(
    private val repositoryScope: Repository.RepositoryScope,
    private val actionStream: ActionStream
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        repositoryScope.processor.observe(actionSource = actionStream)
    }
}
