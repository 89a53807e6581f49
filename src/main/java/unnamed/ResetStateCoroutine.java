package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Two coroutine bodies share this class and are selected by $r8$classId: 0 rebuilds the display
 * state, 1 stores the named-entry count.
 */
public final class ResetStateCoroutine extends SuspendLambda implements Function2 {
    public final int $r8$classId;
    public final CalculatorViewModel this$0;

    public ResetStateCoroutine(CalculatorViewModel calculatorViewModel, Continuation continuation, int classId) {
        super(2, continuation);
        this.$r8$classId = classId;
        this.this$0 = calculatorViewModel;
    }

    /**
     * The incoming value is not kept. Only the view model and classId carry over into the new
     * instance.
     */
    @Override
    public final Continuation create(Object value, Continuation continuation) {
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
                // Runs the body at once with Unit. Neither branch suspends, so the result is
                // always Unit.
                ResetStateCoroutine resetStateCoroutine = (ResetStateCoroutine) create((FormatSettings) value, (Continuation) continuation);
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
                ResultKt.throwOnFailure(result);
                CalculatorViewModel calculatorViewModel = this.this$0;
                MutableStateFlow reminderFlow = calculatorViewModel.reminder;
                MutableStateFlow displayFlow = calculatorViewModel.displayState;
                DisplayCalculation display = (DisplayCalculation) displayFlow.getValue();
                // Each state value is replaced by a new DisplayCalculation built from the same
                // three fields. The FormatSettings value itself is never read.
                displayFlow.l(null, new DisplayCalculation(display.expression, display.result, display.flag));
                MutableStateFlow previousCalculationFlow = this.this$0.previousCalculation;
                DisplayCalculation previousCalculation = (DisplayCalculation) previousCalculationFlow.getValue();
                previousCalculationFlow.l(null, new DisplayCalculation(previousCalculation.expression, previousCalculation.result, previousCalculation.flag));
                MutableStateFlow previousResultFlow = this.this$0.previousResult;
                DisplayCalculation previousResult = (DisplayCalculation) previousResultFlow.getValue();
                previousResultFlow.l(null, new DisplayCalculation(previousResult.expression, previousResult.result, previousResult.flag));
                MutableStateFlow grandTotalFlow = this.this$0.grandTotalEntries;
                Iterable entries = (Iterable) grandTotalFlow.getValue();
                ArrayList updatedEntries = new ArrayList(ArraysHelper.collectionSizeOrDefault(entries, 10));
                for (Object entry : entries) {
                    DisplayCalculation displayCalculation = (DisplayCalculation) entry;
                    updatedEntries.add(new DisplayCalculation(displayCalculation.expression, displayCalculation.result, displayCalculation.flag));
                }
                grandTotalFlow.l(null, updatedEntries);
                NumberText numberText = this.this$0.memoryValue;
                // Memory is reformatted only when it holds a non-empty, non-error value.
                if (!numberText.isEmpty() && !numberText.isError()) {
                    this.this$0.updateFormattedDisplay(numberText);
                }
                Reminder reminder = (Reminder) reminderFlow.getValue();
                // A reminder of type None is left untouched.
                if (reminder.type != ReminderType.None) {
                    reminderFlow.l(null, new Reminder(reminder.type, reminder.value, reminder.active));
                }
                this.this$0.updateValueText(this.this$0.currentValue);
                return Unit.INSTANCE;
            default:
                CoroutineSingletons suspendedMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                SettingsRepository repository = this.this$0.repository;
                // The count comes from the view model, not from the List that was emitted.
                int count = this.this$0.countNamedEntries();
                ((StoreAdapter) repository).preferences.setInt(count, "CommentsCountSetting");
                return Unit.INSTANCE;
        }
    }
}
