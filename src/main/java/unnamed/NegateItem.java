package unnamed;

/** The sign change in front of an operand. */
public class NegateItem extends FunctionItem {
    public NegateItem() {
        super(MathFunctions.NEGATE);
    }
}
