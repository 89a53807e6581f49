/*
 * Coroutine body that reads the holder's current CounterValue and returns the native counter value
 * incremented from its count, boxed as an Integer.
 */
package unnamed;

public final class CounterIncrementContinuation extends SuspendLambda implements Function2 {
    public final CounterHolder counterHolder;

    public CounterIncrementContinuation(CounterHolder counterHolder, Continuation continuation) {
        super(2, continuation);
        this.counterHolder = counterHolder;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CounterIncrementContinuation(this.counterHolder, continuation);
    }

    /**
     * Builds a fresh instance for each call and runs it at once with Unit; the first argument only
     * goes through a cast to SettingsProvider3.
     */
    @Override // unnamed.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((CounterIncrementContinuation) create((SettingsProvider3) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if resumed with a failure result; after that the body finishes in one step
        // without suspending.
        ResultChecks.throwOnFailure(obj);
        CounterValue counterValue = (CounterValue) this.counterHolder.counterState.getValue();
        return new Integer(CounterValue.nativeCounter.nativeIncrementAndGetCounterValue(counterValue.count));
    }
}
