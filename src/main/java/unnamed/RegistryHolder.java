/*
 * Holds one TypeStrategy, created once when the interface initializes, after a RegistryInitializer
 * is constructed.
 */
package unnamed;

public interface RegistryHolder {

    TypeStrategy registry = createRegistry();

    static TypeStrategy createRegistry() {
        new RegistryInitializer();
        return new TypeStrategy(24);
    }
}
