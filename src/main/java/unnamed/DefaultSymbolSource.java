package unnamed;

/**
 * A built-in sales period: The Black Friday weekend.
 */
public final class DefaultSymbolSource implements SymbolSource {
    public static final DefaultSymbolSource INSTANCE = new DefaultSymbolSource();

    private DefaultSymbolSource() {
    }
}
