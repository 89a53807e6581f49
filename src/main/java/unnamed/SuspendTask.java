package unnamed;

import java.util.ArrayList;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The history's clearing task, started on the view model's scope: every stored calculation is
 * removed from the list and from the database.
 */
public final class SuspendTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CalculatorViewModel calculatorViewModel;
    public final int kind;

    public SuspendTask(CalculatorViewModel calculatorViewModel, Continuation continuation, int kind) {
        super(2, continuation);
        this.calculatorViewModel = calculatorViewModel;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new SuspendTask(this.calculatorViewModel, continuation, this.kind);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SuspendTask) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        HistoryManager historyManager = this.calculatorViewModel.stateProvider;
        historyManager.setHistoryItems(new ArrayList());
        ((AppDatabase2) historyManager.repository).getDao().delete("NumberCalculatorHistoryRecord", null, null);
        HistoryManager.LOG.debug("History cleared");
        return Unit.INSTANCE;
    }
}
