/*
 * Provider that creates a new ServiceInstance on every get call.
 */
package unnamed;

public final class ServiceProvider2 implements Provider2 {
    @Override
    public final Object get() {
        return new ServiceInstance();
    }
}
