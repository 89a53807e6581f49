/*
 * A horizontal RecyclerView that scrolls on its own at a constant speed while it is attached and
 * ignores touches. A linear ValueAnimator counts from 0 toward Int.MAX_VALUE (negated for
 * right-to-left locales). On each frame the view scrolls by the change since the previous value,
 * tracked in scrollOffset. Attaching resets the offset and starts the animator; detaching cancels
 * it.
 */
package com.zenrolio.foundation.android.userinteraction.subscription.view

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.ImageView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import java.util.Locale

import kotlin.math.roundToLong

public class FeaturesCarousel @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    private val scrollAnimator = ValueAnimator().apply {
        val isLayoutRtl = TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL
        val offset = (if (isLayoutRtl) -1 else 1) * Int.MAX_VALUE

        setIntValues(0, offset)
        // A duration of Int.MAX_VALUE × 8 ms gives a speed of 1/8 px per ms, so a 16 ms frame
        // scrolls about 2 px.
        duration = Int.MAX_VALUE.toFloat().times(8).roundToLong()
        interpolator = LinearInterpolator()

        // Scrolls by the distance travelled since the previous frame
        addUpdateListener { animation ->
            val animatedValue = animation.animatedValue as Int
            scrollBy(animatedValue - scrollOffset, 0)
            scrollOffset = animatedValue
        }
    }

    private var scrollOffset = 0

    init {
        layoutManager = LinearLayoutManager(context, HORIZONTAL, false)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Resetting the offset keeps the first frame's delta small after the animator restarts
        // from 0.
        scrollOffset = 0
        scrollAnimator.start()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        scrollAnimator.cancel()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(e: MotionEvent) = true

    public class ImageViewHolder(view: ImageView) : ViewHolder(view) {
        public val imageView: ImageView = view
    }
}
