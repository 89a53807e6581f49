/*
 * Supplies the boxed Integer 1 on every get call.
 */
package unnamed;

public final class ConstantOneSupplier implements ValueProvider {
    @Override
    public final Object get() {
        return 1;
    }
}
