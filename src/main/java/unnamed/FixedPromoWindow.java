package unnamed;

/**
 * A sales period between two fixed times: dark is its start and light its end, both included.
 */
public final class FixedPromoWindow implements SymbolSource {
    public final LocalDate2 dark;
    public final LocalDate2 light;

    public FixedPromoWindow(LocalDate2 dark, LocalDate2 light) {
        this.dark = dark;
        this.light = light;
    }

    public LocalDate2 getDark() {
        return dark;
    }

    public LocalDate2 getLight() {
        return light;
    }
}
