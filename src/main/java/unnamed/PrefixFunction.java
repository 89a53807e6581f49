package unnamed;

/** A sign written before its operand, such as √ or the opening parenthesis. */
public class PrefixFunction extends FunctionFactory {
    public PrefixFunction(String label, String display, String value) {
        super(label, display, value, false);
    }
}
