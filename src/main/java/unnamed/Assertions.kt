package unnamed

import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.zenrolio.foundation.android.userinteraction.getText
import com.zenrolio.foundation.android.userinteraction.subscription.model.Feature
import com.zenrolio.foundation.android.userinteraction.subscription.model.SubscriptionType

/** Builds the standard paywall's feature list and user reviews into its content. */
object Assertions {
    /** Adds a list of count feature rows, empty until bindFeatures fills them. */
    fun addFeatures(layout: LinearLayout, count: Int): LinearLayout {
        val context = layout.context
        val padding = 16f.toPixel()
        val list = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        repeat(count) {
            list.addView(LinearLayout(context).apply {
                orientation = LinearLayout.HORIZONTAL
                gravity = Gravity.CENTER_VERTICAL
                setPadding(padding, padding / 2, padding, padding / 2)
                addView(ImageView(context), LinearLayout.LayoutParams(24f.toPixel(), 24f.toPixel()))
                addView(LinearLayout(context).apply {
                    orientation = LinearLayout.VERTICAL
                    setPadding(padding, 0, 0, 0)
                    addView(TextView(context))
                    addView(TextView(context))
                })
            })
        }
        layout.addView(list, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        return list
    }

    /** Fills the rows in order with the features' icons, titles and subtitles. */
    fun bindFeatures(layout: LinearLayout, features: List<Any?>) {
        features.filterIsInstance<Feature>().take(layout.childCount).forEachIndexed { index, feature ->
            val row = layout.getChildAt(index) as LinearLayout
            (row.getChildAt(0) as ImageView).setImageResource(feature.iconResId)
            val texts = row.getChildAt(1) as LinearLayout
            (texts.getChildAt(0) as TextView).text = feature.title.getText(row.context)
            (texts.getChildAt(1) as TextView).text = feature.subtitle.getText(row.context)
        }
    }

    /** Adds the paywall's user reviews, each its text and author; none when it has none. */
    fun addUserReviews(layout: LinearLayout, standard: SubscriptionType.Standard) {
        val padding = 16f.toPixel()
        standard.userReviews?.forEach { review ->
            layout.addView(TextView(layout.context).apply {
                text = "${context.getString(review.text)}\n${context.getString(review.author)}"
                setPadding(padding, padding / 2, padding, padding / 2)
            })
        }
    }

    /** Whether the device has a network. */
    @JvmStatic
    fun isOnline(context: android.content.Context): Boolean =
        (context.getSystemService(android.content.Context.CONNECTIVITY_SERVICE) as android.net.ConnectivityManager).activeNetwork != null

    /** The plan the paywall's state shows in that slot. */
    @JvmStatic
    fun pricingFor(state: SubscriptionUiState, period: ProductPeriod): ProductDetail =
        listOf(state.firstPlan, state.secondPlan, state.thirdPlan)[period.ordinal]
}

/** Density-independent pixels to whole pixels, on the system display. */
fun Float.toPixel(): Int =
    android.util.TypedValue.applyDimension(android.util.TypedValue.COMPLEX_UNIT_DIP, this, android.content.res.Resources.getSystem().displayMetrics).toInt()
