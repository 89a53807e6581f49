package unnamed

internal suspend fun sourceDrainJob(owner: InvalidationRegistry) {
    // Suspends until the owner's source has been drained.
    owner.source.drain()
}
