/*
 * Abstract holder of VERSION_SDK_INT, which the static initializer sets to 0.
 */
package unnamed;

public abstract class LoaderConstants {
    public static final int VERSION_SDK_INT;

    static {
        VERSION_SDK_INT = 0;
        LoaderConstants.class.getClassLoader();
    }
}
