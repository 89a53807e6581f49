/*
 * Ignores the requested class and returns a new ModelImpl on every call.
 */
package unnamed;

public final class ModelFactoryImpl implements ModelFactory {
    @Override
    public final ModelBase create(Class cls) {
        return new ModelImpl();
    }
}
