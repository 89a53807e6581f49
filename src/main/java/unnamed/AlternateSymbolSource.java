package unnamed;

/**
 * A built-in sales period: Cyber Monday.
 */
public final class AlternateSymbolSource implements SymbolSource {
    public static final AlternateSymbolSource INSTANCE = new AlternateSymbolSource();

    private AlternateSymbolSource() {
    }
}
