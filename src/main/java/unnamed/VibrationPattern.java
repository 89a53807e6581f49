package unnamed;

import android.os.VibrationEffect;

/**
 * The vibration of a key press.
 */
public final class VibrationPattern {
    private VibrationPattern() {
    }

    /**
     * A short tap at the vibrator's default strength (VibrationEffect needs API 26).
     */
    public static VibrationEffect createEffect() {
        return VibrationEffect.createOneShot(20L, VibrationEffect.DEFAULT_AMPLITUDE);
    }
}
