package unnamed;

/**
 * The debug menu's usage log, added while the debug menu is enabled.
 */
public final class DebugLogger extends DefaultLogger {
    public DebugLogger() {
        super("DebugLogger");
    }
}
