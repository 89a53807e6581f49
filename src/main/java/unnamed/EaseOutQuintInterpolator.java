/*
 * Quintic ease-out curve f(x) = (x - 1)^5 + 1, which starts fast and slows toward the end.
 */
package unnamed;

import android.view.animation.Interpolator;

public final class EaseOutQuintInterpolator implements Interpolator {
    @Override
    public final float getInterpolation(float input) {
        float shifted = input - 1.0f;
        // Worked values: f(0) = 0, f(0.5) = 1 - 0.03125 = 0.96875, f(1) = 1.
        return (shifted * shifted * shifted * shifted * shifted) + 1.0f;
    }
}
