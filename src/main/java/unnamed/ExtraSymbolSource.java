package unnamed;

/**
 * A built-in sales period: The days after Cyber Monday to the end of that week.
 */
public final class ExtraSymbolSource implements SymbolSource {
    public static final ExtraSymbolSource INSTANCE = new ExtraSymbolSource();

    private ExtraSymbolSource() {
    }
}
