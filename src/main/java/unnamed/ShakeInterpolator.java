package unnamed;

import android.animation.TimeInterpolator;

/**
 * A waving shake: the value swings to the end value and back three times, fading out, and rests
 * at the start.
 */
public final class ShakeInterpolator implements TimeInterpolator {
    @Override
    public final float getInterpolation(float input) {
        return (float) (Math.sin(input * 3.0 * 2.0 * Math.PI) * (1.0f - input));
    }
}
