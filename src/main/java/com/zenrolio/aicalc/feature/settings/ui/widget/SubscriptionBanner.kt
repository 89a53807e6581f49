/*
 * Clickable horizontal banner that inflates its layout, builds a rounded gradient background
 * wrapped in a ripple, and sets the label's typeface. The ripple colour comes from a light-ripple
 * theme overlay, and the gradient colours come from a resource array. The gradient and the ripple
 * mask share one corner radius, so the touch highlight stays inside the rounded shape.
 */
package com.zenrolio.aicalc.feature.settings.ui.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.RippleDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RoundRectShape
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.LinearLayout
import com.zenrolio.aicalc.feature.settings.databinding.ViewSubscriptionBannerBinding
import com.zenrolio.calculator.freedecimal.R
import com.google.android.material.R as MaterialR
import dimensions.DimensionUtils
import fonts.SettingsFonts
import themes.ThemedContext
import typefaces.loadTypeface
import uiutils.resolveColorStateList

internal class SubscriptionBanner @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    init {
        orientation = HORIZONTAL
        inflate(context, R.layout.view_subscription_banner, this)
        val rippleColor = ThemedContext(context, R.style.ThemeOverlay_LightRipple)
            .resolveColorStateList(MaterialR.attr.colorControlHighlight)
        val colors = context.resources.getIntArray(R.array.premium_gradient_colors)
        // 8 dp converted to pixels, used for every corner.
        val radius = DimensionUtils.applyDimension(8f, TypedValue.COMPLEX_UNIT_DIP)
        val colorDrawable = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors).apply {
            cornerRadius = radius
        }
        // Eight radii give an x and a y value for each of the four corners. Only the mask's shape
        // matters, because it clips where the ripple is drawn.
        val shapeDrawable = ShapeDrawable(
            RoundRectShape(floatArrayOf(
                radius, radius, radius, radius,
                radius, radius, radius, radius,
            ), null, null)
        ).apply {
            setTint(Color.WHITE)
        }
        background =
            RippleDrawable(rippleColor, colorDrawable, shapeDrawable)
        // The ripple reacts to pressed state, which this layout only gets once it is clickable.
        isClickable = true

        ViewSubscriptionBannerBinding.bind(this).text.apply {
            typeface = context.loadTypeface(SettingsFonts.regular)
        }
    }
}
