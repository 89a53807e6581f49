package unnamed

import android.content.Context

/**
 * The paywall's click feedback settings: haptic ticks and click sounds as the config asks (null
 * keeps the system's own setting).
 */
class ViewAnimator {
    var vibrationEnabled: Boolean? = null
        private set
    var soundEnabled: Boolean? = null
        private set

    fun initialize(@Suppress("UNUSED_PARAMETER") context: Context, vibrationEnabled: Boolean?, soundEnabled: Boolean?) {
        this.vibrationEnabled = vibrationEnabled
        this.soundEnabled = soundEnabled
    }
}
