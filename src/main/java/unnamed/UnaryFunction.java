package unnamed;

/** A function of one argument written before it, such as sin or ln. */
public class UnaryFunction extends FunctionFactory {
    public UnaryFunction(String label, String display, String value) {
        super(label, display, value, false);
    }
}
