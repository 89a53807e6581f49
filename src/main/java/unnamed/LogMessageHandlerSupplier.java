/*
 * Provider2 that creates a new LogMessageHandler on each call to get.
 */
package unnamed;

public final class LogMessageHandlerSupplier implements Provider2 {
    @Override
    public final Object get() {
        return new LogMessageHandler();
    }
}
