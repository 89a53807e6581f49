package unnamed

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import com.zenrolio.foundation.android.userinteraction.getText
import com.zenrolio.foundation.android.userinteraction.subscription.model.Features
import com.zenrolio.foundation.android.userinteraction.subscription.model.SubscriptionConfig
import com.zenrolio.foundation.android.userinteraction.subscription.model.SubscriptionType

/**
 * The paywall's content above the prices panel: the type's features, one title and subtitle
 * each, in a scroll view that starts below the app bar. The listener hears whether the content
 * scrolls (taller than its view) after each layout.
 */
class SubscriptionContentComponent : ScrollableComponent {
    private var listener: ((Boolean) -> Unit)? = null
    private var scrollView: ScrollView? = null
    private var appBarHeight = 0
    private val scrollListeners = ArrayList<(Int) -> Unit>()
    private val scrollStateListeners = ArrayList<(Int) -> Unit>()

    fun setListener(listener: (Boolean) -> Unit) {
        this.listener = listener
    }

    override fun addOnScrollListener(listener: (Int) -> Unit) {
        scrollListeners.add(listener)
    }

    override fun addOnScrollStateListener(listener: (Int) -> Unit) {
        scrollStateListeners.add(listener)
    }

    fun createView(context: Context, container: ViewGroup, config: SubscriptionConfig): View {
        val content = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        val type = config.type
        when (type) {
            is SubscriptionType.WinBack -> type.featuresResIds.forEach { content.addView(textView(context, context.getText(it))) }
            is FeaturesProvider -> {
                val items = when (val features = type.featuresConfig.features) {
                    is Features.Static -> features.items
                    is Features.Dynamic -> features.items
                }
                for (feature in items) {
                    content.addView(textView(context, feature.title.getText(context)))
                    content.addView(textView(context, feature.subtitle.getText(context)))
                }
            }
            else -> Unit
        }
        val view = ScrollView(context)
        view.addView(content)
        view.setPadding(0, appBarHeight, 0, 0)
        view.clipToPadding = false
        var scrolls: Boolean? = null
        view.viewTreeObserver.addOnGlobalLayoutListener {
            val now = view.canScrollVertically(1) || view.canScrollVertically(-1)
            if (now != scrolls) {
                scrolls = now
                listener?.invoke(now)
            }
        }
        view.setOnScrollChangeListener { _, _, scrollY, _, oldScrollY ->
            scrollListeners.forEach { it(scrollY) }
            // A scroll that moved nothing more leaves the view at rest.
            scrollStateListeners.forEach { it(if (scrollY == oldScrollY) 0 else 1) }
        }
        scrollView = view
        return view
    }

    /** The app bar lies over the content: the content starts below it. */
    fun setAppBarHeight(height: Int) {
        appBarHeight = height
        scrollView?.setPadding(0, height, 0, 0)
    }

    private fun textView(context: Context, text: CharSequence) = TextView(context).apply { this.text = text }
}
