/*
 * Abstract Drawable base holding a zero constant and the cosine of forty-five degrees.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public abstract class DiagonalDrawable extends Drawable {
   public static final int ZERO_VALUE = 0;
   public static final double DIAGONAL_COS = Math.cos(Math.toRadians(45.0));
}
