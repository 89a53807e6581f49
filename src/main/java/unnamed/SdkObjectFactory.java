/*
 * Provider whose get returns a new dramerex.jy3 instance on each call.
 */
package unnamed;

public final class SdkObjectFactory implements Provider2 {
    @Override
    public final Object get() {
        return new dramerex.jy3();
    }
}
