/*
 * Holds one SharedObject, created when this class is initialised.
 */
package unnamed;

public abstract class SharedInstances {

    public static final SharedObject INSTANCE = new SharedObject();
}
