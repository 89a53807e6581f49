package unnamed

import kotlin.coroutines.Continuation

/**
 * Passes the input to the scope's processor and suspends until it returns.
 */
internal suspend fun Repository.RepositoryScope.invokeStep(function: InvokeInput) {
    processor.process(function)
}

/**
 * The step block handed to the dispatcher; it runs invokeStep in the scope it is given.
 */
internal class InvokeStepContinuation(
    private val function: InvokeInput,
    completion: Continuation<*>?,
) : suspend (Repository.RepositoryScope) -> Unit {
    override suspend fun invoke(scope: Repository.RepositoryScope) = scope.invokeStep(function)
}
