package unnamed;

/** A result that is no number, such as 0 ÷ 0. */
public final class UndefinedItem extends InputItem {
    public UndefinedItem() {
        super("NaN");
    }

    @Override
    public boolean isValid() {
        return true;
    }

    @Override
    public String display() {
        return "Undefined";
    }
}
