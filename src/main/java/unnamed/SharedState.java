/*
 * Holds one ServiceProvider2, created at class load and shared through a static field.
 */
package unnamed;

public class SharedState {
    public static final ServiceProvider2 PROVIDER = new ServiceProvider2();
}
