/*
 * Passes the given Vibrator to the base class and, on vibrate, plays the effect built by
 * VibrationPattern.createEffect() on it.
 */
package unnamed;

import android.os.Vibrator;

public final class ApiVibrator extends ApiVibratorBase {

    public ApiVibrator(Vibrator component) {
        super(component);
    }

    @Override
    public final void vibrate(Vibrator component, Class hoverClazz) {
        component.vibrate(VibrationPattern.createEffect());
    }

}
