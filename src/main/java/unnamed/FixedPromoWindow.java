package unnamed;

/**
 * A sales period between two fixed times: dark is its start and light its end, both included.
 */
public final class FixedPromoWindow implements SymbolSource {
    public final CalendarDateTime dark;
    public final CalendarDateTime light;

    public FixedPromoWindow(CalendarDateTime dark, CalendarDateTime light) {
        this.dark = dark;
        this.light = light;
    }

    public CalendarDateTime getDark() {
        return dark;
    }

    public CalendarDateTime getLight() {
        return light;
    }
}
