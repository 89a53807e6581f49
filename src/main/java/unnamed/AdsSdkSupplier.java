/*
 * Each get call builds and returns a new dramerex.pj3 instance.
 */
package unnamed;

public final class AdsSdkSupplier implements Provider2 {
    @Override
    public final Object get() {
        return new dramerex.pj3();
    }
}
