package unnamed;

/** An operator or function of the expression. */
public class MathItem extends FunctionItem {
    public MathItem(FunctionFactory function) {
        super(function);
    }
}
