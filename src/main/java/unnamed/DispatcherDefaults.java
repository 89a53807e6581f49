/*
 * Shares one dispatcher, created once, as a constant every implementer sees.
 */
package unnamed;

public interface DispatcherDefaults {
    public static final PolymorphicDispatcher DEFAULT_DISPATCHER = new PolymorphicDispatcher(8);
}
