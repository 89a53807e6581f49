/*
 * Holds one SharedInstance that is created when this class is first initialised.
 */
package unnamed;

public abstract class SharedInstanceHolder {
    public static final SharedInstance instance = new SharedInstance();
}
