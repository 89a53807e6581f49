package unnamed

import android.os.Vibrator
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Receives the key presses' haptic requests (HapticEvent on the app's EventBus, which SoundFeedback
 * posts) for as long as the process lives, and has the device's vibrator play each one.
 */
abstract class ApiVibratorBase(component: Vibrator) {
    init {
        EventBus.events.stream
            .filter { it === HapticEvent }
            .onEach { vibrate(component, it.javaClass) }
            .launchIn(ProcessLifecycleOwner.get().lifecycleScope)
    }

    abstract fun vibrate(component: Vibrator, hoverClazz: Class<*>)
}
