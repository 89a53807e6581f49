package unnamed;

public final class AdapterSupplier implements Provider2 {
    @Override
    public final Object get() {
        // Returns a new t4 on every call; nothing is cached.
        return new dramerex.t4();
    }
}
