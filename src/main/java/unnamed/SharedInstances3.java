/*
 * Holds one SharedInstance, created once when the class initializes.
 */
package unnamed;

public abstract class SharedInstances3
{

    public static final SharedInstance INSTANCE = new SharedInstance();

}
