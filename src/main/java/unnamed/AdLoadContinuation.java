/*
 * Suspend lambda that, each time it runs with a holder value, replaces the controller's launched
 * job with a new one started in the controller's scope. The new launcher is handed the previous
 * job and the holder. create binds a fresh copy to its argument through value, and invoke builds
 * that copy and runs its body at once.
 */
package unnamed;

public final class AdLoadContinuation extends SuspendLambdaBase implements BinaryFunction {
    public Object value;
    public final HistoryCalculatorController this$0;

    public AdLoadContinuation(HistoryCalculatorController historyCalculatorController, Continuation2 continuation2) {
        super(2, continuation2);
        this.this$0 = historyCalculatorController;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        AdLoadContinuation adLoadContinuation = new AdLoadContinuation(this.this$0, continuation2);
        adLoadContinuation.value = obj;
        return adLoadContinuation;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A new instance is built for every call, so the argument stored in value is never shared
        // between runs.
        AdLoadContinuation adLoadContinuation = (AdLoadContinuation) create((AdScope.Holder) obj, (Continuation2) obj2);
        UnitResult unit = UnitResult.INSTANCE;
        adLoadContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        AdScope.Holder holder = (AdScope.Holder) this.value;
        SuspendState suspendState = SuspendState.COROUTINE_SUSPENDED;
        MiscUtils.throwIfError($result);
        HistoryCalculatorController historyCalculatorController = this.this$0;
        // The old job is read before the field is overwritten, so the new launcher still receives
        // it while the new job takes its place in the controller.
        ScopeExceptionHandler scopeExceptionHandler = historyCalculatorController.job;
        historyCalculatorController.job = Analytics.launch(historyCalculatorController.scope, null, new ReadyLauncher(scopeExceptionHandler, historyCalculatorController, holder, null), 3);
        return UnitResult.INSTANCE;
    }
}
