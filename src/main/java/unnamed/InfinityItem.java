package unnamed;

/** An infinite result used as an operand. */
public final class InfinityItem extends InputItem {
    public InfinityItem() {
        super("\u221e");
    }

    @Override
    public boolean isValid() {
        return true;
    }
}
