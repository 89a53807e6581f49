/*
 * Function that calls a FlowProvider static factory on each invoke. Id 0 calls createStore, 1
 * calls createCache, and any other id calls createSession.
 */
package unnamed;

public final class ProviderSupplier implements NullaryFunction {
    public final int switchId;
    public final FlowProvider owner;

    public ProviderSupplier(FlowProvider flowProvider, int i) {
        this.switchId = i;
        this.owner = flowProvider;
    }

    @Override
    public final Object invoke() {
        switch (this.switchId) {
            case 0:
                return FlowProvider.createStore(this.owner);
            case 1:
                return FlowProvider.createCache(this.owner);
            default:
                return FlowProvider.createSession(this.owner);
        }
    }
}
