/*
 * Coroutine body that folds a boolean and a string into the search state of a SearchViewModel.
 * invoke builds a new instance that holds the two inputs and runs invokeSuspend at once.
 * invokeSuspend replaces the state flow's DataBundle with a copy. The copy's filter is a Search on
 * the text when enabled and EmptyFilter when not.
 */
package unnamed;

public final class StateUpdateCoroutine extends SuspendLambda implements Function3 {
    public boolean enabled;
    public String message;
    public final SearchViewModel stateHolder;

    public StateUpdateCoroutine(SearchViewModel settingsController, Continuation2 continuation) {
        super(3, continuation);
        this.stateHolder = settingsController;
    }

    @Override // unnamed.Function3
    public final Object invoke(Object bool, Object str, Object continuation2) {
        boolean booleanValue = (Boolean) bool;
        String text = (String) str;
        StateUpdateCoroutine stateUpdateCoroutine = new StateUpdateCoroutine(this.stateHolder, (Continuation2) continuation2);
        stateUpdateCoroutine.enabled = booleanValue;
        stateUpdateCoroutine.message = text;
        Unit unit = Unit.INSTANCE;
        stateUpdateCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override // unnamed.SuspendLambda
    public final Object invokeSuspend(Object surveyConfig) {
        boolean result = this.enabled;
        String str = this.message;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        MiscUtils.getPrintStream(surveyConfig);
        MutableStateFlow mutableStateFlow = this.stateHolder.state;
        Object value;
        // The loop of read, copy and compareAndSet retries when another writer changed the state
        // in between, so no concurrent update is lost.
        do {
            value = mutableStateFlow.getValue();
        } while (!mutableStateFlow.compareAndSet(value, DataBundle.copy((DataBundle) value, result ? new Search(str) : EmptyFilter.INSTANCE, null, 2)));
        return Unit.INSTANCE;
    }
}
