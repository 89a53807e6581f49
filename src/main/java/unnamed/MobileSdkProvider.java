/*
 * Each get call builds and returns a new dramerex.bd1; nothing is cached.
 */
package unnamed;

public final class MobileSdkProvider implements gh5 {
    @Override
    public final Object get() {
        return new dramerex.bd1();
    }
}
