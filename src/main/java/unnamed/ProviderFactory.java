package unnamed;

/**
 * Provides a new instance of a class
 */
public final class ProviderFactory implements Provider2 {
    @Override // unnamed.Provider2
    public final Object get() {
        // No instance is cached, so no two calls return the same object.
        return new dramerex.hm0();
    }
}
