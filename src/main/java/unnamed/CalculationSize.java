/*
 * Declares a single accessor that supplies an android.util.Size.
 */
package unnamed;

import android.util.Size;

public interface CalculationSize {

    public Size getCalculationSize();
}
