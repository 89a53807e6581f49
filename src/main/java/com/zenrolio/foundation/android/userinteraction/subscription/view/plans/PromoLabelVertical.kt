/*
 * Draws a vertical promotion badge on one Material shape drawable whose fill color comes from a
 * theme attribute for each PromotionStyle. updateText either enables uniform auto-sizing between
 * minTextSize and maxTextSize or fixes the size at the maximum. After layout, a Discount label
 * that still overflows at the minimum size is replaced by a short percent string. During measure,
 * a BestOffer label that overflows loses its start drawable.
 */
package com.zenrolio.foundation.android.userinteraction.subscription.view.plans

import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.util.TypedValue
import androidx.core.widget.TextViewCompat
import com.zenrolio.calculator.freedecimal.R
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import subscription.plans.BestOffer
import subscription.plans.Discount
import subscription.plans.Popular
import subscription.plans.PromoLabel
import subscription.plans.PromotionStyle
import theme.ThemeAttributes
import java.text.NumberFormat
import java.util.Locale
import kotlin.LazyThreadSafetyMode
import kotlin.jvm.internal.l_2
import kotlin.math.roundToInt

class PromoLabelVertical @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : PromoLabel(context, attrs, defStyleAttr) {

    companion object {
        const val defaultValue = 0
    }

    /**
     * The drawable is created once on first access, without synchronization, and reused for every
     * style; only its fill color changes afterwards.
     */
    private val backgroundDrawable: MaterialShapeDrawable by lazy(LazyThreadSafetyMode.NONE) {
        MaterialShapeDrawable(
            ShapeAppearanceModel.builder()
                .setAllCornerSizes(resources.getDimension(R.dimen.subscription_promo_corner).toFloat())
                .build()
        ).apply {
            elevation = resources.getDimension(R.dimen.subscription_promo_elevation)
        }
    }

    init {
        initBackground()

        // The view elevation and the drawable padding are both 3dp, converted with system display
        // metrics.
        elevation = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3f, Resources.getSystem().displayMetrics)

        compoundDrawablePadding =
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3f, Resources.getSystem().displayMetrics).roundToInt()
    }

    override fun textForStyle(style: PromotionStyle): String {
        return when (style) {
            is Popular -> context.getString(R.string.subscription_popular_adv)
            is Discount -> context.getString(R.string.subscription_discount, style.percent)
            is BestOffer -> context.getString(R.string.subscription_best_offer_improved)
        }
    }

    override fun updateText(text: String, isMaxWidthMeasureMode: Boolean) {
        if (isMaxWidthMeasureMode) {
            // In max-width mode the text shrinks in 1px steps from maxTextSize down to minTextSize
            // to fit the width.
            TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
                this,
                minTextSize,
                maxTextSize,
                1,
                TypedValue.COMPLEX_UNIT_PX
            )
        } else {
            // Auto-sizing has to be switched off first, otherwise it would override the fixed size
            // set next.
            TextViewCompat.setAutoSizeTextTypeWithDefaults(this@PromoLabelVertical, TextViewCompat.AUTO_SIZE_TEXT_TYPE_NONE)
            setTextSize(TypedValue.COMPLEX_UNIT_PX, maxTextSize.toFloat())
        }
        setText(text)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)

        // Only Discount labels get the short fallback text.
        if (promotionStyle !is Discount) return
        val textWidth = paint.measureText(text, 0, text.length)
        val availableWidth = measuredWidth - (paddingRight + paddingLeft)
        // The fallback applies only when auto-sizing has already reached the minimum size and the
        // text still does not fit the width inside the padding.
        if (textWidth > availableWidth && textSize <= minTextSize) {
            val discount = promotionStyle as Discount
            // The cached number format is reused until the default format locale changes
            val category = Locale.Category.FORMAT
            if (l_2.a != Locale.getDefault(category)) {
                l_2.a = Locale.getDefault(category)
                l_2.b = null
            }
            val numberFormat = l_2.b ?: NumberFormat.getInstance(Locale.getDefault(category)).also { l_2.b = it }
            // For example, a percent of 30 becomes "-30%" with locale-specific digits. Passing
            // false disables auto-sizing and sets the maximum size.
            val newText = "-" + numberFormat.format(discount.percent) + "%"
            updateText(newText, false)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // Only BestOffer labels drop their icon to make room.
        if (promotionStyle !is BestOffer) return
        val textWidth = paint.measureText(text, 0, text.length)
        val availableWidth = measuredWidth - (paddingRight + paddingLeft)
        if (textWidth > availableWidth) {
            // Relative drawables are ordered start, top, end and bottom, so only the start icon is
            // removed and the other three are kept.
            setCompoundDrawablesRelativeWithIntrinsicBounds(
                null, compoundDrawablesRelative[1], compoundDrawablesRelative[2], compoundDrawablesRelative[3]
            )
        }
    }

    override fun setBackgroundInternal(style: PromotionStyle) {
        val context = context
        val tintAttributeId = when (style) {
            is Popular -> R.attr.subscriptionPromoPopularTint
            is Discount -> R.attr.subscriptionPromoDiscountTint
            is BestOffer -> R.attr.subscriptionPromoBestOfferTint
        }
        // The theme color is resolved on each call, so it follows the view's current context
        // theme.
        backgroundDrawable.fillColor = ThemeAttributes.resolveColor(context, tintAttributeId)
    }
}
