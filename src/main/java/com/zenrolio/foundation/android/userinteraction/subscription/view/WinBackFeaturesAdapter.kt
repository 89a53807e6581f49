/*
 * Feeds a RecyclerView inside WinBackFeaturesCarousel with image views that repeat the given
 * drawable list without end. Each holder is one ImageView built in code with wrap-content size, an
 * alpha taken from a resource and an 8dp horizontal margin; binding only swaps its image resource.
 */
package com.zenrolio.foundation.android.userinteraction.subscription.view

import android.content.res.Resources
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView
import com.zenrolio.calculator.freedecimal.R
import com.zenrolio.foundation.android.userinteraction.subscription.view.WinBackFeaturesCarousel.ImageViewHolder
import kotlin.math.roundToInt
import unnamed.ResourceUtils

internal class WinBackFeaturesAdapter(
    private val carousel: WinBackFeaturesCarousel,
    private val items: List<Int>,
) : RecyclerView.Adapter<ImageViewHolder>() {
    override fun getItemCount(): Int {
        // Reports a nearly endless count so the list can keep scrolling; positions are wrapped
        // back onto items when bound.
        return Int.MAX_VALUE
    }

    override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
        // Wraps the position onto the list, e.g. with 3 items position 7 shows items[1]; items
        // must not be empty or the modulo throws.
        holder.imageView.setImageResource(items[position % items.size])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
        val imageView = ImageView(carousel.context)

        imageView.layoutParams = RecyclerView.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        val resources = imageView.context.resources
        imageView.alpha = ResourceUtils.getFloat(R.dimen.item_feature_image_alpha, resources)
        imageView.adjustViewBounds = true

        // 8dp converted to pixels with the system display metrics, e.g. 24px at density 3.
        val marginHorizontal = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 8f, Resources.getSystem().displayMetrics
        ).roundToInt()

        val marginVertical =
            ((imageView.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0) +
                    ((imageView.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0)

        imageView.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            leftMargin = marginHorizontal
            topMargin = marginVertical
            rightMargin = marginHorizontal
            bottomMargin = marginVertical
        }

        return ImageViewHolder(imageView)
    }
}
