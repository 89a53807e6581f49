/*
 * Draws a horizontal promotion badge whose text, gradient and corner shape depend on the
 * PromotionStyle: Popular, Discount or BestOffer. Construction reads the three gradient color sets
 * from styled attributes. After that, textForStyle supplies the string and setBackgroundInternal
 * builds a gradient drawable with rounded corners that follow the locale's direction. The text
 * size is 14sp or 12sp, chosen by updateTextSize, which runs on every updateText call and again
 * whenever textResizeThresholdWidth is assigned.
 */
package com.zenrolio.foundation.android.userinteraction.subscription.view.plans

import android.content.Context
import android.content.res.Resources
import android.content.res.TypedArray
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.GradientDrawable
import android.text.TextPaint
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import androidx.core.content.ContextCompat
import com.zenrolio.calculator.freedecimal.R
import dimens.DimenUtils
import subscription.plans.BestOffer
import subscription.plans.Discount
import subscription.plans.Popular
import subscription.plans.PromoLabel
import subscription.plans.PromotionStyle
import app.util3.BillingUtils
import app.subscription3.WidgetStyleable
import java.util.Locale
import kotlin.math.roundToInt
import kotlin.properties.Delegates

class PromoLabelHorizontal @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : PromoLabel(context, attrs, defStyleAttr) {

    /**
     * The init block overwrites each of these three arrays or throws.
     */
    private var popularColors: IntArray = intArrayOf(Color.RED, Color.GREEN, Color.BLUE)
    private var discountColors: IntArray = intArrayOf(Color.RED, Color.GREEN, Color.BLUE)
    private var bestOfferColors: IntArray = intArrayOf(Color.RED, Color.GREEN, Color.BLUE)

    /**
     * Both sizes are in pixels; updateTextSize picks one of them.
     */
    override val maxTextSize: Int = DimenUtils.toPx(14f, TypedValue.COMPLEX_UNIT_SP)
    override val minTextSize: Int = DimenUtils.toPx(12f, TypedValue.COMPLEX_UNIT_SP)

    /**
     * GradientDrawable reads eight values as x/y radius pairs for top-left, top-right,
     * bottom-right and bottom-left. In RTL locales the top-left and bottom-right corners are
     * rounded; otherwise the top-right and bottom-left ones are, so the rounded side mirrors with
     * the text direction.
     */
    private val backgroundCornerRadiusArray: FloatArray
        get() {
            val cornerRadius = BillingUtils.toPx(8f, TypedValue.COMPLEX_UNIT_DIP)
            return when (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault())) {
                View.LAYOUT_DIRECTION_RTL -> floatArrayOf(
                    cornerRadius,
                    cornerRadius,
                    0f,
                    0f,
                    cornerRadius,
                    cornerRadius,
                    0f,
                    0f
                )
                else -> floatArrayOf(0f, 0f, cornerRadius, cornerRadius, 0f, 0f, cornerRadius, cornerRadius)
            }
        }

    override val horizontalPadding: Int = DimenUtils.toPx(10f, TypedValue.COMPLEX_UNIT_DIP)

    /**
     * The drawable bounds are 10dp wide and 15dp tall, anchored at the origin.
     */
    override val compoundDrawableBounds: Rect = Rect(
        0, 0,
        DimenUtils.toPx(10f, TypedValue.COMPLEX_UNIT_DIP),
        DimenUtils.toPx(15f, TypedValue.COMPLEX_UNIT_DIP)
    )

    // Re-evaluates the text size whenever the threshold is changed
    var textResizeThresholdWidth: Int by Delegates.observable(0) { _, _, _ ->
        updateTextSize(this.text)
    }

    init {
        // Index 2 feeds Popular, 1 feeds Discount and 0 feeds BestOffer. The TypedArray is
        // recycled once all three are read.
        context.obtainStyledAttributes(attrs, WidgetStyleable.attributes, 0, 0).run {
            popularColors = resolveColors(this, 2)
            discountColors = resolveColors(this, 1)
            bestOfferColors = resolveColors(this, 0)
            this.recycle()
        }

        // The colors are loaded before initBackground runs, so setBackgroundInternal sees the
        // resolved arrays if it is called then.
        initBackground()

        // The 4dp padding is converted with system display metrics and rounded to whole pixels.
        compoundDrawablePadding =
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4f, Resources.getSystem().displayMetrics).roundToInt()
    }

    override fun textForStyle(style: PromotionStyle): String {
        return when (style) {
            is Popular -> context.getString(R.string.subscription_popular_adv)
            is Discount -> context.getString(R.string.subscription_discount_long, style.percent)
            is BestOffer -> context.getString(R.string.subscription_best_offer_improved)
        }
    }

    /**
     * The size is fixed before the text is set, so it is measured against the new string rather
     * than the old one.
     */
    override fun updateText(text: String, isMaxWidthMeasureMode: Boolean) {
        updateTextSize(text)
        setText(text)
    }

    fun resolveColors(attributes: TypedArray, attribute: Int): IntArray {
        val id = attributes.getResourceId(attribute, -1)

        // An attribute without a resource id fails construction instead of falling back to the
        // default colors.
        if (id == -1) throw IllegalStateException("Specify \"app:promoColors\"")

        return when (attributes.getType(attribute)) {
            TypedValue.TYPE_REFERENCE -> attributes.resources.getIntArray(id)
            // A single color is doubled into a two-stop array, so GradientDrawable renders a solid
            // fill.
            TypedValue.TYPE_INT_COLOR_ARGB8, TypedValue.TYPE_INT_COLOR_RGB8,
            TypedValue.TYPE_INT_COLOR_ARGB4, TypedValue.TYPE_INT_COLOR_RGB4 -> {
                val color = ContextCompat.getColor(context, id)
                intArrayOf(color, color)
            }
            else -> {
                throw IllegalStateException("Unable to resolve promo color")
            }
        }
    }

    /**
     * The width is measured at the maximum text size. The larger size is used only when
     * the threshold is strictly greater than that width. With the default threshold of 0 the
     * minimum size is always chosen.
     */
    fun updateTextSize(text: CharSequence) {
        // A copy of the view's paint is used, so measuring at the maximum size leaves the current
        // text size untouched. For example, with a 200px threshold and a 180px measured width,
        // 14sp is used.
        val measuringPaint = TextPaint(paint).apply { textSize = maxTextSize.toFloat() }
        val measuredTextWidth = measuringPaint.measureText(text, 0, text.length)
        if (textResizeThresholdWidth > measuredTextWidth) {
            setTextSize(TypedValue.COMPLEX_UNIT_PX, maxTextSize.toFloat())
        } else {
            setTextSize(TypedValue.COMPLEX_UNIT_PX, minTextSize.toFloat())
        }
    }

    override fun setBackgroundInternal(style: PromotionStyle) {
        val colors: IntArray = when (style) {
            is Popular -> popularColors
            is Discount -> discountColors
            is BestOffer -> bestOfferColors
        }
        // The gradient runs from bottom-left to top-right through every color in the chosen array,
        // and a new drawable replaces the background on each call.
        val gradient = GradientDrawable(GradientDrawable.Orientation.BL_TR, colors).apply {
            cornerRadii = backgroundCornerRadiusArray
        }
        background = gradient
    }
}
