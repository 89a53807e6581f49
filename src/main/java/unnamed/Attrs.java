/*
 * Exposes one static int array, ATTRIBUTES, holding a single fixed value.
 */
package unnamed;

public abstract class Attrs {

    public static final int[] ATTRIBUTES = {2130970085};

}
