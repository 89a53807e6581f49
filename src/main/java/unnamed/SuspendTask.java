package unnamed;

import java.util.ArrayList;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * The view models' tasks, by kind: 7 emits a user's event into the events it is run on (a view
 * model's serial runner hands them in); the others are the history's clearing task, started on
 * the view model's scope: every stored calculation is removed from the list and from the database.
 */
public final class SuspendTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CalculatorViewModel calculatorViewModel;
    public final int kind;

    public final Trigger trigger;
    public Object events;
    public int label;

    public SuspendTask(CalculatorViewModel calculatorViewModel, Continuation continuation, int kind) {
        super(2, continuation);
        this.calculatorViewModel = calculatorViewModel;
        this.trigger = null;
        this.kind = kind;
    }

    public SuspendTask(Trigger trigger, Continuation continuation, int kind) {
        super(2, continuation);
        this.calculatorViewModel = null;
        this.trigger = trigger;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        if (this.kind == 7) {
            SuspendTask task = new SuspendTask(this.trigger, continuation, 7);
            task.events = value;
            return task;
        }
        return new SuspendTask(this.calculatorViewModel, continuation, this.kind);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SuspendTask) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        if (this.kind == 7) {
            // Label 1 is the resume after an emit that had to wait.
            if (this.label == 0) {
                this.label = 1;
                if (((FlowCollector) this.events).emit(this.trigger, this) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return IntrinsicsKt.getCOROUTINE_SUSPENDED();
                }
            }
            return Unit.INSTANCE;
        }
        HistoryManager historyManager = this.calculatorViewModel.stateProvider;
        historyManager.setHistoryItems(new ArrayList());
        ((CalculatorDatabase) historyManager.repository).getDao().delete("NumberCalculatorHistoryRecord", null, null);
        HistoryManager.LOG.debug("History cleared");
        return Unit.INSTANCE;
    }
}
