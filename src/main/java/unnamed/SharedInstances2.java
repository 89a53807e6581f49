/*
 * Exposes one process-wide ObjectHolder, created when the class is initialized.
 */
package unnamed;

public abstract class SharedInstances2 {
    public static final ObjectHolder instance = new ObjectHolder();
}
