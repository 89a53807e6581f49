package unnamed

import android.widget.TextView
import android.view.ViewTreeObserver
import com.zenrolio.foundation.android.userinteraction.subscription.databinding.IncludeAppImageBinding

/**
 * Once the content's title is laid out, tells the content the scroll offset at which the title
 * has scrolled out of view: the bottom of the title within the content.
 */
internal class TitleLayoutListener(
    private val title: TextView,
    private val host: StandardSubscriptionView,
    private val productImage: IncludeAppImageBinding,
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        if (title.height == 0) return
        title.viewTreeObserver.removeOnGlobalLayoutListener(this)
        host.titleScrollPosition = productImage.root.top + title.bottom
    }
}
