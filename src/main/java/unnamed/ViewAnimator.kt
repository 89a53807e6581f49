package unnamed

import android.app.Activity
import android.content.Context
import android.view.HapticFeedbackConstants
import android.view.SoundEffectConstants

/**
 * The paywall's click feedback: a haptic tick and a click sound, each as the config asks (null
 * keeps the system's own setting).
 */
class ViewAnimator {
    var vibrationEnabled: Boolean? = null
        private set
    var soundEnabled: Boolean? = null
        private set
    private var context: Context? = null

    fun initialize(context: Context, vibrationEnabled: Boolean?, soundEnabled: Boolean?) {
        this.context = context
        this.vibrationEnabled = vibrationEnabled
        this.soundEnabled = soundEnabled
    }

    /** A click's feedback, given through the screen's window. */
    fun perform() {
        val view = (context as? Activity)?.window?.decorView ?: return
        if (vibrationEnabled != false) view.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP)
        if (soundEnabled != false) view.playSoundEffect(SoundEffectConstants.CLICK)
    }
}
