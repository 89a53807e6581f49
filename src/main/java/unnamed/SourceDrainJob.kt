package unnamed

import kotlin.coroutines.Continuation

internal suspend fun sourceDrainJob(owner: InvalidationRegistry) {
    // Suspends until the owner's source has been drained.
    owner.source.drain()
}

/**
 * The blocking drain that runs when the last observer of a table goes away.
 */
internal class SourceDrainJob(
    private val owner: InvalidationRegistry,
    completion: Continuation<*>?,
) : suspend () -> Unit {
    override suspend fun invoke() = sourceDrainJob(owner)
}
