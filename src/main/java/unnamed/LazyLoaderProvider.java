/*
 * Provider whose get() returns a new LazyLoader on every call.
 */
package unnamed;

public final class LazyLoaderProvider implements Provider2 {
    @Override
    public final Object get() {
        return new LazyLoader();
    }
}
