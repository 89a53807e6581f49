package unnamed

import android.app.Activity
import android.content.Context
import android.view.View

/**
 * Applies the caller's sound and vibration choices to a screen's clicks. A null choice keeps the
 * system setting.
 */
class ThemeApplier {

    private var screen: View? = null
    private var systemHaptics = true
    private var systemSounds = true

    fun apply(activity: Activity, isVibrationEnabled: Boolean?, isSoundEnabled: Boolean?) {
        val decorView = activity.window.decorView
        screen = decorView
        systemHaptics = decorView.isHapticFeedbackEnabled
        systemSounds = decorView.isSoundEffectsEnabled
        isVibrationEnabled?.let { decorView.isHapticFeedbackEnabled = it }
        isSoundEnabled?.let { decorView.isSoundEffectsEnabled = it }
    }

    fun applyTo(context: Context, isVibrationEnabled: Boolean?, isSoundEnabled: Boolean?) {
        (context as? Activity)?.let { apply(it, isVibrationEnabled, isSoundEnabled) }
    }

    /** The congratulations screen's name for [apply]. */
    fun attach(activity: Activity, isVibrationEnabled: Boolean?, isSoundEnabled: Boolean?) =
        apply(activity, isVibrationEnabled, isSoundEnabled)

    /** Gives the screen back the system's click sound and vibration. */
    fun reset() {
        screen?.let {
            it.isHapticFeedbackEnabled = systemHaptics
            it.isSoundEffectsEnabled = systemSounds
        }
    }
}
