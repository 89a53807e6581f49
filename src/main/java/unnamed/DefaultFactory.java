/*
 * A provider whose get creates a new FactoryProduct on every call rather than sharing one.
 */
package unnamed;

public final class DefaultFactory implements Provider2 {
    @Override
    public final Object get() {
        return new FactoryProduct();
    }
}
