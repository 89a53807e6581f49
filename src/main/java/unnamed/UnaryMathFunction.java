package unnamed;

/** A function of one argument written before it, such as sin or ln. */
public class UnaryMathFunction extends FunctionFactory {
    public UnaryMathFunction(String label, String display, String value) {
        super(label, display, value, false);
    }
}
