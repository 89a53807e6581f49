/*
 * Holds the state of a desk calculator as Kotlin state flows and turns key presses into changes of
 * that state. Entry methods such as appendChar, applyOperator, commitPendingValue and
 * applyPercentOperation edit the current input, previous input and pending operator, then call
 * updateDisplay. updateDisplay rebuilds the displayed calculation and, after an evaluation,
 * records a history entry through pushHistory and addHistoryEntry. A running grand total and a
 * memory value sit beside the calculation, and each is mirrored into its own formatted text flow.
 * The constructor restores these values from saved preferences and saveState writes them back, so
 * a new piece of state must be added to both.
 */
package unnamed;

import java.util.Collection;
import java.util.List;
import java.util.Locale;

import kotlin.NoWhenBranchMatchedException;
import kotlin.NotImplementedError;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Most state is a MutableStateFlow exposed twice: once under its own name and once under a name
 * ending in Flow. Both fields point to the same object, so a write through either one reaches
 * every collector.
 */
public class CalculatorViewModel {
    public static final LogWrapper logger;
    public static final RoundedDecimal PI;
    /**
     * Set when a history entry is loaded back into the calculator. Nothing in this class resets
     * it.
     */
    public boolean isRestoring;
    /**
     * Set by performOperation so that the next updateDisplay marks the result as visible even
     * without a history entry. updateDisplay clears it again.
     */
    public boolean hasPendingInput;
    public final CoroutineScope scope;
    public final CalculatorPreferences savedStateHandle;
    public final CalculatorSettingsImpl settings;
    public final KeyValuePreferences repository;
    public final HistoryManager stateProvider;
    public final MutableStateFlow isLoading = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    public final MutableStateFlow isLoadingFlow = isLoading;
    public final MutableStateFlow displayState;
    public final MutableStateFlow displayStateFlow;
    /**
     * Plain fields, not flows. Each write must be followed by updateFormattedDisplay or
     * updateValueText, or the text shown falls out of date.
     */
    public NumberText memoryValue;
    public NumberText grandTotalValue;
    public final StateFlowAdapter percentBaseProvider;
    public final MutableStateFlow formattedDisplay;
    public final MutableStateFlow formattedDisplayFlow;
    public final MutableStateFlow reminder;
    public final MutableStateFlow reminderFlow;
    public final MutableStateFlow historyFlow;
    public final MutableStateFlow valueTextFlow;
    public final MutableStateFlow valueTextFlowAlias;
    public final StateFlowAdapter timeProvider;
    public final StateFlowAdapter taxRateProvider;
    public final MutableStateFlow currentInput;
    public final MutableStateFlow currentInputFlow;
    public final MutableStateFlow previousInput;
    public final MutableStateFlow previousInputFlow;
    public final MutableStateFlow pendingOperator;
    /**
     * Acts as the clear-everything flag. When it is true, reset wipes history state and the grand
     * total; when it is false, reset clears only the entry. Typing a digit or restoring a value
     * sets it to false.
     */
    public final MutableStateFlow showGrandTotal;
    public final MutableStateFlow showGrandTotalFlow;
    public final MutableStateFlow previousCalculation;
    public final MutableStateFlow previousCalculationFlow;
    public final MutableStateFlow isResultVisible;
    public final MutableStateFlow isResultVisibleFlow;
    public final MutableStateFlow previousResult;
    public final MutableStateFlow previousResultFlow;
    public final MutableStateFlow grandTotalEntries;
    public final MutableStateFlow grandTotalEntriesFlow;
    public final MutableStateFlow isReminderVisible;
    public final MutableStateFlow isReminderVisibleFlow;
    public final MutableStateFlow isHistoryShown;
    public final MutableStateFlow isHistoryShownFlow;
    /**
     * The text the display reads out for an error, given by the calculator screen.
     */
    public String displaySizeLimit;
    /**
     * Format string for history labels of tax operations. The %s receives the operation symbol
     * followed by the rate, and the trailing %% prints a literal percent sign.
     */
    public String taxFormat;
    /**
     * Stored with every history entry made here. It is restored from the saved history group id
     * and refreshed by updateTimestamp.
     */
    public long recordedAt;
    public final MutableStateFlow isSelected;
    public final MutableStateFlow isSelectedFlow;
    public final StateFlowAdapter latestHistoryProvider;
    /**
     * Requests to open or close the history panel, each with what asked for it.
     */
    public final MutableSharedFlow displayUpdates = SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.DROP_OLDEST);

    static {
        new Companion(null);
        logger = LogFactory.getLogger("CalculatorViewModel");
        PI = new RoundedDecimal("3.1415926535897932384626433832795028841971693993");
    }

    /**
     * Restores every field from the saved preferences. A missing displayValue, memoryValue,
     * grandTotalIndicatorValue, reminder, previousDisplayCalculation, previousDisplayResult or
     * grandTotalDisplayValues throws UninitializedPropertyAccessException, so the preferences must
     * be loaded before this runs.
     */
    public CalculatorViewModel(CoroutineScope collectScope, CoroutineScope scope, CalculatorPreferences savedState, CalculatorSettingsImpl settings, TaxConfigImpl taxConfig, PercentConfigImpl percentConfig, KeyValuePreferences repository, DecimalFormatter formatter, HistoryManager historyProvider) {
        this.scope = scope;
        this.savedStateHandle = savedState;
        this.settings = settings;
        this.repository = repository;
        this.stateProvider = historyProvider;
        // The starting value is a fresh copy of the negative-zero constant, so later edits never
        // touch the shared constant.
        DecimalNumber empty = DecimalNumber.NEGATIVE_ZERO_NUMBER;
        DecimalNumber initial;
        if (empty instanceof PercentValue) {
            PercentValue fraction = (PercentValue) empty;
            initial = new PercentValue(fraction.value, fraction.base);
        } else {
            initial = new DecimalNumber(empty.value);
        }

        CalculatorPreferences state = savedState;
        DisplayCalculation displayValue = state.displayValue;
        if (displayValue == null) {
            Intrinsics.throwUninitializedPropertyAccessException("displayValue");
            throw null;
        }
        this.displayState = StateFlowKt.MutableStateFlow(displayValue);
        this.displayStateFlow = this.displayState;
        NumberText memory = state.memoryValue;
        if (memory == null) {
            Intrinsics.throwUninitializedPropertyAccessException("memoryValue");
            throw null;
        }
        this.memoryValue = memory;
        NumberText grandTotal = state.grandTotalIndicatorValue;
        if (grandTotal == null) {
            Intrinsics.throwUninitializedPropertyAccessException("grandTotalIndicatorValue");
            throw null;
        }
        this.grandTotalValue = grandTotal;
        this.percentBaseProvider = ((PercentConfigImpl) percentConfig).rate;
        this.formattedDisplay = StateFlowKt.MutableStateFlow(NumberFormatFactory.formatNumber(initial));
        this.formattedDisplayFlow = this.formattedDisplay;
        Reminder reminderState = state.reminder;
        if (reminderState == null) {
            Intrinsics.throwUninitializedPropertyAccessException("reminder");
            throw null;
        }
        this.reminder = StateFlowKt.MutableStateFlow(reminderState);
        this.reminderFlow = this.reminder;
        this.historyFlow = historyProvider.itemsFlow;
        this.valueTextFlow = StateFlowKt.MutableStateFlow(NumberFormatFactory.formatNumber(initial));
        this.valueTextFlowAlias = this.valueTextFlow;
        this.timeProvider = ((TaxConfigImpl) taxConfig).provider;
        this.taxRateProvider = MiscUtils.createFlow(((CalculatorSettingsImpl) settings).roundingMode, new DispatchFunction2(8));
        // The flow made here is not stored in any field.
        StateFlowKt.MutableStateFlow(RequestId.INVALID);
        this.currentInput = StateFlowKt.MutableStateFlow(initial);
        this.currentInputFlow = this.currentInput;
        this.previousInput = StateFlowKt.MutableStateFlow(initial);
        this.previousInputFlow = this.previousInput;
        this.pendingOperator = StateFlowKt.MutableStateFlow(Operation.None);
        this.showGrandTotal = StateFlowKt.MutableStateFlow(state.allClearMode);
        this.showGrandTotalFlow = this.showGrandTotal;
        DisplayCalculation previousDisplayCalculation = state.previousDisplayCalculation;
        if (previousDisplayCalculation == null) {
            Intrinsics.throwUninitializedPropertyAccessException("previousDisplayCalculation");
            throw null;
        }
        this.previousCalculation = StateFlowKt.MutableStateFlow(previousDisplayCalculation);
        this.previousCalculationFlow = this.previousCalculation;
        this.isResultVisible = StateFlowKt.MutableStateFlow(state.previousDisplayValueIsSynced);
        this.isResultVisibleFlow = this.isResultVisible;
        DisplayCalculation previousDisplayResult = state.previousDisplayResult;
        if (previousDisplayResult == null) {
            Intrinsics.throwUninitializedPropertyAccessException("previousDisplayResult");
            throw null;
        }
        this.previousResult = StateFlowKt.MutableStateFlow(previousDisplayResult);
        this.previousResultFlow = this.previousResult;
        List grandTotalDisplayValues = state.grandTotalDisplayValues;
        if (grandTotalDisplayValues == null) {
            Intrinsics.throwUninitializedPropertyAccessException("grandTotalDisplayValues");
            throw null;
        }
        this.grandTotalEntries = StateFlowKt.MutableStateFlow(grandTotalDisplayValues);
        this.grandTotalEntriesFlow = this.grandTotalEntries;
        this.isReminderVisible = StateFlowKt.MutableStateFlow(state.grandTotalDisplayValuesIsSynced);
        this.isReminderVisibleFlow = this.isReminderVisible;
        this.isHistoryShown = StateFlowKt.MutableStateFlow(state.grandTotalDisplayValuesIsDisplayed);
        this.isHistoryShownFlow = this.isHistoryShown;
        this.taxFormat = "Tax %s%%";
        this.recordedAt = state.historyGroupId;
        this.isSelected = StateFlowKt.MutableStateFlow(state.lastInsertedHistoryAvailable);
        this.isSelectedFlow = this.isSelected;
        this.latestHistoryProvider = MiscUtils.createFlow(this.historyFlow, new DispatchFunction2(28));
        // The operand and operator flows start empty, then are overwritten from the restored
        // display calculation. The left side becomes the previous input and the right side becomes
        // the current input.
        this.currentInputFlow.setValue(((DisplayCalculation) this.displayStateFlow.getValue()).right);
        this.previousInputFlow.setValue(((DisplayCalculation) this.displayStateFlow.getValue()).left);
        this.pendingOperator.setValue(((DisplayCalculation) this.displayStateFlow.getValue()).operation);
        // The loading flag starts out matching whether a result was visible when the state was
        // saved.
        this.isLoadingFlow.setValue(this.isResultVisibleFlow.getValue());
        this.updateFormattedDisplay(this.memoryValue);
        this.updateValueText(this.grandTotalValue);
        Flow events = formatter.events;
        // Two collectors run in collectScope: one for the formatter's events and one for history
        // changes. distinctUntilChanged keeps an unchanged history list from running its handler
        // again. The last argument of ResetStateCoroutine picks which handler runs.
        FlowKt.launchIn(FlowKt.onEach(events, new ResetStateCoroutine(this, null, 0)), collectScope);
        Flow distinctHistory = FlowKt.distinctUntilChanged(this.historyFlow);
        FlowKt.launchIn(FlowKt.onEach(distinctHistory, new ResetStateCoroutine(this, null, 1)), collectScope);
    }

    /**
     * Persists an entry only when it has a non-empty calculation and a valid result; otherwise it
     * just clears the selected flag. The entry is copied first, with its calculation, result and
     * timestamp duplicated. Because of the copy, the coroutine on scope keeps its own snapshot
     * even if the caller's objects change later.
     */
    public final void addHistoryEntry(HistoryEntry entry) {
        NumberText result = entry.result;
        DisplayCalculation calculation = entry.calculation;
        boolean emptyCalculation = calculation.isEmpty();
        MutableStateFlow selected = isSelected;
        if (emptyCalculation) {
            selected.setValue(Boolean.FALSE);
            return;
        }
        if (result.isInvalid()) {
            selected.setValue(Boolean.FALSE);
            return;
        }

        Timestamp timestamp = (Timestamp) entry.timestamp;
        HistoryEntry copy = new HistoryEntry(entry.id, new Timestamp(timestamp.value), calculation.copy(), result.cloneValue(), entry.recordedAt, entry.label, entry.isSaved);
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new HistoryPersistenceJob(this, copy, 0));
    }

    /**
     * Evaluates the pending calculation, as the equals key does. It returns true only when
     * executePendingOperation ran an operator, and that value also tells updateDisplay whether to
     * record history.
     */
    public final boolean commitPendingValue() {
        MutableStateFlow w = currentInput;
        boolean empty = ((NumberText) w.getValue()).isEmpty();
        MutableStateFlow y = previousInput;
        // When nothing has been typed, the previous operand is copied into the current input. For
        // example, 5 + followed by equals evaluates 5 + 5. If both operands are empty, there is
        // nothing to compute.
        if (empty) {
            if (((NumberText) y.getValue()).isEmpty()) {
                return false;
            }

            NumberText value = (NumberText) y.getValue();
            Object copy;
            // The copy keeps the value's kind. A fraction stays a fraction in whole, numerator and
            // denominator form, and a percent keeps its base; anything else becomes a plain
            // decimal.
            if (value.isFraction()) {
                WholeFraction fraction = new WholeFraction();
                copy = fraction;
                MixedFraction source = (MixedFraction) value;
                fraction.setWhole(source.getWhole());
                fraction.setNumerator(source.getNumerator());
                fraction.setDenominator(source.getDenominator());
            } else if (value instanceof PercentValue) {
                PercentValue source = (PercentValue) value;
                copy = new PercentValue(source.value, source.base);
            } else {
                copy = new DecimalNumber(value.getValue());
            }

            w.setValue(copy);
            updateDisplay(false, false, false);
        }

        // An invalid or blocked input is never evaluated.
        if (((NumberText) w.getValue()).isInvalid() || ((NumberText) w.getValue()).isBlocked()) {
            return false;
        }

        if (((NumberText) w.getValue()).isFraction()) {
            WholeFraction fraction = (WholeFraction) w.getValue();
            // When isWholeZero reports true, the fraction is replaced by a decimal built from its
            // whole part. displayState is rebuilt at once so the screen shows the converted
            // operand before evaluation.
            if (fraction.isWholeZero()) {
                w.setValue(new DecimalNumber(new RoundedDecimal(fraction.getWhole())));
                this.displayState.setValue(new DisplayCalculation((NumberText) y.getValue(), (Operation) pendingOperator.getValue(), (NumberText) w.getValue()));
            }
        }

        boolean performed = this.executePendingOperation(Operation.None);
        updateDisplay(performed, false, false);
        return performed;
    }

    /**
     * Handles an operator key. If a number has been entered, any pending operation is evaluated
     * first. The result then moves to the previous input and an empty current input is started. If
     * no number has been entered, only the pending operator changes: pressing + then × leaves ×
     * pending.
     */
    public final void applyOperator(Operation operation) {
        MutableStateFlow currentValue = currentInput;
        if (((NumberText) currentValue.getValue()).isInvalid() || ((NumberText) currentValue.getValue()).isBlocked()) {
            return;
        }
        boolean performed;
        if (!((NumberText) currentValue.getValue()).isEmpty()) {
            performed = executePendingOperation(operation);
            // An evaluation that gave an invalid value is shown as it is. The new operator is not
            // stored, so the error remains the current input.
            if (((NumberText) currentValue.getValue()).isInvalid()) {
                updateDisplay(performed, false, false);
                return;
            }
            MutableStateFlow previousValue = previousInput;
            // While the previous input is a fraction, the next entry also starts as an empty
            // fraction. A current fraction for which isWholeZero holds moves over as a decimal of
            // its whole part.
            if (((NumberText) previousValue.getValue()).isFraction()) {
                if (((NumberText) currentValue.getValue()).isFraction()) {
                    WholeFraction fraction = (WholeFraction) currentValue.getValue();
                    if (fraction.isWholeZero()) {
                        String whole = ((WholeFraction) currentValue.getValue()).getWhole();
                        previousValue.setValue(new DecimalNumber(new RoundedDecimal(whole)));
                    } else {
                        previousValue.setValue(currentValue.getValue());
                    }
                } else {
                    previousValue.setValue(currentValue.getValue());
                }

                currentValue.setValue(new WholeFraction());
            } else {
                previousValue.setValue(currentValue.getValue());
                currentValue.setValue(new EnteredNumber());
            }
        } else {
            performed = false;
        }

        pendingOperator.setValue(operation);
        updateDisplay(performed, false, false);
    }

    /**
     * Clears one step at a time. The first call with clearAll false clears the entry and sets the
     * clear-everything flag at the end. A second call then also wipes the previous calculation,
     * previous result, grand total list and grand total value. clearAll true does it all at once.
     */
    public final void reset(boolean clearAll) {
        MutableStateFlow cleared = showGrandTotal;
        if (clearAll) {
            cleared.setValue(Boolean.TRUE);
        }

        boolean clearEverything = (Boolean) cleared.getValue();
        MutableStateFlow input = currentInput;
        if (clearEverything) {
            DisplayCalculation empty = DisplayCalculation.EMPTY;
            previousCalculation.setValue(empty);
            Boolean no = Boolean.FALSE;
            isSelected.setValue(no);
            previousResult.setValue(empty);
            grandTotalEntries.setValue(CollectionsKt.emptyList());
            isHistoryShown.setValue(no);
            updateValueText(grandTotalValue = DecimalNumber.NEGATIVE_ZERO_NUMBER);
        } else {
            // On a partial clear, the discarded value may be kept as the previous result before
            // the input is reset.
            setPreviousResult((NumberText) input.getValue());
        }

        // The previous operand and operator are kept only on a partial clear while a number was
        // being typed. In that case the typed number is dropped and the pending expression stays
        // open.
        if ((Boolean) cleared.getValue() || ((NumberText) input.getValue()).isEmpty()) {
            previousInput.setValue(DecimalNumber.NEGATIVE_ZERO_NUMBER);
            pendingOperator.setValue(Operation.None);
        }

        input.setValue(new EnteredNumber());
        // The flag is set after the clearing, so the next reset is a full clear unless input
        // arrives first.
        cleared.setValue(Boolean.TRUE);
        updateDisplay(false, false, false);
        isLoading.setValue(Boolean.FALSE);
    }

    public final void clearTaxEvent() {
        reminder.setValue(Reminder.NONE);
    }

    /**
     * Rounds with the mode currently held by the settings flow, and only when rounding is enabled.
     * Otherwise the value is returned unchanged.
     */
    public final NumberText applyRoundingPolicy(NumberText value) {
        CalculatorSettingsImpl impl = (CalculatorSettingsImpl) settings;
        if (impl.roundingEnabled) {
            return value.round((RequestId) impl.roundingMode.getValue());
        }
        return value;
    }

    /**
     * Starts a new history group. Entries created after this call carry the new time.
     */
    public final void updateTimestamp() {
        recordedAt = System.currentTimeMillis();
    }

    /**
     * Falls back to the previous operand only when the current input is empty and valid. An
     * invalid input is returned as it is, so errors reach the history result.
     */
    public final NumberText getCurrentValue() {
        MutableStateFlow input = currentInput;
        if (((NumberText) input.getValue()).isEmpty() && !((NumberText) input.getValue()).isInvalid()) {
            return (NumberText) previousInput.getValue();
        }
        return (NumberText) input.getValue();
    }

    /**
     * Counts history entries that are saved and have a non-empty label. The count check throws
     * once the count wraps past Integer.MAX_VALUE.
     */
    public final int countNamedEntries() {
        Iterable entries = (Iterable) historyFlow.getValue();
        int count = 0;
        if (entries instanceof Collection && ((Collection) entries).isEmpty()) {
            return 0;
        }
        for (HistoryEntry entry : (Iterable<HistoryEntry>) entries) {
            if (entry.isSaved) {
                String label = entry.label;
                if (label != null && label.length() != 0 && ++count < 0) {
                    CollectionsKt.throwCountOverflow();
                    throw null;
                }
            }
        }

        return count;
    }

    public MutableStateFlow getPreviousInputFlow() {
        return previousInputFlow;
    }

    /**
     * Publishes the current operands and operator as the displayed calculation. addToHistory
     * records the expression that was just evaluated; keepState sets the reminder-visible flag and
     * stops the empty-state check from re-arming the clear flag; showResult forces the result to
     * show. Any throwable here is logged and reported, not rethrown.
     */
    public final void updateDisplay(boolean addToHistory, boolean keepState, boolean showResult) {
        MutableStateFlow input = currentInput;
        try {
            boolean empty = ((NumberText) input.getValue()).isEmpty();
            MutableStateFlow previous = previousInput;
            MutableStateFlow operator = pendingOperator;
            // A calculator with nothing entered and nothing pending re-arms the clear-everything
            // flag, so the next reset is a full clear.
            if (empty && operator.getValue() == Operation.None && ((NumberText) previous.getValue()).isEmpty() && !keepState) {
                showGrandTotal.setValue(Boolean.TRUE);
            }

            MutableStateFlow calculationState = this.displayStateFlow;
            if (addToHistory) {
                NumberText current = this.getCurrentValue();
                NumberText left = ((DisplayCalculation) calculationState.getValue()).leftOperand.normalize();
                Operation op = ((DisplayCalculation) calculationState.getValue()).operator;
                NumberText right = ((DisplayCalculation) calculationState.getValue()).rightOperand.normalize();
                DisplayCalculation calculation = new DisplayCalculation(left, op, right);
                this.pushHistory(new HistoryEntry(calculation, current, this.recordedAt, null, false, 24, null));
            }

            this.displayState.setValue(new DisplayCalculation((NumberText) previous.getValue(), (Operation) operator.getValue(), (NumberText) input.getValue()));
            // The result counts as visible after an evaluation, after a memory operation
            // (hasPendingInput) or when the caller asks for it.
            isResultVisible.setValue(addToHistory || hasPendingInput || showResult);
            this.isReminderVisible.setValue(keepState);
            CalculatorFormatConfig.Companion.getInstance();
            // Every display update clears the tax reminder. Callers that need a reminder, such as
            // applyPercentOperation, set it after this call.
            this.clearTaxEvent();
            this.hasPendingInput = false;
            LevelLogger sink = logger.logger;
            Object[] args = {calculationState.getValue()};
            if (sink.debugEnabled) {
                sink.log(LogLevel.Debug, "Updating CalculatorDisplay to %s", args);
            }
        } catch (Throwable e) {
            Logger.INSTANCE.logError("ErrorUpdatingCalculatorDisplay", e);
            Logger.INSTANCE.logEvent(Events.errorUpdatingCalculatorDisplay);
        }
    }

    /**
     * Adds the current input to the running grand total and refreshes its text. An arithmetic
     * error sets the total to zero; invalid or blocked input leaves the total unchanged.
     */
    public final void applyUnaryOperation() {
        MutableStateFlow input = currentInput;
        if (((NumberText) input.getValue()).isInvalid() || ((NumberText) input.getValue()).isBlocked()) {
            return;
        }

        DecimalNumber total;
        try {
            RoundedDecimal sum = grandTotalValue.getValue().add(((NumberText) input.getValue()).getValue());
            total = new DecimalNumber(sum);
        } catch (ArithmeticException e) {
            total = DecimalNumber.ZERO_NUMBER;
        }

        grandTotalValue = total;
        this.updateValueText(total);
    }

    /**
     * Rebuilds the current input as a plain fraction or decimal. After that it is no longer an
     * EnteredNumber, so the next typed digit starts a new number.
     */
    public final void normalizeInput() {
        MutableStateFlow input = currentInput;
        NumberText value = (NumberText) input.getValue();
        input.setValue(value.isFraction() ? new WholeFraction((MixedFraction) value) : new DecimalNumber(value.getValue()));
    }

    /**
     * Applies a memory operation to the current input after evaluating any pending calculation.
     * ActionInvoker receives the memory value first and the input second. The result is rounded,
     * stored as memory and shown. Fractions in the input, or in a non-empty memory, are not
     * handled and throw.
     */
    public final void performOperation(ArithmeticOperation operation) {
        isLoading.setValue(Boolean.FALSE);
        hasPendingInput = true;
        commitPendingValue();
        MutableStateFlow input = currentInput;
        if (((NumberText) input.getValue()).isFraction() || memoryValue.isFraction() && !memoryValue.isEmpty()) {
            throw new NotImplementedError("An operation is not implemented: Not implemented");
        }
        ActionInvoker action = new ActionInvoker(operation, 0);
        NumberText value = (NumberText) input.getValue();
        NumberText memory = memoryValue;
        if (!value.isInvalid() && !memory.isInvalid()) {
            NumberText result;
            try {
                result = applyRoundingPolicy(new DecimalNumber((RoundedDecimal) action.invoke(memory.getValue(), value.getValue())));
            } catch (ArithmeticException e) {
                result = DecimalNumber.ZERO_NUMBER;
            }
            this.memoryValue = result;
            updateFormattedDisplay(result);
            normalizeInput();
        }
    }

    /**
     * Evaluates previous operator current into the current input and clears the previous operand
     * and the operator. It returns false only when no operator is pending. Any other exception is
     * logged and the method still returns true.
     */
    public final boolean executePendingOperation(Operation operation) {
        CalculatorFormatConfig.Companion.getInstance();
        MutableStateFlow operator = pendingOperator;
        MutableStateFlow previous = previousInput;
        MutableStateFlow input = currentInput;

        try {
            NumberText current = (NumberText) input.getValue();
            RoundedDecimal right = current.getValue();
            Object copy;
            // The current input is first replaced by a copy of the same kind. This drops any
            // in-progress entry form before the result is written.
            if (current.isFraction()) {
                WholeFraction fraction = new WholeFraction();
                copy = fraction;
                MixedFraction source = (MixedFraction) current;
                fraction.setWhole(source.getWhole());
                fraction.setNumerator(source.getNumerator());
                fraction.setDenominator(source.getDenominator());
            } else if (current instanceof PercentValue) {
                PercentValue source = (PercentValue) current;
                copy = new PercentValue(source.value, source.base);
            } else {
                copy = new DecimalNumber(current.getValue());
            }
            NumberText copied = (NumberText) copy;
            input.setValue(copied);
            RoundedDecimal left = ((NumberText) previous.getValue()).getValue();
            DecimalNumber result;
            try {
                // Operators are chosen by ordinal: 0 means nothing pending, 1 adds, 2 subtracts, 3
                // multiplies and 4 divides. For example, previous 8, ordinal 4 and current 2 give
                // current 4, an empty previous operand and no operator.
                int ordinal = ((Operation) operator.getValue()).ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            if (ordinal != 3) {
                                if (ordinal != 4) {
                                    throw new NoWhenBranchMatchedException();
                                }
                                // Division by zero
                                if (Intrinsics.areEqual(right, RoundedDecimal.ZERO)) {
                                    result = DecimalNumber.ONE_NUMBER;
                                } else {
                                    result = new DecimalNumber(left.divide(right));
                                }
                            } else {
                                result = new DecimalNumber(left.multiply(right));
                            }
                        } else {
                            result = new DecimalNumber(left.subtract(right));
                        }
                    } else {
                        result = new DecimalNumber(left.add(right));
                    }
                } else {
                    // With nothing pending, equals only rounds the input. An operator key leaves
                    // the copied input unrounded.
                    if (operation == Operation.None) {
                        input.setValue(this.applyRoundingPolicy(copied));
                    }
                    return false;
                }
            } catch (ArithmeticException e) {
                result = DecimalNumber.ZERO_NUMBER;
            }
            input.setValue(this.applyRoundingPolicy(result));
            previous.setValue(DecimalNumber.NEGATIVE_ZERO_NUMBER);
            operator.setValue(Operation.None);
        } catch (Exception e) {
            Object[] args = {((NumberText) previous.getValue()).getValue(), operator.getValue(), ((NumberText) input.getValue()).getValue()};
            LevelLogger sink = logger.logger;
            if (sink.errorEnabled) {
                sink.log(LogLevel.Error, "Failed performing operation '%1$s %2$s %3$s'", args);
                String message = String.format("Failed performing operation '%1$s %2$s %3$s'", args);
                String taggedMessage = sink.tag + " " + message;
                Throwable error = new RuntimeException(message);
                Logger.INSTANCE.logError(taggedMessage, error);
            }
        }
        return true;
    }

    /**
     * Replaces the current input with a function of its value, rounded; an arithmetic error gives
     * zero. onApplied receives the value from before the function ran, and only when the new value
     * is valid.
     */
    public final void applyFunction(Function1 function, Function1 onApplied) {
        MutableStateFlow input = currentInput;
        if (((NumberText) input.getValue()).isInvalid()) {
            return;
        }

        RoundedDecimal previousValue = ((NumberText) input.getValue()).getValue();
        NumberText result;
        try {
            RoundedDecimal computed = (RoundedDecimal) function.invoke(((NumberText) input.getValue()).getValue());
            result = this.applyRoundingPolicy(new DecimalNumber(computed));
        } catch (ArithmeticException e) {
            result = DecimalNumber.ZERO_NUMBER;
        }

        input.setValue(result);
        updateDisplay(false, false, false);
        if (((NumberText) input.getValue()).isInvalid()) {
            clearTaxEvent();
        } else {
            onApplied.invoke(previousValue);
        }
    }

    /**
     * Puts a value, for example one recalled from elsewhere, into the current input as a plain
     * fraction or decimal. Both flags are cleared even when the value is invalid and ignored. The
     * replaced input may be kept as the previous result.
     */
    public final void restoreInput(NumberText value) {
        Boolean no = Boolean.FALSE;
        isLoading.setValue(no);
        showGrandTotal.setValue(no);
        if (value.isInvalid()) {
            return;
        }

        MutableStateFlow input = currentInput;
        setPreviousResult((NumberText) input.getValue());
        input.setValue(value.isFraction() ? new WholeFraction((MixedFraction) value) : new DecimalNumber(value.getValue()));
        updateDisplay(false, false, false);
    }

    /**
     * Types a digit or the decimal point into the right operand. A computed, recalled or invalid
     * value there is not extended: it may be kept as the previous result, and a new number starts.
     */
    public final void appendChar(char symbol) {
        // Typing counts as input, so the next reset clears only the entry.
        Boolean no = Boolean.FALSE;
        isLoading.setValue(no);
        showGrandTotal.setValue(no);
        MutableStateFlow input = currentInput;
        NumberText value = (NumberText) input.getValue();
        NumberEntry entry;
        // Only a valid number still being typed is extended; anything else is offered to
        // setPreviousResult and replaced.
        if (value instanceof EnteredNumber && !value.isInvalid()) {
            entry = (EnteredNumber) value;
        } else {
            setPreviousResult(value);
            entry = new EnteredNumber();
        }
        input.setValue(EnteredNumber.Companion.appendChar(entry, symbol));
        updateDisplay(false, false, false);
    }

    /**
     * Writes a history row's note on the view model's scope; the dialog closes without waiting.
     */
    public final void updateNote(long historyId, String note) {
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UpdateHistoryCommentContinuation(this, historyId, note, null));
    }

    public final void loadCalculation(HistoryEntry entry) {
        // Copies a history entry's operands and operator back into the calculator. It then pushes
        // EMPTY_ENTRY, so the previous calculation becomes that entry's calculation and the
        // history panel is hidden.
        isRestoring = true;
        Boolean no = Boolean.FALSE;
        isLoading.setValue(no);
        DisplayCalculation displayCalculation = entry.calculation;
        previousInput.setValue(displayCalculation.left);
        pendingOperator.setValue(displayCalculation.operation);
        currentInput.setValue(displayCalculation.right);
        updateDisplay(false, false, false);
        pushHistory(HistoryEntry.EMPTY_ENTRY);
        // Cleared after updateDisplay, which may have set it when the loaded calculation is empty.
        showGrandTotal.setValue(no);
    }

    /**
     * Copies every restorable value into the preferences object in the form the constructor reads.
     * With inBackground true, the rest of the work is started as a coroutine on scope; otherwise
     * savePreferences is called on this thread.
     */
    public final void saveState(boolean inBackground) {
        boolean clearEverything = (Boolean) showGrandTotal.getValue();
        CalculatorPreferences state = savedStateHandle;
        CalculatorPreferences impl = state;
        impl.allClearMode = clearEverything;
        impl.historyGroupId = recordedAt;
        impl.lastInsertedHistoryAvailable = (Boolean) isSelected.getValue();
        HistoryEntry latest = (HistoryEntry) latestHistoryProvider.getValue();
        // Stores -1 when no latest history entry exists.
        impl.lastInsertedHistoryId = latest != null ? latest.id : -1L;
        // A copy of the list is stored, so later changes to the flow do not alter the saved value.
        impl.grandTotalDisplayValues = CollectionsKt.toList((Iterable) grandTotalEntries.getValue());
        impl.grandTotalDisplayValuesIsSynced = (Boolean) isReminderVisible.getValue();
        impl.grandTotalDisplayValuesIsDisplayed = (Boolean) isHistoryShown.getValue();
        impl.grandTotalIndicatorValue = grandTotalValue;
        impl.reminder = (Reminder) reminder.getValue();
        impl.memoryValue = memoryValue;
        impl.displayValue = (DisplayCalculation) displayState.getValue();
        impl.previousDisplayCalculation = (DisplayCalculation) previousCalculation.getValue();
        impl.previousDisplayResult = (DisplayCalculation) previousResult.getValue();
        impl.previousDisplayValueIsSynced = (Boolean) isResultVisible.getValue();
        if (inBackground) {
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PromoActionCoroutine(state, null, 4));
            return;
        }
        impl.savePreferences();
    }

    public final void setTaxEvent(Reminder event) {
        reminder.setValue(event);
    }

    /**
     * Adds or removes tax at the rate from the percent provider. PLUS takes rate% of the amount,
     * so rate 10 on 200 gives 20 and a result of 220. MINUS first divides out the tax already
     * included, so 220 / 1.1 = 200, then takes 10%, which is 20, giving 200. Both the tax part and
     * the result are rounded.
     */
    public final void applyPercentOperation(PercentType type) {
        MutableStateFlow input = currentInput;
        if (((NumberText) input.getValue()).isInvalid() || ((NumberText) input.getValue()).isBlocked()) {
            return;
        }

        MutableStateFlow previous = previousInput;
        // Both operands present means the percent is applied to an operand inside a pending
        // expression. The operator stays pending and only a reminder is shown.
        boolean hasOperands = !((NumberText) previous.getValue()).isEmpty() && !((NumberText) input.getValue()).isEmpty();
        NumberText value;
        // With no current input, the previous operand is taxed.
        if (((NumberText) input.getValue()).isEmpty()) {
            value = (NumberText) previous.getValue();
        } else {
            value = (NumberText) input.getValue();
        }

        NumberText base;
        if (value.isFraction()) {
            WholeFraction fraction = new WholeFraction();
            base = fraction;
            MixedFraction source = (MixedFraction) value;
            fraction.setWhole(source.getWhole());
            fraction.setNumerator(source.getNumerator());
            fraction.setDenominator(source.getDenominator());
        } else if (value instanceof PercentValue) {
            PercentValue source = (PercentValue) value;
            base = new PercentValue(source.value, source.base);
        } else {
            base = new DecimalNumber(value.getValue());
        }

        RoundedDecimal rate = (RoundedDecimal) percentBaseProvider.getValue();
        RoundedDecimal percent = rate.divide(new RoundedDecimal(100.0));
        DecimalNumber percentage;
        try {
            RoundedDecimal amount = base.getValue();
            if (type == PercentType.MINUS) {
                // Take out the tax already contained in the amount
                amount = amount.divide(new RoundedDecimal(1.0).add(percent));
            }
            percentage = new DecimalNumber(amount.multiply(percent));
        } catch (ArithmeticException e) {
            percentage = DecimalNumber.ZERO_NUMBER;
        }

        NumberText roundedPercentage = applyRoundingPolicy(percentage);

        DecimalNumber result;
        try {
            if (type == PercentType.PLUS) {
                result = new DecimalNumber(base.getValue().add(roundedPercentage.getValue()));
            } else {
                result = new DecimalNumber(base.getValue().subtract(roundedPercentage.getValue()));
            }
        } catch (ArithmeticException e) {
            result = DecimalNumber.ZERO_NUMBER;
        }

        NumberText finalResult = applyRoundingPolicy(result);
        isLoading.setValue(Boolean.FALSE);
        input.setValue(finalResult);
        // In the pending-expression case, only the display and the reminder change; no history row
        // is made.
        if (hasOperands) {
            updateDisplay(false, false, false);
            if (finalResult.isInvalid()) {
                clearTaxEvent();
            } else {
                Reminder event;
                if (type == PercentType.PLUS) {
                    event = new Reminder(ReminderType.TaxPlus, base, roundedPercentage);
                } else {
                    event = new Reminder(ReminderType.TaxMinus, base, roundedPercentage);
                }

                setTaxEvent(event);
            }
        } else {
            // A standalone tax operation ends the calculation. It is recorded with a tax label,
            // added to the grand total list, and added to the grand total value through
            // applyUnaryOperation. applyUnaryOperation reads the current input, which by then
            // holds the final result.
            previous.setValue(DecimalNumber.NEGATIVE_ZERO_NUMBER);
            pendingOperator.setValue(Operation.None);
            updateDisplay(false, false, true);
            NumberText normalizedBase = base.normalize();
            NumberText normalizedPercentage = roundedPercentage.normalize();
            DisplayCalculation calculation = new DisplayCalculation(normalizedBase, type.operation(), normalizedPercentage);
            // For example, rate 10 makes the label "Tax " followed by the operation's symbol and
            // "10%". Locale.US keeps the text the same on every device.
            String taxLabel = String.format(Locale.US, taxFormat, type.operation().symbol + rate.value.toPlainString());

            pushHistory(new HistoryEntry(calculation, finalResult, recordedAt, taxLabel, false));

            addGrandTotal(finalResult);

            applyUnaryOperation();
        }
    }

    /**
     * Appends the value as a single-operand row to the grand total list; invalid values are
     * skipped. A new list is built, so the state flow sees a changed value and emits it.
     */
    public final void addGrandTotal(NumberText value) {
        if (value.isInvalid()) {
            return;
        }

        MutableStateFlow entries = grandTotalEntries;
        Collection current = (Collection) entries.getValue();
        NumberText normalized = value.normalize();
        entries.setValue(CollectionsKt.plus(current, new DisplayCalculation(DecimalNumber.NEGATIVE_ZERO_NUMBER, Operation.None, normalized)));
    }

    /**
     * Shows the grand total. The constructor, reset and applyUnaryOperation pass it
     * grandTotalValue.
     */
    public final void updateValueText(NumberText value) {
        FormattedDecimal formatted = NumberFormatFactory.formatNumber((NumberEntry) value);
        valueTextFlow.setValue(formatted);
    }

    /**
     * Shows memory. The constructor and performOperation pass it memoryValue.
     */
    public final void updateFormattedDisplay(NumberText value) {
        NumberHolder formatted = NumberFormatFactory.formatNumber((NumberEntry) value);
        formattedDisplay.setValue(formatted);
    }

    /**
     * Keeps a replaced value as the previous result. This happens only when there is a previous
     * calculation or grand total rows to show it beside, no previous result is set yet and no
     * previous operand is pending. An empty value stores the empty calculation.
     */
    public final void setPreviousResult(NumberText value) {
        if (!((DisplayCalculation) previousCalculation.getValue()).isEmpty() || !((List) grandTotalEntries.getValue()).isEmpty()) {
            MutableStateFlow result = previousResult;
            if (((DisplayCalculation) result.getValue()).isEmpty() && ((NumberText) getPreviousInputFlow().getValue()).isEmpty()) {
                DisplayCalculation nextResult;
                if (value.isEmpty()) {
                    nextResult = DisplayCalculation.EMPTY;
                } else {
                    nextResult = new DisplayCalculation(DecimalNumber.NEGATIVE_ZERO_NUMBER, Operation.None, value);
                }

                result.setValue(nextResult);
            }
        }
    }

    /**
     * Records a finished calculation: it becomes the previous calculation, the previous result and
     * history panel are cleared, and addHistoryEntry may persist it.
     */
    public final void pushHistory(HistoryEntry historyEntry) {
        previousCalculation.setValue(historyEntry.calculation);
        previousResult.setValue(DisplayCalculation.EMPTY);
        isHistoryShown.setValue(Boolean.FALSE);
        this.addHistoryEntry(historyEntry);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
