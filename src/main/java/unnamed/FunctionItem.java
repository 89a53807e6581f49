package unnamed;

/**
 * An expression item made from a function key. Its text is the function's token, what the
 * evaluator reads; the expression shows its display form.
 */
public class FunctionItem extends InputItem {
    public final FunctionFactory function;

    public FunctionItem(FunctionFactory function) {
        super(function.value);
        this.function = function;
    }

    public FunctionFactory getFunction() {
        return function;
    }

    @Override
    public boolean isValid() {
        return function.number;
    }

    @Override
    public String display() {
        return function.display;
    }

    @Override
    public boolean hasLeadingSpace() {
        return function instanceof ToggleOption;
    }

    @Override
    public boolean hasTrailingSpace() {
        return function instanceof ToggleOption;
    }
}
