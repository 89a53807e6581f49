/*
 * Shows a theme's preview picture as a rounded, center-cropped image with a check-mark animation
 * centered on top. animateSelection is driven from outside, one frame at a time, with a progress
 * fraction. It blends a color overlay on the image and seeks the vector animation to a matching
 * time, so the view keeps no animation state of its own.
 */
package com.zenrolio.foundation.android.userinteraction.themes

import android.animation.ArgbEvaluator
import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.vectordrawable.graphics.drawable.SeekableAnimatedVectorDrawable
import com.zenrolio.calculator.freedecimal.R
import com.makeramen.roundedimageview.RoundedDrawable
import com.makeramen.roundedimageview.RoundedImageView

public class ThemePreview @JvmOverloads public constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * These are the overlay colors that animateSelection blends between; a color of 0 means no
     * overlay.
     */
    private val normalColor = 0x51000000
    private val selectedColor = 0xCD566071.toInt()
    private val argbEvaluator = ArgbEvaluator()

    /**
     * The image is built with this layout's attrs and style, so attributes given to the preview in
     * XML also reach the rounded image.
     */
    private val imageView = RoundedImageView(context, attrs, defStyleAttr)
    /**
     * The drawable is created on its first read, which happens in the init block, so it lives on
     * the UI thread and needs no locking.
     */
    private val arrowDrawableLazy = lazy(LazyThreadSafetyMode.NONE) {
        SeekableAnimatedVectorDrawable.create(context, R.drawable.ic_done_circle)
    }

    private val arrowDrawable by arrowDrawableLazy

    init {
        addView(imageView, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP

        // Wrap-content size plus center gravity keep the check mark at its own size in the middle
        // of the picture.
        val arrowView = AppCompatImageView(context)
        addView(arrowView, FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT))
        val layoutParams = arrowView.layoutParams as FrameLayout.LayoutParams
        layoutParams.gravity = Gravity.CENTER
        arrowView.layoutParams = layoutParams
        arrowView.setImageDrawable(arrowDrawable)
    }

    @get:ColorInt
    public var borderColor: Int
        get() = imageView.borderColor
        set(value) {
            imageView.borderColor = value
        }

    @get:DrawableRes
    public var imageResource: Int
        get() = DEFAULT_VALUE
        set(value) {
            // The cast assumes RoundedImageView holds the image as a RoundedDrawable. Filtering
            // smooths the bitmap when it is scaled. Reading the property gives 0, not the resource
            // that was set.
            imageView.setImageResource(value)
            (imageView.drawable as RoundedDrawable).setFilterBitmap(true)
        }

    public fun animateSelection(
        isSelected: Boolean,
        isCurrentTheme: Boolean,
        isUserSelectedTheme: Boolean,
        isUserCurrentTheme: Boolean,
        progress: Float,
    ) {
        // The overlay runs from the color of the old state to the color of the new one. The
        // previously chosen preview starts at selectedColor and the newly chosen one ends there.
        // Otherwise, the user flags pick normalColor or no overlay.
        val startPointValue = when {
            isCurrentTheme -> selectedColor
            isUserCurrentTheme -> normalColor
            else -> 0
        }

        val endPointValue = when {
            isSelected -> selectedColor
            isUserSelectedTheme -> normalColor
            else -> 0
        }

        // Take a preview that goes from chosen to not chosen, with no user flags. At progress 0.5
        // it gets the color halfway between selectedColor and 0. SRC_OVER paints that color over
        // the picture.
        val filterColor = argbEvaluator.evaluate(progress, startPointValue, endPointValue) as Int
        imageView.colorFilter = PorterDuffColorFilter(filterColor, PorterDuff.Mode.SRC_OVER)

        // Play time 300 stands for the chosen state and 0 for the rest. Leaving the chosen state
        // at progress 0.5 seeks to 0.5 * (0 - 300) + 300 = 150.
        val startFrame = if (isCurrentTheme) 300L else 0L
        val endFrame = if (isSelected) 300L else 0L
        arrowDrawable?.setCurrentPlayTime((progress * (endFrame - startFrame) + startFrame).toLong())
    }

    private companion object {
        const val DEFAULT_VALUE = 0
    }
}
