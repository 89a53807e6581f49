/*
 * Runs one of two suspend blocks against a CalculatorViewModel, chosen by the class id. Id 0
 * replaces the display, previous calculation, previous result and grand-total entries with freshly
 * built objects, then refreshes memory, reminder and grand-total text. Id 1 stores the number of
 * named entries in the key-value preferences under CommentsCountSetting. invoke creates a new
 * instance for the same view model and id and runs its body at once. That body never suspends, so
 * both blocks finish before invoke returns Unit.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class ResetStateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int $r8$classId;
    public final CalculatorViewModel this$0;

    public ResetStateCoroutine(CalculatorViewModel calculatorViewModel, Continuation continuation, int classId) {
        super(2, continuation);
        this.$r8$classId = classId;
        this.this$0 = calculatorViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The incoming value is not kept; each new instance carries only the view model and the
        // id.
        switch (this.$r8$classId) {
            case 0:
                return new ResetStateCoroutine(this.this$0, continuation, 0);
            default:
                return new ResetStateCoroutine(this.this$0, continuation, 1);
        }
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        switch (this.$r8$classId) {
            case 0:
                // The cast checks that the value is a CalculatorFormatConfig (a List in the other
                // branch) before the body runs.
                ResetStateCoroutine resetStateCoroutine = (ResetStateCoroutine) create((CalculatorFormatConfig) value, (Continuation) continuation);
                Unit unit = Unit.INSTANCE;
                resetStateCoroutine.invokeSuspend(unit);
                return unit;
            default:
                ResetStateCoroutine saveCountCoroutine = (ResetStateCoroutine) create((List) value, (Continuation) continuation);
                Unit done = Unit.INSTANCE;
                saveCountCoroutine.invokeSuspend(done);
                return done;
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.$r8$classId) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows if the resumed result carries a failure.
                ResultKt.throwOnFailure(result);
                CalculatorViewModel calculatorViewModel = this.this$0;
                MutableStateFlow reminderFlow = calculatorViewModel.reminder;
                MutableStateFlow displayFlow = calculatorViewModel.displayState;
                DisplayCalculation display = (DisplayCalculation) displayFlow.getValue();
                // Each state flow gets a new DisplayCalculation built from the current left,
                // operation and right, rather than keeping the same object.
                displayFlow.setValue(new DisplayCalculation(display.left, display.operation, display.right));
                MutableStateFlow previousCalculationFlow = this.this$0.previousCalculation;
                DisplayCalculation previousCalculation = (DisplayCalculation) previousCalculationFlow.getValue();
                previousCalculationFlow.setValue(new DisplayCalculation(previousCalculation.left, previousCalculation.operation, previousCalculation.right));
                MutableStateFlow previousResultFlow = this.this$0.previousResult;
                DisplayCalculation previousResult = (DisplayCalculation) previousResultFlow.getValue();
                previousResultFlow.setValue(new DisplayCalculation(previousResult.left, previousResult.operation, previousResult.right));
                MutableStateFlow grandTotalFlow = this.this$0.grandTotalEntries;
                Iterable entries = (Iterable) grandTotalFlow.getValue();
                // Builds a new list of the same length, with one rebuilt entry per old entry in
                // the same order; an empty list stays empty.
                ArrayList updatedEntries = new ArrayList(CollectionsKt.collectionSizeOrDefault(entries, 10));
                for (Object entry : entries) {
                    DisplayCalculation displayCalculation = (DisplayCalculation) entry;
                    updatedEntries.add(new DisplayCalculation(displayCalculation.left, displayCalculation.operation, displayCalculation.right));
                }
                grandTotalFlow.setValue(updatedEntries);
                NumberText numberText = this.this$0.memoryValue;
                // The memory value is reformatted only when it holds a valid, non-empty number.
                if (!numberText.isEmpty() && !numberText.isInvalid()) {
                    this.this$0.updateFormattedDisplay(numberText);
                }
                Reminder reminder = (Reminder) reminderFlow.getValue();
                // A reminder of type None is left as it is. Any other reminder is replaced by a
                // copy with the same type, basis and number.
                if (reminder.type != ReminderType.None) {
                    reminderFlow.setValue(new Reminder(reminder.type, reminder.basis, reminder.number));
                }
                // The grand-total text is refreshed last, after the entries have been rebuilt.
                this.this$0.updateValueText(this.this$0.grandTotalValue);
                return Unit.INSTANCE;
            default:
                CoroutineSingletons suspendedMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                KeyValuePreferences repository = this.this$0.repository;
                // putInt takes the value first and the key second.
                int count = this.this$0.countNamedEntries();
                repository.putInt(count, "CommentsCountSetting");
                return Unit.INSTANCE;
        }
    }
}
