/*
 * Draws a drawer item whose background is a ripple over a two-layer stack: a gradient made from
 * XML colours, with a foreground drawable resource on top. Init takes either a colour array or a
 * single colour, which it doubles into a flat two-stop gradient, and rejects both being set. The
 * ripple colour falls back to the theme's colorControlHighlight. The gradient layer gets a
 * generated id so that setGradient and setBackgroundColor can swap it later. setRippleColor
 * recolours the ripple only while the background is still that RippleDrawable.
 */
package com.zenrolio.foundation.android.userinteraction.subscription.widget

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.GradientDrawable.Orientation
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.RippleDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RectShape
import android.util.AttributeSet
import android.view.View

import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat

import com.zenrolio.foundation.android.userinteraction.drawer.DrawerTextItem
import com.zenrolio.foundation.android.userinteraction.subscription.R

import theme.ColorStateLists

class DrawerProItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = android.R.attr.textViewStyle,
) : DrawerTextItem(context, attrs, defStyle) {

    /**
     * The id goes to layer 0 of layerDrawable, which is the gradient and not the foreground
     * resource. setGradient finds the layer it replaces through this id.
     */
    private val foregroundId = View.generateViewId()
    /**
     * These colours are used only when neither backgroundColors nor backgroundColor is set.
     */
    private var backgroundColors = intArrayOf(Color.RED, Color.GREEN, Color.BLUE)
    private val layerDrawable: LayerDrawable

    init {
        var rippleColor: ColorStateList = ColorStateLists.fromAttribute(context, R.attr.colorControlHighlight)
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.DrawerProItem, 0, 0)
        // -1 means "attribute not set" for the color array lookup.
        var customColorsId = typedArray.getResourceId(R.styleable.DrawerProItem_backgroundColors, -1)
        if (customColorsId != -1) {
            backgroundColors = typedArray.resources.getIntArray(customColorsId)
        }
        val hasSingleColor = typedArray.hasValue(R.styleable.DrawerProItem_backgroundColor)
        // The -1 default never matters, because singleColor is read only when hasSingleColor is
        // true.
        val singleColor = typedArray.getColor(R.styleable.DrawerProItem_backgroundColor, -1)
        // Setting both attributes makes error() throw IllegalStateException during inflation.
        if (hasSingleColor && customColorsId != -1) {
            error("Specify either \"app:backgroundColors\" or \"app:backgroundColor\".")
        }
        if (hasSingleColor) {
            // Repeating the colour gives a flat two-stop gradient, the same form
            // setBackgroundColor produces.
            backgroundColors = intArrayOf(singleColor, singleColor)
        }
        typedArray.getColorStateList(R.styleable.DrawerProItem_rippleColor)?.let {
            rippleColor = it
        }
        // Every attribute is read before recycle, and the TypedArray must not be used afterwards.
        typedArray.recycle()
        // RippleDrawable uses only the alpha of the mask, so an opaque white rectangle limits the
        // ripple to the view bounds.
        val rippleMask = ShapeDrawable(RectShape())
        rippleMask.setTint(Color.WHITE)
        val background = GradientDrawable(Orientation.TL_BR, backgroundColors)
        // checkNotNull throws IllegalStateException if the foreground resource cannot be loaded.
        val foreground = checkNotNull(ContextCompat.getDrawable(context, R.drawable.drawer_pro_item_foreground))
        // Layers draw in array order, so the gradient is drawn first and the foreground on top.
        val layerDrawable = LayerDrawable(arrayOf(background, foreground))
        layerDrawable.setId(0, foregroundId)
        this.layerDrawable = layerDrawable
        setBackground(RippleDrawable(rippleColor, layerDrawable, rippleMask))
    }

    fun setGradient(orientation: Orientation, @ColorInt vararg colors: Int) {
        // At least two colours are required, or require throws IllegalArgumentException. For
        // example, setGradient(TOP_BOTTOM, c) fails, while setGradient(TOP_BOTTOM, c, c) draws a
        // flat colour.
        require(colors.size > 1)
        val foreground = GradientDrawable(orientation, colors)
        // This replaces layer 0, the gradient, in place and keeps the foreground resource and the
        // ripple.
        layerDrawable.setDrawableByLayerId(foregroundId, foreground)
    }

    override fun setBackgroundColor(color: Int) {
        // The platform version would put a ColorDrawable in place of the ripple. This override
        // only swaps the gradient layer for a flat one.
        setGradient(Orientation.TOP_BOTTOM, color, color)
    }

    fun setRippleColor(@ColorInt color: Int) {
        // This does nothing if another background has since been set through setBackground.
        val rippleDrawable = background as? RippleDrawable
        if (rippleDrawable != null) {
            val rippleColor: ColorStateList = ColorStateList.valueOf(color)
            rippleDrawable.setColor(rippleColor)
        }
    }
}
