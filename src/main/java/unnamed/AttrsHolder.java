/*
 * Holds a one-entry styleable array for the platform orientation attribute.
 */
package unnamed;

public abstract class AttrsHolder {
   public static final int[] ORIENTATION_ATTRS = new int[]{android.R.attr.orientation};
}
