/*
 * Runs one calculator key action, chosen by actionId, against the controller's
 * CalculatorViewModel, as a Kotlin Function0 that returns Unit. Most branches first record a
 * TrackingAction and log an analytics event. They then change the view model's state flows, such
 * as currentInput, previousInput, pendingOperator and isLoading, and finish with updateDisplay or
 * updateTimestamp. The branches cover clear, unary functions, grand total, tax, decimal point,
 * backspace, the four operators, sign toggle, equals, percent and the memory keys. The default
 * branch is the square key.
 */
package unnamed;

import java.math.BigDecimal;
import java.math.MathContext;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;
import kotlin.text.StringsKt;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Each instance is bound to one key: invoke switches on actionId, so a given id always runs the
 * same behaviour against the shared view model.
 */
public final class CalculatorKeyAction implements Function0 {
    public final CalculatorKeyHandler controller;
    /**
     * Selects the branch in invoke; 0 to 20 have their own cases and any other value runs the
     * square key.
     */
    public final int actionId;

    public CalculatorKeyAction(CalculatorKeyHandler controller, int actionId) {
        this.actionId = actionId;
        this.controller = controller;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        CalculatorKeyHandler controller = this.controller;
        switch (this.actionId) {
            // Clear key: calls reset with false, unlike the long-press clear in case 7, which
            // passes true. It refreshes the timestamp only when previousInputFlow is empty.
            case 0: {
                controller.trackHistorySelect(TrackingAction.CLEAR);
                CalculatorViewModel vm = controller.calculator;
                vm.reset(false);
                if (((NumberText) vm.previousInputFlow.getValue()).isEmpty()) {
                    vm.updateTimestamp();
                }
                return unit;
            }
            // Applies DispatchFunction(14) with ViewModelCallback variant 2 to the current value,
            // then clears isLoading. The timestamp is refreshed only when previousInputFlow is
            // empty.
            case 1: {
                controller.trackHistorySelect(TrackingAction.EDIT_EXPRESSION);
                controller.analytics.logEvent(Events.historySelect);
                CalculatorViewModel vmSqrt = controller.calculator;
                vmSqrt.applyFunction(new DispatchFunction(14), new ViewModelCallback(vmSqrt, 2));
                vmSqrt.isLoading.setValue(Boolean.FALSE);
                if (((NumberText) vmSqrt.previousInputFlow.getValue()).isEmpty()) {
                    vmSqrt.updateTimestamp();
                }
                return unit;
            }
            // Grand total key: sums the right operand of every stored grandTotalEntries
            // calculation into runningTotal and shows that sum as the current input.
            case 2: {
                controller.trackHistorySelect(TrackingAction.EDIT_EXPRESSION);
                controller.analytics.logEvent(Events.grandTotalClick);
                CalculatorViewModel vmList = controller.calculator;
                vmList.isLoading.setValue(Boolean.FALSE);
                vmList.showGrandTotal.setValue(Boolean.FALSE);
                List list = (List) vmList.grandTotalEntries.getValue();
                boolean fullReset;
                // fullReset holds only when there is no previous input and no pending operator;
                // only then are history rows built and the previous calculation and result
                // cleared.
                if (((NumberText) vmList.previousInput.getValue()).isEmpty() && vmList.pendingOperator.getValue() == Operation.None) {
                    fullReset = true;
                } else {
                    fullReset = false;
                }
                DecimalNumber runningTotal = new DecimalNumber(RoundedDecimal.ZERO);
                NumberText displayValue = runningTotal;
                if (!((Collection) list).isEmpty()) {
                    long timestamp = System.currentTimeMillis();
                    Iterable iterable = (Iterable) list;
                    ArrayList targetList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                    int index = 0;
                    for (Object item : iterable) {
                        int idx = index + 1;
                        // Guard from Kotlin's indexed iteration; index can only go negative after
                        // Integer.MAX_VALUE items.
                        if (index < 0) {
                            CollectionUtilsKt.throwIndexOverflow();
                            throw null;
                        }
                        NumberText right = ((DisplayCalculation) item).right;
                        HistoryEntry calc;
                        try {
                            RoundedDecimal sum = runningTotal.value.add(right.getValue());
                            runningTotal = new DecimalNumber(sum);
                            // History rows start at the second entry, each showing previous total
                            // + this entry = new total, and the last row is labelled GT; for
                            // example, entries 5, 3 and 2 give rows 5 + 3 = 8 and 8 + 2 = 10
                            // labelled GT.
                            if (fullReset && index > 0) {
                                DisplayCalculation calculation = new DisplayCalculation(displayValue, Operation.Add, right.normalize());
                                String label = index == list.size() - 1 ? "GT" : "";
                                calc = new HistoryEntry(calculation, runningTotal, timestamp, label, false);
                            } else {
                                calc = null;
                            }
                            displayValue = runningTotal;
                        } catch (ArithmeticException ex) {
                            runningTotal = DecimalNumber.ZERO_NUMBER;
                            displayValue = runningTotal;
                            calc = null;
                        }
                        // A null is added for each skipped row, to keep one slot per entry;
                        // filterNotNull removes them below.
                        targetList.add(calc);
                        index = idx;
                    }
                    List nonNull = CollectionsKt.filterNotNull(targetList);
                    // Rows go into history only when the final total is not blank.
                    if (!runningTotal.isBlank()) {
                        int size = nonNull.size();
                        for (int i = 0; i < size; i++) {
                            HistoryEntry historyEntry = (HistoryEntry) nonNull.get(i);
                            vmList.addHistoryEntry(historyEntry);
                        }
                    }
                    // Rounding applies only to the shown total; the history rows already hold the
                    // unrounded running sums.
                    displayValue = vmList.applyRoundingPolicy(displayValue);
                }
                // With no stored entries, the display becomes the zero DecimalNumber created
                // above.
                vmList.currentInput.setValue(displayValue);
                if (fullReset) {
                    vmList.isHistoryShown.setValue(Boolean.TRUE);
                    vmList.previousCalculation.setValue(DisplayCalculation.EMPTY);
                    vmList.isSelected.setValue(Boolean.FALSE);
                    vmList.previousResult.setValue(DisplayCalculation.EMPTY);
                }
                vmList.updateDisplay(false, fullReset, false);
                return unit;
            }
            // Tax keys pass MINUS or PLUS to applyPercentOperation, which does the whole
            // calculation.
            case 3:
                controller.trackHistorySelect(TrackingAction.EDIT_EXPRESSION);
                controller.analytics.logEvent(Events.taxMinusClick);
                controller.calculator.applyPercentOperation(PercentType.MINUS);
                return unit;
            case 4:
                controller.trackHistorySelect(TrackingAction.EDIT_EXPRESSION);
                controller.analytics.logEvent(Events.taxPlusClick);
                controller.calculator.applyPercentOperation(PercentType.PLUS);
                return unit;
            // Decimal point key: appends '.' to the number being entered.
            case 5: {
                controller.trackHistorySelect(TrackingAction.EDIT_EXPRESSION);
                CalculatorViewModel vmDecimal = controller.calculator;
                CalculatorFormatConfig.Companion.getInstance();
                CalculatorFormatConfig.Companion.getInstance();
                vmDecimal.appendChar('.');
                return unit;
            }
            // Backspace acts only on a non-blank input. A fraction is first replaced by an empty
            // EnteredNumber, so the NumberEntry cast below sees a plain number.
            case 6: {
                controller.trackHistorySelect(TrackingAction.EDIT_EXPRESSION);
                controller.analytics.logEvent(Events.backspaceClick);
                CalculatorViewModel vmBack = controller.calculator;
                EnteredNumber zero = new EnteredNumber();
                MutableStateFlow pendingOperator = vmBack.pendingOperator;
                MutableStateFlow previousInput = vmBack.previousInput;
                MutableStateFlow currentInput = vmBack.currentInput;
                if (!((NumberText) currentInput.getValue()).isBlank()) {
                    if (((NumberText) currentInput.getValue()).isFraction()) {
                        currentInput.setValue(new EnteredNumber());
                    }
                    NumberEntry numberEntry = (NumberEntry) currentInput.getValue();
                    if (numberEntry.getNumber().length() > 0 && !numberEntry.isEmpty()) {
                        // A single remaining digit becomes a fresh empty entry; longer numbers are
                        // passed to normalizeNumber, and the timestamp is refreshed when there is
                        // no previous input.
                        if (numberEntry.getNumber().length() == 1) {
                            currentInput.setValue(zero);
                        } else {
                            currentInput.setValue(EnteredNumber.Companion.normalizeNumber(numberEntry));
                            if (((NumberText) previousInput.getValue()).isEmpty()) {
                                vmBack.updateTimestamp();
                            }
                        }
                    } else if (Intrinsics.areEqual(((NumberText) currentInput.getValue()).getSign(), "-")) {
                        // A lone minus sign with no digits is cleared to an empty entry.
                        currentInput.setValue(zero);
                    } else if (pendingOperator.getValue() != Operation.None) {
                        // Nothing left to delete: step back to the previous operand.
                        currentInput.setValue(previousInput.getValue());
                        pendingOperator.setValue(Operation.None);
                        // previousInput goes back to NEGATIVE_ZERO_NUMBER, the same value that
                        // memory clear stores.
                        previousInput.setValue(DecimalNumber.NEGATIVE_ZERO_NUMBER);
                    }
                    vmBack.isLoading.setValue(Boolean.FALSE);
                    vmBack.updateDisplay(false, false, false);
                }
                return unit;
            }
            // Long-press backspace calls reset with true and always refreshes the timestamp,
            // whereas case 0 refreshes it only when there is no previous input.
            case 7: {
                controller.trackHistorySelect(TrackingAction.CLEAR);
                controller.analytics.logEvent(Events.backspaceLongClick);
                CalculatorViewModel vmClear = controller.calculator;
                vmClear.reset(true);
                vmClear.updateTimestamp();
                return unit;
            }
            // Operator keys 8, 9, 11 and 12 follow one pattern: applyOperator with their
            // Operation, then clear isLoading.
            case 8: {
                controller.trackHistorySelect(TrackingAction.GET_RESULT);
                CalculatorViewModel vmAdd = controller.calculator;
                vmAdd.applyOperator(Operation.Add);
                vmAdd.isLoading.setValue(Boolean.FALSE);
                return unit;
            }
            case 9: {
                controller.trackHistorySelect(TrackingAction.GET_RESULT);
                CalculatorViewModel vmSub = controller.calculator;
                vmSub.applyOperator(Operation.Subtract);
                vmSub.isLoading.setValue(Boolean.FALSE);
                return unit;
            }
            // Sign toggle: changes the current input only when it is not blank, but the timestamp
            // check at the end runs either way.
            case 10: {
                controller.trackHistorySelect(TrackingAction.EDIT_EXPRESSION);
                CalculatorViewModel vmToggle = controller.calculator;
                vmToggle.isLoading.setValue(Boolean.FALSE);
                MutableStateFlow currentInput = vmToggle.currentInput;
                if (!((NumberText) currentInput.getValue()).isBlank()) {
                    if (((NumberText) currentInput.getValue()).isFraction()) {
                        WholeFraction current = (WholeFraction) currentInput.getValue();
                        String oldValue = current.getWhole();
                        current.clearNormalized();

                        // A fraction whose whole, numerator and denominator are all zero, with no
                        // previous input, is toggled from "0" and so becomes "-0"; otherwise the
                        // old whole string is used.
                        String whole = current.isWholeZero() && current.hasZeroNumeratorAndDenominator() && ((NumberText) vmToggle.previousInput.getValue()).isEmpty()
                                ? "0"
                                : oldValue;

                        boolean startsWithNegative = false;
                        if (oldValue.length() > 0 && StringsKt.startsWith(oldValue, "-", false)) {
                            startsWithNegative = true;
                        }

                        Regex regex = new Regex("^-");
                        String cleaned = regex.replace(whole, "");

                        // Flips the sign of the whole part; for example, "3" becomes "-3" and "-3"
                        // becomes "3", because any leading "-" is stripped before the prefix is
                        // added.
                        String newValue = !startsWithNegative ? "-".concat(cleaned) : cleaned;
                        current.setWhole(newValue);
                    } else {
                        NumberText normalized;
                        // A bare "-" with no digits toggles back to an empty entry.
                        if (Intrinsics.areEqual(((NumberText) currentInput.getValue()).getSign(), "-")
                                && ((NumberEntry) currentInput.getValue()).getNumber().length() == 0) {
                            normalized = new EnteredNumber();
                        } else {
                            // Adds "-" when there is no sign and drops any existing sign, keeping
                            // the digits unchanged.
                            String prefix = ((NumberText) currentInput.getValue()).getSign().length() == 0 ? "-" : "";
                            EnteredNumber decVal = new EnteredNumber(prefix, ((NumberEntry) currentInput.getValue()).getNumber());
                            // With an operator pending and an empty input, the toggle yields a
                            // lone "-" ready for the next digits.
                            if (vmToggle.pendingOperator.getValue() != Operation.None && ((NumberText) currentInput.getValue()).isEmpty()) {
                                decVal = new EnteredNumber("-", "");
                            }

                            // The new value is normalized only when the input is simplifiable and
                            // its digits are not exactly "0", so "0" keeps its raw form.
                            normalized = ((NumberText) currentInput.getValue()).isSimplifiable()
                                    && !Intrinsics.areEqual(((NumberEntry) currentInput.getValue()).getNumber(), "0")
                                    ? decVal.normalize()
                                    : decVal;
                        }

                        currentInput.setValue(normalized);
                    }

                    vmToggle.updateDisplay(false, false, false);
                }

                if (((NumberText) vmToggle.previousInputFlow.getValue()).isEmpty()) {
                    vmToggle.updateTimestamp();
                }

                return unit;
            }
            case 11: {
                controller.trackHistorySelect(TrackingAction.GET_RESULT);
                CalculatorViewModel vmMul = controller.calculator;
                vmMul.applyOperator(Operation.Multiply);
                vmMul.isLoading.setValue(Boolean.FALSE);
                return unit;
            }
            case 12: {
                controller.trackHistorySelect(TrackingAction.GET_RESULT);
                CalculatorViewModel vmDiv = controller.calculator;
                vmDiv.applyOperator(Operation.Divide);
                vmDiv.isLoading.setValue(Boolean.FALSE);
                return unit;
            }
            // Equals key: does nothing for a blank or error input.
            case 13: {
                controller.trackHistorySelect(TrackingAction.GET_RESULT);
                controller.analytics.logEvent(Events.equalsClick(null));
                CalculatorViewModel vmEq = controller.calculator;
                MutableStateFlow pendingOperator = vmEq.pendingOperator;
                MutableStateFlow displayState = vmEq.displayStateFlow;
                MutableStateFlow currentInput = vmEq.currentInput;
                NumberText input = (NumberText) currentInput.getValue();
                if (!input.isBlank() && !input.isError()) {
                    if (pendingOperator.getValue() == Operation.None) {
                        DisplayCalculation previous = (DisplayCalculation) vmEq.previousCalculationFlow.getValue();
                        // Repeat the last operation when "=" is pressed again.
                        if (input.isSimplifiable() && (Boolean) vmEq.isLoadingFlow.getValue() && previous.operation != Operation.None) {
                            // For example, after 5 + 2 = 7, a second press sets previous input 7,
                            // operator + and current input 2, so the commit below works on 7 + 2.
                            vmEq.previousInput.setValue(input);
                            pendingOperator.setValue(previous.operation);
                            currentInput.setValue(previous.right);
                            vmEq.updateDisplay(false, false, false);
                        }
                    }
                    // isLoading stays true only after a successful commit that leaves a non-empty
                    // display calculation; the repeat branch above needs that flag to detect a
                    // second press.
                    boolean commitSuccess = vmEq.commitPendingValue();
                    vmEq.isLoading.setValue(commitSuccess && !((DisplayCalculation) displayState.getValue()).isEmptyCalculation());
                    if (commitSuccess) {
                        // On success, the committed value is added to the grand total before the
                        // unary operation is applied.
                        vmEq.addGrandTotal(vmEq.getCurrentValue());
                        vmEq.applyUnaryOperation();
                    }
                    // A fraction result whose value is not a whole number also raises a
                    // decimal-equivalent reminder.
                    if (!((DisplayCalculation) displayState.getValue()).isEmptyCalculation() && ((NumberText) currentInput.getValue()).isFraction()) {
                        BigDecimal bd = ((NumberText) currentInput.getValue()).getValue().value;
                        if (bd.doubleValue() != Math.floor(bd.doubleValue())) {
                            RoundingMode roundingMode = RoundingMode.HALF_UP;
                            // Keeps five digits after the decimal point, since precision minus
                            // scale counts the integer digits; for example, 0.333… with precision
                            // 20 and scale 20 gives 5 digits, 0.33333. Very small values, such as
                            // 0.0000001, give a negative count and become zero.
                            int digits = bd.precision() + 5 - bd.scale();
                            RoundedDecimal value;
                            if (digits < 0) {
                                value = RoundedDecimal.ZERO;
                            } else {
                                MathContext context = new MathContext(digits, roundingMode);
                                BigDecimal rounded = bd.round(context);
                                value = new RoundedDecimal(Objects.requireNonNull(rounded));
                            }
                            ReminderType eventType = ReminderType.DecimalEquivalent;
                            DecimalNumber result = new DecimalNumber(value);
                            vmEq.setTaxEvent(new Reminder(eventType, result, null));
                        }
                    }
                }
                return unit;
            }
            // Percent key: converts the current input into a percentage and raises a reminder that
            // explains it.
            case 14: {
                controller.trackHistorySelect(TrackingAction.EDIT_EXPRESSION);
                controller.analytics.logEvent(Events.percentClick);
                CalculatorViewModel vmPercent = controller.calculator;
                vmPercent.isLoading.setValue(Boolean.FALSE);
                MutableStateFlow currentInput = vmPercent.currentInput;
                NumberText input = (NumberText) currentInput.getValue();
                if (!input.isBlank() && !input.isError()) {
                    // Copies the input to serve as the percent base: a fraction into a new
                    // WholeFraction, a PercentValue into a new PercentValue, and anything else
                    // into a DecimalNumber.
                    Object copy;
                    if (input.isFraction()) {
                        WholeFraction fraction = new WholeFraction();
                        copy = fraction;
                        MixedFraction entry = (MixedFraction) input;
                        fraction.setWhole(entry.getWhole());
                        fraction.setNumerator(entry.getNumerator());
                        fraction.setDenominator(entry.getDenominator());
                    } else if (input instanceof PercentValue) {
                        PercentValue percent = (PercentValue) input;
                        RoundedDecimal originalValue = percent.value;
                        NumberEntry originalBase = percent.base;
                        copy = new PercentValue(originalValue, originalBase);
                    } else {
                        RoundedDecimal originalValue = input.getValue();
                        copy = new DecimalNumber(originalValue);
                    }
                    NumberEntry base = (NumberEntry) copy;
                    DecimalNumber result;
                    try {
                        // Example: with operator ordinal 1 or 2, previous operand 200 and input
                        // 10, the result is 200 × 10 / 100 = 20; with ordinals 0, 3 or 4, the
                        // input 10 simply becomes 0.1.
                        int ordinal = ((Operation) vmPercent.pendingOperator.getValue()).ordinal();
                        if (ordinal == 1 || ordinal == 2) {
                            // Add / Subtract: percentage of the previous operand.
                            RoundedDecimal previousValue = ((NumberText) vmPercent.previousInput.getValue()).getValue();
                            RoundedDecimal percentValue = input.getValue();
                            RoundedDecimal fractionValue = previousValue.multiply(percentValue.divide(new RoundedDecimal(100.0)));
                            result = new PercentValue(fractionValue, base);
                        } else if (ordinal == 0 || ordinal == 3 || ordinal == 4) {
                            RoundedDecimal percentValue = input.getValue();
                            RoundedDecimal fractionValue = percentValue.divide(new RoundedDecimal(100.0));
                            result = new PercentValue(fractionValue, base);
                        } else {
                            throw new NoWhenBranchMatchedException();
                        }
                    } catch (ArithmeticException arithmeticException) {
                        // Any arithmetic failure here makes the result zero.
                        result = DecimalNumber.ZERO_NUMBER;
                    }

                    currentInput.setValue(vmPercent.applyRoundingPolicy(result));
                    vmPercent.updateDisplay(false, false, false);

                    // A blank result clears the tax reminder. Otherwise the reminder keeps the
                    // base and, when the display operation has ordinal 1 or 2, also the left
                    // operand.
                    if (((NumberText) currentInput.getValue()).isBlank()) {
                        vmPercent.clearTaxEvent();
                    } else {
                        DisplayCalculation calculation = (DisplayCalculation) vmPercent.displayStateFlow.getValue();
                        int operationOrdinal = calculation.operation.ordinal();
                        Reminder event;
                        if (operationOrdinal != 1 && operationOrdinal != 2) {
                            event = new Reminder(ReminderType.PercentageOf, base, null);
                        } else {
                            event = new Reminder(ReminderType.PercentageAddSubtract, base, calculation.left);
                        }
                        vmPercent.setTaxEvent(event);
                    }
                }

                if (((NumberText) vmPercent.previousInputFlow.getValue()).isEmpty()) {
                    vmPercent.updateTimestamp();
                }

                return unit;
            }
            // Memory clear stores NEGATIVE_ZERO_NUMBER and updates the formatted display; it is
            // the only branch that records no TrackingAction.
            case 15: {
                controller.analytics.logEvent(Events.memoryClearClick);
                CalculatorViewModel vmMC = controller.calculator;
                vmMC.isLoading.setValue(Boolean.FALSE);
                vmMC.memoryValue = DecimalNumber.NEGATIVE_ZERO_NUMBER;
                vmMC.updateFormattedDisplay(DecimalNumber.NEGATIVE_ZERO_NUMBER);
                return unit;
            }
            // Memory plus and minus pass Add or Subtract to performOperation.
            case 16:
                controller.trackHistorySelect(TrackingAction.GET_RESULT);
                controller.analytics.logEvent(Events.memoryPlusClick);
                controller.calculator.performOperation(ArithmeticOperation.Add);
                return unit;
            case 17:
                controller.trackHistorySelect(TrackingAction.GET_RESULT);
                controller.analytics.logEvent(Events.memoryMinusClick);
                controller.calculator.performOperation(ArithmeticOperation.Subtract);
                return unit;
            // Memory recall puts the stored memoryValue back as the input.
            case 18: {
                controller.trackHistorySelect(TrackingAction.EDIT_EXPRESSION);
                controller.analytics.logEvent(Events.memoryRecallClick);
                CalculatorViewModel vmMR = controller.calculator;
                vmMR.restoreInput(vmMR.memoryValue);
                return unit;
            }
            // Square root key: same steps as case 1, but with DispatchFunction(13) and callback
            // variant 1.
            case 19: {
                controller.trackHistorySelect(TrackingAction.EDIT_EXPRESSION);
                controller.analytics.logEvent(Events.squareRootClick);
                CalculatorViewModel vmSqrt1 = controller.calculator;
                vmSqrt1.applyFunction(new DispatchFunction(13), new ViewModelCallback(vmSqrt1, 1));
                vmSqrt1.isLoading.setValue(Boolean.FALSE);
                if (((NumberText) vmSqrt1.previousInputFlow.getValue()).isEmpty()) {
                    vmSqrt1.updateTimestamp();
                }
                return unit;
            }
            // Pi key: first hides the grand total, then applies DispatchFunction(11) with
            // DispatchFunction(12) as the second argument.
            case 20: {
                controller.trackHistorySelect(TrackingAction.EDIT_EXPRESSION);
                controller.analytics.logEvent(Events.piClick);
                CalculatorViewModel vmPi = controller.calculator;
                vmPi.showGrandTotal.setValue(Boolean.FALSE);
                vmPi.applyFunction(new DispatchFunction(11), new DispatchFunction(12));
                vmPi.isLoading.setValue(Boolean.FALSE);
                if (((NumberText) vmPi.previousInputFlow.getValue()).isEmpty()) {
                    vmPi.updateTimestamp();
                }
                return unit;
            }
            // Square key: runs for any actionId outside 0 to 20, using DispatchFunction(10) and
            // callback variant 0.
            default: {
                controller.trackHistorySelect(TrackingAction.EDIT_EXPRESSION);
                controller.analytics.logEvent(Events.squareClick);
                CalculatorViewModel vmSquare = controller.calculator;
                vmSquare.applyFunction(new DispatchFunction(10), new ViewModelCallback(vmSquare, 0));
                vmSquare.isLoading.setValue(Boolean.FALSE);
                if (((NumberText) vmSquare.previousInputFlow.getValue()).isEmpty()) {
                    vmSquare.updateTimestamp();
                }
                return unit;
            }
        }
    }
}
