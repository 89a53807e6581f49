/*
 * Holds the drawing inputs for a Black Friday banner: a resource string, a discount string, an
 * icon, and gradient colors and stop positions. Each gradient value comes from the config object
 * when that value is non-null and otherwise falls back to a built-in ARGB default. These fixed
 * values are read once, when the object is built. Size-dependent margins are computed again on
 * each withScalableParams call and handed to the caller's block as a Scalable receiver.
 */
package com.zenrolio.foundation.advertising.inhouse.variant.internal

import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.view.View

import xb.a_2

internal class BlackFridayBannerParams(val view: View, val config: a_2) {
    /**
     * Read once at construction, so every RTL swap below uses the layout direction the view had at
     * that moment.
     */
    val isRtl = view.layoutDirection == View.LAYOUT_DIRECTION_RTL

    val defaultWidth = x1.a_2.a(328f, 1)
    val defaultHeight = x1.a_2.a(50f, 1)
    val aspectRatio = defaultWidth / defaultHeight

    /**
     * checkNotNull throws IllegalStateException if the lookup returns null, so construction fails
     * rather than yielding a banner with no icon.
     */
    val icon: Drawable = checkNotNull(k0.a_2.getDrawable(view.context, config.b))
    var iconCornerRadius = 7.6f

    val blackFridayText = view.resources.getString(config.c)

    /**
     * A value of 30 interpolated here gives "-30%".
     */
    var discountText = "-${config.d}%"

    /**
     * Colors and positions fall back independently, so a config that supplies only one of them is
     * paired with the default of the other, which has five entries here.
     */
    val backgroundGradientColors =
        config.e?.toIntArray() ?: intArrayOf(
            0xFF353538.toInt(),
            0xFF353538.toInt(),
            0xFF47474B.toInt(),
            0xFF38383C.toInt(),
            0xFF3F3F43.toInt()
        )
    val backgroundGradientPositions =
        config.f?.toFloatArray() ?: floatArrayOf(0f, 0.25f, 0.52f, 0.77f, 1f)

    val blackFridayTextGradientColors =
        config.g?.toIntArray() ?: intArrayOf(0xFFFFCE6F.toInt(), 0xFFFFE3AD.toInt(), 0xFFFFCB66.toInt())
    val blackFridayTextGradientPositions =
        config.h?.toFloatArray() ?: floatArrayOf(0f, 0.51f, 1f)

    val discountTextColor = config.i ?: 0xFFFFFFFF.toInt()
    val discountTextBackgroundGradientColors =
        config.j?.toIntArray() ?: intArrayOf(0xFFEF5265.toInt(), 0xFFE61B4C.toInt())
    val discountTextBackgroundGradientPositions =
        config.k?.toFloatArray() ?: floatArrayOf(0f, 1f)

    fun withScalableParams(
        actualWidth: Float,
        actualHeight: Float,
        block: Scalable.() -> Unit
    ) {
        // Only height sets the scale: a height equal to defaultHeight gives 1, twice it gives 2,
        // and zero gives 0, which shrinks the icon to nothing.
        val scale = actualHeight / defaultHeight

        // Uses the system display density: at density 2 the 34 dp icon is 68 px, and at scale 2 it
        // becomes 136 px.
        val iconSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 34f, Resources.getSystem().displayMetrics) * scale
        // Under RTL the 12 moves from the start value to the end value; the text and discount
        // margins below swap the same way.
        val iconMarginStart = (if (isRtl) 0f else x1.a_2.a(12f, 1)) * 1f
        val iconMarginEnd = (if (isRtl) x1.a_2.a(12f, 1) else 0f) * 1f
        val iconMarginVertical = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8f, Resources.getSystem().displayMetrics) * scale

        val blackFridayTextMarginStart = (if (isRtl) x1.a_2.a(4f, 1) else x1.a_2.a(12f, 1)) * 1f
        val blackFridayTextMarginEnd = (if (isRtl) x1.a_2.a(12f, 1) else x1.a_2.a(4f, 1)) * 1f
        // Unlike the icon size and icon vertical margin, these values are not multiplied by scale
        // and stay the same at any banner height.
        val blackFridayTextVerticalMargin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8f, Resources.getSystem().displayMetrics) * 1f
        val overlayDiff = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 18f, Resources.getSystem().displayMetrics) * 1f

        val discountTextMarginStart = (if (isRtl) x1.a_2.a(10f, 1) else x1.a_2.a(1f, 1)) * 1f
        val discountTextMarginEnd = (if (isRtl) x1.a_2.a(1f, 1) else x1.a_2.a(10f, 1)) * 1f
        val discountTextVerticalMargin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8f, Resources.getSystem().displayMetrics) * 1f

        // A new Scalable is built on every call and serves only as the block's receiver, so
        // nothing here caches the computed values.
        Scalable(
            iconSize = iconSize,
            iconCornerRadius = 7.6f,
            iconMarginStart = iconMarginStart,
            iconMarginEnd = iconMarginEnd,
            iconMarginVertical = iconMarginVertical,
            blackFridayTextMarginStart = blackFridayTextMarginStart,
            blackFridayTextVerticalMargin = blackFridayTextVerticalMargin,
            blackFridayTextMarginEnd = blackFridayTextMarginEnd,
            overlayDiff = overlayDiff,
            discountTextMarginStart = discountTextMarginStart,
            discountTextMarginEnd = discountTextMarginEnd,
            discountTextVerticalMargin = discountTextVerticalMargin
        ).block()
    }

    /**
     * Immutable pixel values for one layout pass; the start and end fields already reflect the
     * layout direction.
     */
    class Scalable(
        val iconSize: Float,
        val iconCornerRadius: Float,
        val iconMarginStart: Float,
        val iconMarginEnd: Float,
        val iconMarginVertical: Float,
        val blackFridayTextMarginStart: Float,
        val blackFridayTextVerticalMargin: Float,
        val blackFridayTextMarginEnd: Float,
        val overlayDiff: Float,
        val discountTextMarginStart: Float,
        val discountTextMarginEnd: Float,
        val discountTextVerticalMargin: Float
    )

}
