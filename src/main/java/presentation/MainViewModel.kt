package presentation

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.repeatOnLifecycle
import com.zenrolio.aicalc.commons.navigation.Deeplink
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * State of the new-theme main screen: the theme mode id that asks for a recreate, the texts to
 * show as toasts, and the deeplink the screen was opened with.
 */
class MainViewModel : ViewModel() {

    val modeId: StateFlow<Int?> = MutableStateFlow(null)

    val notification: SharedFlow<String> = MutableSharedFlow(extraBufferCapacity = 1)

    /**
     * The deeplink is opened once the screen is started, so the tabs below it can already
     * collect it.
     */
    fun handleIntent(lifecycle: Lifecycle, deeplink: Deeplink?) {
        if (deeplink == null) return
        viewModelScope.launch {
            var opened = false
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                if (opened) return@repeatOnLifecycle
                opened = true
                openDeeplink(deeplink)
                return@repeatOnLifecycle
            }
        }
    }

    fun openDeeplink(deeplink: Deeplink) {
        deeplinks.tryEmit(deeplink)
    }

    companion object {
        /** The last opened deeplink, for the tabs screen to show its tab. */
        @JvmField
        val deeplinks = MutableSharedFlow<Deeplink>(replay = 1, extraBufferCapacity = 1)
    }
}
