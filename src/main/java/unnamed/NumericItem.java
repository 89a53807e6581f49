package unnamed;

/** A number written as a function key, such as π or e: an operand. */
public class NumericItem extends FunctionItem {
    public NumericItem(FunctionFactory function) {
        super(function);
    }

    @Override
    public boolean isValid() {
        return true;
    }
}
