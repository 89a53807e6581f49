/*
 * A one-line, rounded, raised promotion badge whose tint, text colour, start icon and text come
 * from a PromotionStyle. setStyle applies these once for each new style and hands the text to
 * setLabelText, which turns on uniform auto-sizing between 10sp and 12sp. onMeasure keeps the
 * height from shrinking and drops the BestOffer icon when the text no longer fits. onLayout swaps
 * a Discount label that still overflows at the minimum size for a compact "-N%" form at a fixed
 * size. onSizeChanged posts a re-run of auto-sizing on the current text.
 */
package com.zenrolio.foundation.android.userinteraction.subscription.view

import android.content.Context
import android.content.res.Resources
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import com.zenrolio.foundation.android.userinteraction.subscription.R
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import fonts.SubscriptionTypeface
import fonts.TypefaceFactory
import formatting.NumberFormatProvider
import themes.getThemeColor
import units.Dimensions
import kotlin.math.max
import kotlin.math.roundToInt

class PromoLabel : AppCompatTextView {
    companion object {
        /**
         * Starting value for maxMeasuredHeight; any real measurement is larger, so the first max()
         * in onMeasure always takes the measured height.
         */
        private const val UNSET = 0
    }

    private val backgroundDrawable: MaterialShapeDrawable
    private var style: PromotionStyle? = null
    /**
     * Pixel bounds for auto-size, 12sp and 10sp; minTextSize is also the threshold onLayout uses
     * to decide the auto-size has run out of room.
     */
    private val maxTextSize: Int
    private val minTextSize: Int
    /**
     * Largest height ever measured; it only grows and is never reset, so the badge keeps its
     * height when the text shrinks or the icon is removed.
     */
    private var maxMeasuredHeight = UNSET

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, android.R.attr.textViewStyle)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        // Corner radius, elevation and icon gap are converted with the system display metrics
        // rather than this context's resources.
        val cornerSize = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 4f, Resources.getSystem().displayMetrics
        )

        backgroundDrawable = MaterialShapeDrawable(
            ShapeAppearanceModel().withCornerSize(cornerSize)
        )
        background = backgroundDrawable

        maxTextSize = Dimensions.toPixels(TypedValue.COMPLEX_UNIT_SP, 12)
        minTextSize = Dimensions.toPixels(TypedValue.COMPLEX_UNIT_SP, 10)

        val padding = Dimensions.toPixels(TypedValue.COMPLEX_UNIT_DIP, 6)

        val extraPadding = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 2f, Resources.getSystem().displayMetrics
        ).roundToInt()
        // Horizontal padding is 6dp and vertical padding 2dp.
        setPadding(padding, extraPadding, padding, extraPadding)
        gravity = Gravity.CENTER

        typeface = TypefaceFactory.create(context, SubscriptionTypeface.SFProTextSemiBold)
        ellipsize = TextUtils.TruncateAt.END
        includeFontPadding = false
        setLines(1)

        elevation = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 3f, Resources.getSystem().displayMetrics
        )

        compoundDrawablePadding = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 3f, Resources.getSystem().displayMetrics
        ).roundToInt()
    }

    fun setStyle(style: PromotionStyle) {
        val context = context

        // A hidden badge ignores the call and keeps the old style, so a later call made while
        // visible still applies in full.
        if (visibility != View.VISIBLE) {
            return
        }

        // A style equal to the current one returns early, so repeating the call doesn't reset the
        // icon, text or auto-size.
        if (this.style == style) {
            return
        }

        this.style = style
        backgroundDrawable.fillColor = context.getThemeColor(
            when (style) {
                is PromotionStyle.Popular -> R.attr.subscriptionPromoPopularTint
                is PromotionStyle.Discount -> R.attr.subscriptionPromoDiscountTint
                is PromotionStyle.BestOffer -> R.attr.subscriptionPromoBestOfferTint
            }
        )

        setTextColor(
            context.getThemeColor(
                when (style) {
                    is PromotionStyle.Popular -> R.attr.subscriptionPromoPopularTextColor
                    is PromotionStyle.Discount -> R.attr.subscriptionPromoDiscountTextColor
                    is PromotionStyle.BestOffer -> R.attr.subscriptionPromoBestOfferTextColor
                }
            )
        )

        // Only the start slot changes; the top, end and bottom drawables are passed back as they
        // are. checkNotNull throws IllegalStateException if the BestOffer drawable can't be
        // loaded.
        setCompoundDrawablesRelativeWithIntrinsicBounds(
            when (style) {
                is PromotionStyle.Popular -> null
                is PromotionStyle.Discount -> null
                is PromotionStyle.BestOffer -> checkNotNull(
                    ContextCompat.getDrawable(context, R.drawable.subscription_image_best_offer)
                )
            },
            compoundDrawablesRelative[1],
            compoundDrawablesRelative[2],
            compoundDrawablesRelative[3]
        )

        // Only Discount takes an argument: its percentValue is formatted into the string resource.
        val text = when (style) {
            is PromotionStyle.Popular -> context.getString(R.string.subscription_popular_adv)
            is PromotionStyle.Discount -> context.getString(
                R.string.subscription_discount,
                style.percentValue
            )

            is PromotionStyle.BestOffer -> context.getString(R.string.subscription_profitably)
        }

        setLabelText(text, true)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        // Deferred to the message queue so it runs after the current layout pass; updateMaxSize
        // then checks that the view is visible and laid out.
        post {
            updateMaxSize()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Example: measured at 40px first and 34px after the text shrinks, the badge stays 40px
        // tall.
        maxMeasuredHeight = max(maxMeasuredHeight, measuredHeight)
        setMeasuredDimension(measuredWidth, maxMeasuredHeight)

        // For BestOffer, the full text width is compared with the width inside the padding; if it
        // is wider, the start icon is removed. Only setStyle with a different style puts the icon
        // back.
        if (style is PromotionStyle.BestOffer) {
            val width = paint.measureText(text, 0, text.length)
            if (width > measuredWidth - paddingLeft - paddingRight) {
                setCompoundDrawablesRelativeWithIntrinsicBounds(
                    null,
                    compoundDrawablesRelative[1],
                    compoundDrawablesRelative[2],
                    compoundDrawablesRelative[3]
                )
            }
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)

        // Only Discount labels have a compact fallback text.
        val style = (style as? PromotionStyle.Discount) ?: return

        val textWidth = paint.measureText(text, 0, text.count())
        val labelWidth = measuredWidth - paddingStart - paddingEnd
        if (textWidth <= labelWidth) {
            return
        }

        // The compact form is used only when auto-size has already reached the minimum size (for
        // example 30px at density 3) and the text still overflows.
        if (textSize > minTextSize) {
            return
        }

        // Example: a percentValue of 25 becomes "-25%", shown at the maximum size with auto-size
        // off. Any overflow is then cut by the end ellipsis.
        val labelText = "-" + NumberFormatProvider.getNumberFormat().format(style.percentValue) + "%"
        setLabelText(labelText, false)
    }

    private fun updateMaxSize() {
        // isLaidOut is true only after at least one layout pass, so auto-size is not set up on a
        // view that has no size yet.
        if (visibility == View.VISIBLE && ViewCompat.isLaidOut(this)) {
            updateTextSize()
        }
    }

    private fun updateTextSize() {
        // Reapplies whatever text is showing with auto-size on, so after the compact Discount text
        // this turns auto-sizing back on for the short form.
        setLabelText(text.toString(), true)
    }

    /**
     * Auto-size is set up before setText so the new text is fitted with the new settings; the step
     * is 1px between the two bounds.
     */
    private fun setLabelText(text: String, autoSize: Boolean) {
        if (autoSize) {
            setAutoSizeTextTypeUniformWithConfiguration(
                minTextSize,
                maxTextSize,
                1,
                TypedValue.COMPLEX_UNIT_PX
            )
        } else {
            // Auto-size is switched off first because while it is on, the view picks its own size
            // and a fixed size would not hold.
            setAutoSizeTextTypeWithDefaults(AUTO_SIZE_TEXT_TYPE_NONE)
            setTextSize(TypedValue.COMPLEX_UNIT_PX, maxTextSize.toFloat())
        }
        setText(text)
    }
}
