package unnamed

/**
 * Passes the input to the scope's processor and suspends until it returns.
 */
internal suspend fun Repository.RepositoryScope.invokeStep(function: InvokeInput) {
    processor.process(function)
}
