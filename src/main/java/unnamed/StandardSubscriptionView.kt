/*
 * Builds the standard subscription screen. It inflates a scrollable container and fills a vertical
 * LinearLayout with an optional image and title header, the feature list and user reviews, then
 * returns the scroll view. The title scroll position and its observer are held in two observable
 * properties, so the observer receives the position once both are set, in either order. createView
 * stores featureLayout and pendingScrollCallback, so setFeatures and scrollToPosition do nothing
 * until it has run.
 */
package unnamed

import android.content.Context
import android.content.res.Configuration
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.Space
import com.zenrolio.calculator.freedecimal.R
import com.zenrolio.foundation.android.userinteraction.subscription.databinding.IncludeAppImageBinding
import com.zenrolio.foundation.android.userinteraction.subscription.databinding.IncludeContentScrollableStandardBinding
import com.zenrolio.foundation.android.userinteraction.subscription.model.Dimension
import com.zenrolio.foundation.android.userinteraction.subscription.model.DefaultTitleProvider
import com.zenrolio.foundation.android.userinteraction.subscription.model.SubscriptionConfig
import com.zenrolio.foundation.android.userinteraction.subscription.model.SubscriptionType
import com.zenrolio.foundation.android.userinteraction.subscription.model.countFeatures
import kotlin.properties.Delegates

internal class StandardSubscriptionView : FeatureListHolder, SubscriptionContentView, TitleScrollable {
    /**
     * -1 means the position is not known yet. Any other value is passed straight to the registered
     * observer, if there is one.
     */
    var titleScrollPosition: Int by Delegates.observable(-1) { _, _, newValue ->
        if (newValue != -1) {
            onTitleScrollPositionReady?.invoke(newValue)
        }
    }
    /**
     * If the position is already known, a newly registered observer is called with it at once.
     */
    private var onTitleScrollPositionReady: ((Int) -> Unit)? by Delegates.observable<((Int) -> Unit)?>(null) { _, _, newValue ->
        if (titleScrollPosition != -1) {
            newValue?.invoke(titleScrollPosition)
        }
    }
    /**
     * createView copies this into the scroll view only once, so it has to be set before createView
     * to take effect.
     */
    private var scrollObserver: ScrollObserver? = null
    var featureLayout: LinearLayout? = null
    /**
     * Holds the inflated scroll view for scrollToPosition; null until createView runs.
     */
    private var pendingScrollCallback: ((Int) -> Unit)? = null

    /**
     * Actions are ignored by this view.
     */
    override fun onAction(action: MultiActionFunction) {
    }

    override fun setScrollObserver(observer: ScrollObserver) {
        scrollObserver = observer
    }

    override fun createView(activity: Context, root: FrameLayout, config: SubscriptionConfig): View? {
        // The cast throws ClassCastException for any type other than Standard, so only Standard
        // configs can be rendered here.
        val standard = config.type as SubscriptionType.Standard
        val featuresConfig = standard.featuresConfig
        // Inflated with attachToRoot false, so root only provides layout params. The returned view
        // is not added to root here.
        val binding = IncludeContentScrollableStandardBinding.bind(
            LayoutInflater.from(activity)
                .inflate(R.layout.include_content_scrollable_standard, root, false),
        )
        val scrollView = binding.root.also { scrollView ->
            scrollView.scrollObserver = scrollObserver
            standard.backgroundImageResId?.let { resId ->
                scrollView.backgroundImageResId = resId
            }
            pendingScrollCallback = { position -> binding.root.scrollToFeaturesPosition(position) }
        }
        val container = binding.contentContainer
        val content = LinearLayout(activity).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            orientation = LinearLayout.VERTICAL
            // The image, title and subtitle header is left out in landscape.
            if (activity.resources.configuration.orientation != Configuration.ORIENTATION_LANDSCAPE) {
                // also(::addView) adds the header to content before it is bound, which puts it
                // first in the column.
                val productImage = LayoutInflater.from(context)
                    .inflate(R.layout.include_app_image, this, false)
                    .also(::addView)
                    .let(IncludeAppImageBinding::bind)
                val image = productImage.image
                val title = productImage.title
                val subtitle = productImage.subtitle
                val appImage = standard.image
                val subtitleResId = standard.subtitleResId
                image.setImageResource(appImage.resId)
                val imageLayoutParams = image.layoutParams.apply {
                    // A Fixed dimension is converted to pixels.
                    height = when (val height = appImage.height) {
                        is Dimension.Fixed -> height.value.toPixel()
                        is Dimension.WrapContent -> ViewGroup.LayoutParams.WRAP_CONTENT
                    }
                    width = when (val width = appImage.width) {
                        is Dimension.Fixed -> width.value.toPixel()
                        is Dimension.WrapContent -> ViewGroup.LayoutParams.WRAP_CONTENT
                    }
                }
                image.setLayoutParams(imageLayoutParams)
                // This cast throws if standard.title is any provider other than
                // DefaultTitleProvider.
                title.text = (standard.title as DefaultTitleProvider).getTitle(context)
                // The title's size is known only after a layout pass, so this listener waits for
                // the global layout callback.
                val sizeObserver = TitleLayoutListener(title, this@StandardSubscriptionView, productImage)
                title.viewTreeObserver.addOnGlobalLayoutListener(sizeObserver)
                // GONE rather than INVISIBLE, so a missing subtitle takes up no space.
                subtitle.visibility = if (subtitleResId != null) View.VISIBLE else View.GONE
                subtitleResId?.let { subtitle.setText(it) }
                subtitle.typeface = Typefaces.create(
                    context,
                    ThemeAttributes.getFont(context, R.attr.subscriptionFontFamily),
                    TypefaceWeight.DEFAULT,
                )
            }
            // With reviews at the top, the order is reviews, then features. Otherwise it is
            // features, then reviews, with a spacer before the features in portrait only.
            if (standard.isShowUserReviewsAtTop) {
                Assertions.addUserReviews(this, standard)
                featureLayout = Assertions.addFeatures(this, featuresConfig.features.countFeatures())
            } else {
                if (activity.resources.configuration.orientation != Configuration.ORIENTATION_LANDSCAPE) {
                    // A 16-unit spacer, converted by toPixel, goes between the header and the
                    // features.
                    addView(Space(activity), ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 16f.toPixel()))
                }
                featureLayout = Assertions.addFeatures(this, featuresConfig.features.countFeatures())
                Assertions.addUserReviews(this, standard)
            }
            // Registered on content itself, so it fires once content has a measured width.
            val widthObserver = ContentWidthLayoutListener(this, this, this@StandardSubscriptionView)
            viewTreeObserver.addOnGlobalLayoutListener(widthObserver)
        }
        // content goes inside the container, while the scroll view is what gets returned.
        container.addView(content)
        return scrollView
    }

    override fun setFeatures(features: List<Any?>) {
        // Does nothing when called before createView has set featureLayout.
        featureLayout?.let { layout -> Assertions.bindFeatures(layout, features) }
    }

    override fun observeTitleScrollPosition(onTitleScrollPositionReady: (Int) -> Unit) {
        this.onTitleScrollPositionReady = onTitleScrollPositionReady
    }

    override fun scrollToPosition(position: Int) {
        // Does nothing when called before createView has stored the scroll callback.
        pendingScrollCallback?.invoke(position)
    }
}
