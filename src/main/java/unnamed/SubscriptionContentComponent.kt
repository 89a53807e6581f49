package unnamed

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import com.zenrolio.foundation.android.userinteraction.getText
import com.zenrolio.foundation.android.userinteraction.subscription.model.SubscriptionConfig
import com.zenrolio.foundation.android.userinteraction.subscription.model.SubscriptionType

/**
 * The paywall's content above the prices panel, in a scroll view that starts below the app bar:
 * the type's own content view where it has one, else its features as plain text. The listener
 * hears whether the content scrolls (taller than its view) after each layout. Content with its own
 * title reports its scroll offset past that title, so the app bar's title follows once the
 * content's has scrolled away under it.
 */
class SubscriptionContentComponent(private val content: SubscriptionContentView? = null) : ScrollableComponent {
    private var listener: ((Boolean) -> Unit)? = null
    private var scrollView: View? = null
    private var appBarHeight = 0
    private val scrollListeners = ArrayList<(Int) -> Unit>()
    private val scrollStateListeners = ArrayList<(Int) -> Unit>()
    private var scrolling = false
    private var titleEnd = 0

    // The content is at rest once no scroll has come for a tenth of a second.
    private val rest = Runnable {
        scrolling = false
        scrollStateListeners.forEach { it(0) }
    }

    fun setListener(listener: (Boolean) -> Unit) {
        this.listener = listener
    }

    override fun addOnScrollListener(listener: (Int) -> Unit) {
        scrollListeners.add(listener)
    }

    override fun addOnScrollStateListener(listener: (Int) -> Unit) {
        scrollStateListeners.add(listener)
    }

    fun createView(context: Context, container: FrameLayout, config: SubscriptionConfig): View {
        content?.setScrollObserver(ScrollObserver { scrollY, _ -> onScrolled(scrollY) })
        (content as? TitleScrollable)?.observeTitleScrollPosition { titleEnd = it }
        val view = content?.createView(context, container, config) ?: plainView(context, config)
        view.setPadding(0, appBarHeight, 0, 0)
        (view as? ScrollView)?.clipToPadding = false
        var scrolls: Boolean? = null
        view.viewTreeObserver.addOnGlobalLayoutListener {
            val now = view.canScrollVertically(1) || view.canScrollVertically(-1)
            if (now != scrolls) {
                scrolls = now
                listener?.invoke(now)
            }
        }
        scrollView = view
        return view
    }

    /** The app bar lies over the content: the content starts below it. */
    fun setAppBarHeight(height: Int) {
        appBarHeight = height
        scrollView?.setPadding(0, height, 0, 0)
    }

    fun setFeatures(features: List<Any?>) {
        (content as? FeatureListHolder)?.setFeatures(features)
    }

    private fun onScrolled(scrollY: Int) {
        scrollListeners.forEach { it(scrollY - titleEnd) }
        if (!scrolling) {
            scrolling = true
            scrollStateListeners.forEach { it(1) }
        }
        scrollView?.removeCallbacks(rest)
        scrollView?.postDelayed(rest, 100L)
    }

    private fun plainView(context: Context, config: SubscriptionConfig): View {
        val list = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        val type = config.type
        val texts = when (type) {
            is SubscriptionType.WinBack -> type.featuresResIds.map { context.getText(it) }
            is FeaturesProvider -> type.featuresConfig.features.items().flatMap {
                listOf(it.title.getText(context), it.subtitle.getText(context))
            }
            else -> emptyList()
        }
        texts.forEach { list.addView(TextView(context).apply { text = it }) }
        return ScrollView(context).apply {
            addView(list)
            setOnScrollChangeListener { _, _, scrollY, _, _ -> onScrolled(scrollY) }
        }
    }
}
