/*
 * Runs a suspending block inside the execute call of DatabaseSettings.
 */
package unnamed

private class ScopedFlowRunner(
    private val flow: DatabaseSettings,
    dispatchers: CoroutineDispatchers
) : ScopedRunner {

    suspend fun runScoped(block: suspend (Any?) -> Any?) {
        flow.execute { block(it) }
    }
}
