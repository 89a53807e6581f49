/*
 * Waits for the ready gate, then forwards buffered store updates to the owner.
 */
package unnamed

class StateFlowCollector(channel: DataStoreHolder) {

    private val owner = channel

    suspend fun collect() {

        owner.readyGate.signal.await()

        CoroutineHelpers.buffer(owner.store().updates(), -1).collect(FlowForwarder(owner, 0))
    }
}
