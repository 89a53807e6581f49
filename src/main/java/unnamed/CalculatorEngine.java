/*
 * Keeps the state of a two-sided calculator. Keys edit one expression buffer, and each evaluation
 * turns that buffer into a pair of side snapshots: raw on the side being typed into and rounded
 * for display on the other. handleButton maps key ordinals to appendText, appendToken, deleteLast,
 * clear or an in-place evaluation. evaluateExpression and updateStateForMode never change a
 * snapshot in place; each builds a new InputState and swaps it in. The flag stored there later
 * decides whether typed digits extend the buffer or start it over.
 */
package unnamed;

import com.zenrolio.aicalc.math.model.EmptyExpressionException;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.Collection;
import java.util.Iterator;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class CalculatorEngine {

    public final ExpressionEvaluator evaluator = new ExpressionEvaluator();

    /**
     * The live expression being typed; evaluations work on a copy of its number, so closing groups
     * never alters what the user sees.
     */
    public ExpressionBuilder inputBuffer = new ExpressionBuilder();
    /**
     * Two side snapshots plus the intermediate-calculation flag; the methods below replace it
     * whole rather than editing its fields.
     */
    public InputState state;

    static {
        new Companion(null);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }

    /**
     * Both sides start with an empty number and Results.ZERO as result and fallback. The flag
     * starts true, so the first digit typed is appended rather than clearing the buffer.
     */
    public CalculatorEngine() {
        EvalResult.Value zero = Results.ZERO;
        EmptyList empty = EmptyList.INSTANCE;
        InputValue snapshot1 = new InputValue(empty, zero, zero);
        InputValue snapshot2 = new InputValue(empty, zero, zero);
        state = new InputState(true, snapshot1, snapshot2);
    }

    /**
     * Rounds the rounder's output for display. Above 1 it keeps two decimal places, zero stays
     * 0.0, and anything else is scaled by 10 to the power (multiplications needed to reach
     * magnitude 1) + 1. For example, 3.14159 gives rint(314.159)/100 = 3.14. For 0.0123 it takes
     * two steps, so the exponent is 3 and rint(12.3)/1000 gives 0.012. Exactly 1.0 and negatives
     * also take the last branch, so -3.14159 needs no step, gets exponent 1 and gives -3.1. The
     * result is always flagged true.
     */
    public static final EvalResult.Value roundToDisplayPrecision(Rounder rounder, double value) {
        double rounded = rounder.round(value);
        double result;
        double divisor;

        if (rounded > 1.0) {
            result = Math.rint(rounded * 100.0);
            divisor = 100.0;
        } else if (rounded == 0.0) {
            result = Math.rint(Math.pow(10.0, 1) * rounded);
            divisor = Math.pow(10.0, 1);
        } else {
            int count = 0;
            double tmp = Math.abs(rounded);
            while (tmp < 1.0) {
                tmp *= 10.0;
                count++;
            }
            int exponent = count + 1;
            result = Math.rint(Math.pow(10.0, exponent) * rounded);
            divisor = Math.pow(10.0, exponent);
        }

        return new EvalResult.Value(result / divisor, true);
    }

    /**
     * Rebuilds the state around the given side, the one keys type into next. That side takes the
     * formatted value it shows, and the opposite side keeps its own input. Ordinal 0 is the top
     * side and 1 the bottom side.
     */
    public final void updateStateForMode(CurrencyArgs side) {
        side.getClass();
        InputState current = this.state;
        InputValue source;
        switch (side.ordinal()) {
            case 0:
                source = current.top;
                break;
            case 1:
                source = current.bottom;
                break;
            default:
                RatingDebugPreferenceListener.failNoWhenBranch();
                return;
        }

        // A side whose result is an error falls back to its last good value, so switching sides
        // always has a number to show.
        EvalResult result = source.result;
        EvalResult.Value value;
        if (!(result instanceof EvalResult.Value)) {
            value = null;
        } else {
            value = (EvalResult.Value) result;
        }
        if (value == null) {
            value = source.fallback;
        }

        double amount = value.value;

        // The chosen side's digits are rebuilt from that value with the same formatting
        // evaluateExpression uses for display.
        ScientificNumber formattedNumber = ScientificNumber.formatDouble(amount, 20, true);
        EvalResult.Value formattedResult = new EvalResult.Value(amount, true);
        InputValue newSnapshot = new InputValue(formattedNumber, formattedResult, value);

        InputState current2 = this.state;
        InputValue otherSource;
        switch (side.ordinal()) {
            case 0:
                otherSource = current2.bottom;
                break;
            case 1:
                otherSource = current2.top;
                break;
            default:
                RatingDebugPreferenceListener.failNoWhenBranch();
                return;
        }

        Iterable numbers = otherSource.number;
        EvalResult otherResult = otherSource.result;

        // Counts the other side's parts. A Collection reports its size directly; any other
        // Iterable is walked, with a check that stops an int overflow.
        int count = 0;
        if (numbers instanceof Collection) {
            count = ((Collection) numbers).size();
        } else {
            Iterator iter = numbers.iterator();
            while (iter.hasNext()) {
                iter.next();
                count++;
                if (count < 0) {
                    CollectionUtilsKt.throwCountOverflow();
                    return;
                }
            }
        }

        // More than one part means the other side holds several items, such as an operator
        // expression, so it collapses to a single number. For parts 2, +, 3 with result 5 the side
        // becomes 5, and an error collapses to 0. One part or none is kept as is.
        if (count > 1) {
            double fallbackAmount;
            if (otherResult instanceof EvalResult.Value) {
                fallbackAmount = ((EvalResult.Value) otherResult).value;
            } else if (otherResult instanceof EvalResult.Error) {
                fallbackAmount = 0.0;
            } else {
                RatingDebugPreferenceListener.failNoWhenBranch();
                return;
            }
            numbers = ScientificNumber.fromDouble(fallbackAmount);
            otherResult = new EvalResult.Value(fallbackAmount, true);
        }

        // Either way, the other side's fallback is reset to Results.ZERO.
        EvalResult.Value modeIdleResult = Results.ZERO;
        InputValue otherSnapshot = new InputValue(numbers, otherResult, modeIdleResult);

        // The intermediate flag carries over unchanged.
        boolean intermediatesOrPartial = this.state.intermediateCalculation;

        InputValue top;
        switch (side.ordinal()) {
            case 0:
                top = newSnapshot;
                break;
            case 1:
                top = otherSnapshot;
                break;
            default:
                RatingDebugPreferenceListener.failNoWhenBranch();
                return;
        }

        InputValue bottom;
        switch (side.ordinal()) {
            case 0:
                bottom = otherSnapshot;
                break;
            case 1:
                bottom = newSnapshot;
                break;
            default:
                RatingDebugPreferenceListener.failNoWhenBranch();
                return;
        }

        this.state = new InputState(intermediatesOrPartial, top, bottom);
    }

    /**
     * Appends an operator item to the live buffer, records it in the token list and marks the
     * entry as no longer fresh.
     */
    public final void appendToken(InputItem token) {
        ScientificNumber number = this.inputBuffer.number;
        // An empty buffer gives null here, which skips the decimal-point check.
        Object lastObj = number.parts.isEmpty() ? null : CollectionsKt.last(number.parts);
        InputItem item = (InputItem) lastObj;

        if (item instanceof TextInput) {
            String text = item.getText();
            // A number that ends in its decimal point loses the point before an operator.
            if (text.endsWith(".")) {
                this.inputBuffer.deleteLast();
            }
        }

        ExpressionBuilder buffer = this.inputBuffer;
        buffer.append(token);
        buffer.tokens.add(token);
        buffer.freshEntry = false;
    }

    /**
     * Adds typed characters to the buffer. When the stored state came from a non-partial
     * evaluation (flag false), the buffer is cleared first, so typing starts a new expression.
     * updateStateForMode preserves whichever flag was stored.
     */
    public final void appendText(String text) {
        boolean partialMode = this.state.intermediateCalculation;
        if (!partialMode) {
            this.inputBuffer.clear();
        }
        this.inputBuffer.appendDigits(text);
    }

    /**
     * Dispatches a keypad button by ordinal. Ordinal 0 clears, 40 deletes the last item and 41
     * replaces the buffer with its value. The digit and decimal-point ordinals call appendText,
     * and the operator ordinals call appendToken. Ordinals without a case are ignored.
     */
    public final void handleButton(CalculatorButton button) {
        button.getClass();
        int ordinal = button.ordinal();
        switch (ordinal) {
            case 0:
                this.inputBuffer.clear();
                break;
            case 15:
                appendToken(new MathItem(MathFunctions.POWER));
                break;
            case 16:
                appendToken(new MathItem(MathFunctions.MODULO));
                break;
            case 17:
                appendToken(new MathItem(MathFunctions.DIVIDE));
                break;
            case 20:
                appendText("7");
                break;
            case 21:
                appendText("8");
                break;
            case 22:
                appendText("9");
                break;
            case 23:
                appendToken(new MathItem(MathFunctions.MULTIPLY));
                break;
            case 26:
                appendText("4");
                break;
            case 27:
                appendText("5");
                break;
            case 28:
                appendText("6");
                break;
            case 29:
                appendToken(new MathItem(MathFunctions.MINUS));
                break;
            case 32:
                appendText("1");
                break;
            case 33:
                appendText("2");
                break;
            case 34:
                appendText("3");
                break;
            case 35:
                appendToken(new MathItem(MathFunctions.PLUS));
                break;
            case 38:
                appendText("0");
                break;
            case 39:
                appendText(".");
                break;
            case 40:
                this.inputBuffer.deleteLast();
                break;
            case 41: {
                // Replace the input with its evaluated value; errors leave it unchanged
                ScientificNumber number = this.inputBuffer.number;
                // The evaluation runs on a copy, so closing open groups leaves the live buffer
                // untouched when the result is an error.
                ExpressionBuilder buffer = new ExpressionBuilder();
                buffer.setNumber(number);
                buffer.closeOpenGroups();
                EvalResult evalResult = ExpressionEvaluator.evaluate(buffer, false);
                if (evalResult instanceof EvalResult.Value) {
                    this.inputBuffer.clear();
                    // The buffer becomes the bare result; for example, 2+3 becomes 5.
                    this.inputBuffer.setNumber(ScientificNumber.fromDouble(((EvalResult.Value) evalResult).value));
                    return;
                }
                if (evalResult instanceof EvalResult.Error) {
                    break;
                }
                RatingDebugPreferenceListener.failNoWhenBranch();
                return;
            }
            default:
                break;
        }
    }

    /**
     * Evaluates the buffer for the given side and stores the two resulting snapshots. partialMode
     * is passed to the evaluator and also stored as the state's flag.
     */
    public final void evaluateExpression(CurrencyArgs side, Rounder rounder, boolean partialMode) {
        ScientificNumber number = this.inputBuffer.number;

        ExpressionBuilder buffer = new ExpressionBuilder();
        buffer.setNumber(number);

        // Open groups are closed only for a full evaluation; a partial one evaluates the
        // expression as typed.
        if (!partialMode) {
            buffer.closeOpenGroups();
        }

        EvalResult evalResult = ExpressionEvaluator.evaluate(buffer, partialMode);

        EvalResult roundedResult;
        if (evalResult instanceof EvalResult.Value) {
            double value = ((EvalResult.Value) evalResult).value;
            roundedResult = roundToDisplayPrecision(rounder, value);
        } else if (evalResult instanceof EvalResult.Error) {
            EvalResult.Error error = (EvalResult.Error) evalResult;
            EvalResult.Value zeroFallback;
            // An empty buffer is treated as a rounded zero, so the other side shows 0 rather than
            // an error. Any other error passes through unchanged.
            if (error.cause instanceof EmptyExpressionException) {
                zeroFallback = roundToDisplayPrecision(rounder, 0.0);
                roundedResult = zeroFallback;
            } else {
                roundedResult = evalResult;
            }
        } else {
            RatingDebugPreferenceListener.failNoWhenBranch();
            return;
        }

        ScientificNumber displayNumber;
        if (roundedResult instanceof EvalResult.Value) {
            double roundedValue = ((EvalResult.Value) roundedResult).value;
            displayNumber = ScientificNumber.formatDouble(roundedValue, 20, true);
        } else if (roundedResult instanceof EvalResult.Error) {
            // With an error, the other side shows 0 while its result keeps the error.
            displayNumber = ScientificNumber.fromDouble(0.0);
        } else {
            RatingDebugPreferenceListener.failNoWhenBranch();
            return;
        }

        InputValue oldTop;
        switch (side.ordinal()) {
            case 0:
                oldTop = this.state.top;
                break;
            case 1:
                oldTop = this.state.bottom;
                break;
            default:
                RatingDebugPreferenceListener.failNoWhenBranch();
                return;
        }

        EvalResult.Value existingFallback = oldTop.fallback;

        InputValue existingOther;
        switch (side.ordinal()) {
            case 0:
                existingOther = this.state.bottom;
                break;
            case 1:
                existingOther = this.state.top;
                break;
            default:
                RatingDebugPreferenceListener.failNoWhenBranch();
                return;
        }

        EvalResult.Value otherFallback = existingOther.fallback;

        // The typed side keeps the live buffer's number and the unrounded result. An error keeps
        // its earlier fallback.
        ScientificNumber newNumberForSide = this.inputBuffer.number;

        EvalResult.Value sideFallback = existingFallback;
        if (evalResult instanceof EvalResult.Value) {
            sideFallback = (EvalResult.Value) evalResult;
        }

        // The other side's fallback takes the rounded value. For example, with a rounder that
        // returns 1/3 unchanged, the typed side falls back to 0.333... and the other side to 0.33.
        EvalResult.Value otherSideFallback = otherFallback;
        if (roundedResult instanceof EvalResult.Value) {
            otherSideFallback = (EvalResult.Value) roundedResult;
        }

        InputValue sideSnap = new InputValue(newNumberForSide, evalResult, sideFallback);
        InputValue otherSnap = new InputValue(displayNumber, roundedResult, otherSideFallback);

        // Side ordinal 0 puts the typed snapshot on top and the rounded one at the bottom; ordinal
        // 1 swaps them.
        InputValue top;
        InputValue bottom;
        switch (side.ordinal()) {
            case 0:
                top = sideSnap;
                break;
            case 1:
                top = otherSnap;
                break;
            default:
                RatingDebugPreferenceListener.failNoWhenBranch();
                return;
        }

        switch (side.ordinal()) {
            case 0:
                bottom = otherSnap;
                break;
            case 1:
                bottom = sideSnap;
                break;
            default:
                RatingDebugPreferenceListener.failNoWhenBranch();
                return;
        }

        this.state = new InputState(partialMode, top, bottom);
    }
}
