package unnamed

import com.zenrolio.foundation.android.userinteraction.subscription.databinding.ComponentAppBarBinding
import com.zenrolio.foundation.android.userinteraction.subscription.model.TitleProvider

/**
 * Drives the paywall's app bar: its close button and, for a scroll-dependent title, the title's
 * fade-in once the content scrolls past half the title's height.
 */
class AppBarController(val config: Config) {
    class Config(
        val title: TitleProvider,
        val titleVisibility: TitleVisibility,
        val hasOpaqueCloseButton: Boolean
    )

    var binding: ComponentAppBarBinding? = null
    var isLandscape = false
    var onCloseClick: Function0<Any?>? = null
    var onStateChanged: Function1<Boolean, Any?>? = null
    var isTitleShown = config.titleVisibility == TitleVisibility.ALWAYS_VISIBLE
        private set

    fun close() {
        onCloseClick?.invoke()
    }

    /** The content scrolled to offset pixels from its top. */
    fun onContentScrolled(offset: Int) {
        if (config.titleVisibility != TitleVisibility.SCROLL_DEPENDENT || isLandscape) return
        val title = binding?.title ?: return
        val height = title.height.coerceAtLeast(1)
        val progress = (offset.toFloat() / height).coerceIn(0f, 1f)
        title.alpha = progress
        title.translationY = height * 0.5f * (1f - progress)
        val shown = progress >= 1f
        if (shown != isTitleShown) {
            isTitleShown = shown
            onStateChanged?.invoke(shown)
        }
    }
}
