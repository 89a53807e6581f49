/*
 * Provider that builds a new MediationAdapterFactory on each get call.
 */
package unnamed;

public final class FactoryProvider implements Provider2 {

    @Override
    public final Object get() {
        return new MediationAdapterFactory();
    }
}
