package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * One key of the expression language: label is what the keypad shows, display what the expression
 * shows (both may hold HTML sub and sup markup), value the token the evaluator reads. A number
 * function (a constant such as π) is an operand; the others are operators and functions.
 */
public class FunctionFactory {
    /** Every function made, by label and token, so that a saved expression reads back the same ones. */
    private static final Map<String, FunctionFactory> KNOWN = new HashMap<>();

    public final String label;
    public final String display;
    public final String value;
    public final boolean number;

    public FunctionFactory(String label, String display, String value, boolean number) {
        this.label = label;
        this.display = display;
        this.value = value;
        this.number = number;
        KNOWN.putIfAbsent(label + '\n' + value, this);
    }

    public boolean isCancelable() {
        return false;
    }

    public boolean isDismissible() {
        return false;
    }

    /** The function of that label and token if one is known, else a new one. */
    public static FunctionFactory create(String label, String display, String value, boolean number) {
        FunctionFactory known = KNOWN.get(label + '\n' + value);
        return known != null ? known : new FunctionFactory(label, display, value, number);
    }

    public static UnaryFunction unary(String label, String display, String value) {
        return new UnaryFunction(label, display, value);
    }

    public static ToggleOption binary(String label, String display, String value, boolean cancelable, boolean dismissible) {
        return new ToggleOption(label, display, value, cancelable, dismissible);
    }

    public static LabeledTextItem postfix(String label, String display, String value) {
        return new LabeledTextItem(label, display, value);
    }

    /** Nothing needs setting up before the first function is made. */
    public static void ensureInitialized() {
    }

    @Override
    public String toString() {
        return value;
    }
}
