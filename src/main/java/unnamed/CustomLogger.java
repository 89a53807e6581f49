package unnamed;

/**
 * A usage logger that the application installs in place of the default one.
 */
public interface CustomLogger extends UsageLogger {
}
