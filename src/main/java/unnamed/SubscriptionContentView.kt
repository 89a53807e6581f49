package unnamed

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import com.zenrolio.foundation.android.userinteraction.subscription.model.SubscriptionConfig

/** A paywall type's own content above the prices panel. */
interface SubscriptionContentView {
    fun onAction(action: MultiActionFunction)

    fun setScrollObserver(observer: ScrollObserver)

    fun createView(activity: Context, root: FrameLayout, config: SubscriptionConfig): View?
}

/** An action the paywall hands its content view. */
interface MultiActionFunction

/** Content that lists the paid edition's features, given to it as they are known. */
interface FeatureListHolder {
    fun setFeatures(features: List<Any?>)
}

/** Content whose own title scrolls away: it tells where, and scrolls to a position on request. */
interface TitleScrollable {
    fun observeTitleScrollPosition(onTitleScrollPositionReady: (Int) -> Unit)

    fun scrollToPosition(position: Int)
}
