package unnamed;

/** A stored number in scientific notation: value is read back as its power of ten. */
public final class ScientificItem extends ScientificInput {
    private final String shown;

    public ScientificItem(String display, String value) {
        super(value);
        this.shown = display;
    }

    @Override
    public String display() {
        return shown;
    }
}
