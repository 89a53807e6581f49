package haptics

import android.content.Context
import android.view.HapticFeedbackConstants
import android.view.SoundEffectConstants
import android.view.View

/**
 * A screen's touch feedback: a key vibration and a click sound, each on unless its setting says
 * otherwise.
 */
class ScreenEventLogger {
    private var vibrationEnabled = true
    private var soundEnabled = true

    fun configure(context: Context, vibrationEnabled: Boolean?, soundEnabled: Boolean?) {
        this.vibrationEnabled = vibrationEnabled ?: true
        this.soundEnabled = soundEnabled ?: true
    }

    fun perform(view: View) {
        if (vibrationEnabled) {
            view.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP)
        }
        if (soundEnabled) {
            view.playSoundEffect(SoundEffectConstants.CLICK)
        }
    }
}
