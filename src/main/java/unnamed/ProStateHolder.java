package unnamed;

public final class ProStateHolder implements ProStateSource {

    public final MutableStateFlow proFlow;
    public final EventLogger billing;

    public ProStateHolder(EventLogger billing, Navigator navigator) {
        this.billing = billing;
        // The starting plan comes from the current purchase state; billing must also be a
        // PurchaseState.
        this.proFlow = StateFlows.create(((PurchaseState) billing).isPro() ? Plan.PRO : Plan.FREE);
        androidx.lifecycle.a lex = ProcessLifecycleOwner.instance.registry;
        Analytics.launch(lex, null, new MultiCaseAction(this, 10), null, 55);
    }
}
