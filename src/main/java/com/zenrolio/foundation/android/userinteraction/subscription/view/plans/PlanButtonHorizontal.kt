/*
 * Shows one subscription plan as a horizontal button and picks one of several price layouts from a
 * PlanUiModel. Construction inflates the layout, runs the parent's init and applies fonts. setData
 * then chooses a branch from the loading state and the model flags, fills currentPrice, forever,
 * priceRecurrence and priceInterval, and sets the minimum height. buildPriceText builds the styled
 * old-price, price and interval line that most branches use, and onLayout ties the promotion
 * label's resize threshold to the current width. In the fixed-size recurring branch, an
 * AutoSizeListener waits for the next layout pass and then caps currentPrice's autosize range
 * below the size the forever text reached.
 */
package com.zenrolio.foundation.android.userinteraction.subscription.view.plans

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.TextView
import androidx.core.view.isVisible
import app.extensions.viewBinding
import app.holder.TextViewUtils
import com.zenrolio.calculator.freedecimal.R
import com.zenrolio.foundation.android.userinteraction.subscription.databinding.ViewPlanButtonHorizontalBinding
import com.zenrolio.foundation.android.userinteraction.subscription.view.NoEmojiSupportTextView
import dimens.DimenUtils
import fonts.FontLoader
import n0.a_2
import subscription.plans.PlanButton
import subscription.plans.PlanUiModel
import subscription.plans.Promotion
import support2.FontConfig
import theme.resolveColor
import theme.resolveTypeface
import viewbinding2.ViewGroupBinder

class PlanButtonHorizontal @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : PlanButton(context, attrs, defStyleAttr) {
    private val binding by viewBinding(PlanButtonHorizontalBindingFactory(this))
    /**
     * period and primaryView both resolve to the same discount view here, so the parent's handling
     * of either one affects that single TextView.
     */
    override val period: TextView by lazy(LazyThreadSafetyMode.NONE) { binding.discount }
    override val progress: View by lazy(LazyThreadSafetyMode.NONE) { binding.progressIndicator }
    override val primaryView: View by lazy(LazyThreadSafetyMode.NONE) { binding.discount }
    private val promotionLabel by lazy(LazyThreadSafetyMode.NONE) { binding.promoLabel }
    /**
     * Both heights are converted from dp to pixels once, at construction; setData switches between
     * them depending on whether an original price exists.
     */
    private val minHeight = DimenUtils.toPx(52f, TypedValue.COMPLEX_UNIT_DIP)
    private val expandedMinHeight = DimenUtils.toPx(68f, TypedValue.COMPLEX_UNIT_DIP)

    init {
        checkNotNull(
            LayoutInflater.from(context)
                .inflate(R.layout.view_plan_button_horizontal, this, true)
        )

        // The parent's init runs only after the layout is attached, so any child lookups it
        // performs can find the inflated views.
        super.init()

        val fontFamily = context.resolveTypeface(R.attr.subscriptionFontFamily)

        binding.discount.typeface = FontLoader.loadFont(context, fontFamily, FontConfig.SEMI_BOLD)

        binding.forever.typeface = FontLoader.loadFont(context, fontFamily, FontConfig.REGULAR)
    }

    /**
     * Builds "original price, space, price, space, interval", where each part gets its own spans
     * and the optional parts are skipped when null or blank. Example: originalPrice "$10", price
     * "$5", interval "/mo" gives "$10 $5 /mo". The strikethrough covers 0..3, the muted colour
     * covers 0..4 including the space, bold and the promo colour cover 4..6, and the interval
     * colour covers 7..10. A blank interval leaves a trailing space after the price.
     */
    fun buildPriceText(uiModel: PlanUiModel): SpannedString {
        val builder = SpannableStringBuilder()

        val textColorPrimary = context.resolveColor(R.attr.subscriptionTextColorPrimary)
        val originalPrice = uiModel.originalPrice
        val paymentInterval = uiModel.paymentInterval

        if (originalPrice.isNullOrBlank().not()) {
            val textColorTransparent = a_2.f(textColorPrimary, 166)
            val strikeColorSpan = ForegroundColorSpan(textColorTransparent)
            // Both start offsets are taken before any append, so the colour span, which is set
            // after the space is added, covers the space as well as the struck-through text.
            val strikeColorStart = builder.length

            val strikeThroughSpan = StrikethroughSpan()
            val strikeThroughStart = builder.length
            builder.append(originalPrice)
            builder.setSpan(strikeThroughSpan, strikeThroughStart, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

            builder.append(" ")
            builder.setSpan(strikeColorSpan, strikeColorStart, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }

        val foregroundColor = context.resolveColor(R.attr.subscriptionPromoDiscountStrikeThroughColor)
        val colorSpan = ForegroundColorSpan(foregroundColor)

        // The price is appended without a null check, so it always takes part in the result even
        // when neither optional part is present.
        val colorStart = builder.length
        val boldStart = builder.length

        builder.append(uiModel.price)
        builder.setSpan(StyleSpan(Typeface.BOLD), boldStart, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        builder.setSpan(colorSpan, colorStart, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

        builder.append(" ")

        if (paymentInterval.isNullOrBlank().not()) {
            val textColorTransparent = a_2.f(textColorPrimary, 166)
            val intervalStartSmall = builder.length
            val colorSpanPriceInterval = ForegroundColorSpan(textColorTransparent)
            builder.append(paymentInterval)
            builder.setSpan(colorSpanPriceInterval, intervalStartSmall, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }

        // SpannedString copies the text and spans into an immutable result, so later changes to
        // the builder cannot reach the TextView.
        return SpannedString(builder)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)

        // Recomputed on every layout pass, so the label's resize threshold follows size changes.
        // Example: a width of 400 px gives a threshold of 120 px.
        binding.promoLabel.setTextResizeThresholdWidth((width * 0.3).toInt())
    }

    /**
     * Every model field is read into a local before super.setData runs, and all branches below use
     * those locals.
     */
    override fun setData(uiModel: PlanUiModel) {
        val paymentInterval = uiModel.paymentInterval
        val priceSizeFix = uiModel.priceSizeFix

        val currentPrice = uiModel.price
        val currentRecurrencePrice = uiModel.installmentPaymentInterval
        val oneTimePayment = uiModel.oneTimePayment
        val currentPriceWithRecurrence = uiModel.installmentPrice

        super.setData(uiModel)

        // The branches are exclusive and are checked in order: loading, then fixed-size recurring
        // with an interval, then one-time discount, then one-time forever price, then the general
        // case. The first one that matches wins.
        if (uiModel.loading) {
            binding.currentPrice.isVisible = false
            binding.forever.isVisible = false
            binding.priceRecurrence.isVisible = false
        } else if (priceSizeFix && oneTimePayment.not() && paymentInterval.isNullOrEmpty().not()) {
            binding.currentPrice.isVisible = true

            // Produces "installment price, space, installment interval". The price is bold,
            // enlarged and tinted, and the interval is smaller and muted. Either part is dropped
            // when null or blank.
            val builder = SpannableStringBuilder()
            val textColorPrimary = context.resolveColor(R.attr.subscriptionTextColorPrimary)

            if (currentPriceWithRecurrence.isNullOrBlank().not()) {
                val foregroundColor = a_2.f(textColorPrimary, 229)
                val colorSpan2 = ForegroundColorSpan(foregroundColor)
                val colorStart2 = builder.length
                val boldSpan2 = StyleSpan(Typeface.BOLD)
                val boldStart2 = builder.length
                // RelativeSizeSpan multiplies the TextView's own text size, so this factor and the
                // one below scale together with currentPrice's configured size.
                val sizeSpan2 = RelativeSizeSpan(1.2857143f)
                val sizeStart2 = builder.length
                builder.append(currentPriceWithRecurrence)
                builder.setSpan(sizeSpan2, sizeStart2, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                builder.setSpan(boldSpan2, boldStart2, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                builder.setSpan(colorSpan2, colorStart2, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

                builder.append(" ")
            }

            if (currentRecurrencePrice.isNullOrBlank().not()) {
                val textColorTransparent = a_2.f(textColorPrimary, 166)
                val colorSpanPriceInterval = ForegroundColorSpan(textColorTransparent)
                val recurrenceStart = builder.length
                val sizeSpan = RelativeSizeSpan(0.85714287f)
                val sizeStart = builder.length
                builder.append(currentRecurrencePrice)
                builder.setSpan(sizeSpan, sizeStart, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                builder.setSpan(colorSpanPriceInterval, recurrenceStart, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            }

            binding.currentPrice.text = SpannedString(builder)

            binding.forever.apply {
                isVisible = true
                text = currentPrice
            }

            binding.priceRecurrence.apply {
                isVisible = true
                text = paymentInterval
            }

            val foreverView = binding.forever
            // The listener removes itself on its first callback, so each call that reaches this
            // branch adds exactly one pass of size adjustment.
            foreverView.viewTreeObserver.addOnGlobalLayoutListener(AutoSizeListener(foreverView, this))
        } else if (uiModel.oneTimeSubscriptionDiscount) {
            // Only priceInterval and currentPrice are touched here; forever and priceRecurrence
            // keep whatever visibility and text an earlier setData left on them.
            binding.priceInterval.isVisible = false
            binding.currentPrice.text = buildPriceText(uiModel)
            binding.currentPrice.isVisible = true
        } else if (uiModel.showForeverPrice && oneTimePayment) {
            binding.currentPrice.isVisible = false
            binding.priceRecurrence.isVisible = false
            binding.forever.apply {
                isVisible = true
                // In this layout the forever label shows the installment price rather than the
                // plain price.
                text = currentPriceWithRecurrence
            }
        } else {
            // Example: a recurring plan with price "$60" and installmentPrice "$60" gives true, as
            // does any recurring plan with priceSizeFix set. A one-time payment always gives
            // false.
            val hideRecurringPayment =
                oneTimePayment.not() && (currentPrice == currentPriceWithRecurrence || priceSizeFix)

            if (uiModel.showInstallmentPrice) {
                binding.priceInterval.isVisible = true

                binding.currentPrice.isVisible = hideRecurringPayment.not()
                binding.forever.isVisible = oneTimePayment.not()
                binding.priceRecurrence.isVisible =
                    oneTimePayment.not() && currentRecurrencePrice.isNullOrBlank().not()

                binding.currentPrice.text = buildPriceText(uiModel)
                binding.forever.text = if (hideRecurringPayment) currentPrice else currentPriceWithRecurrence
                binding.priceRecurrence.text = currentRecurrencePrice
            } else {
                // The forever and priceRecurrence texts are still assigned below while those views
                // are hidden.
                binding.priceInterval.isVisible = false

                binding.currentPrice.isVisible = true
                binding.forever.isVisible = false
                binding.priceRecurrence.isVisible = false

                binding.currentPrice.text = buildPriceText(uiModel)
                binding.forever.text = if (hideRecurringPayment) currentPrice else currentPriceWithRecurrence
                binding.priceRecurrence.text = currentRecurrencePrice
            }
        }

        // The check is only for null, so an empty or blank original price still selects the taller
        // 68dp height even though buildPriceText skips it.
        setMinHeight(if (uiModel.originalPrice != null) expandedMinHeight else minHeight)
    }

    /**
     * Passing null hides the label and leaves its previous style in place; a non-null promotion
     * shows the label and restyles it.
     */
    fun setPromotionData(promotion: Promotion?) {
        promotionLabel.isVisible = promotion != null

        promotion?.let(promotionLabel::setStyle)
    }

    private class PlanButtonHorizontalBindingFactory(private val group: ViewGroup) :
        (ViewGroup) -> ViewPlanButtonHorizontalBinding {
        /**
         * The viewGroup argument is ignored; binding always targets the group captured when the
         * factory was created.
         */
        override fun invoke(viewGroup: ViewGroup): ViewPlanButtonHorizontalBinding =
            ViewGroupBinder(ViewPlanButtonHorizontalBinding::class.java).inflate(group)
    }

    // Once laid out, caps the current price text size when the price label ends up smaller than 18sp.
    private class AutoSizeListener(
        private val view: View,
        private val horizontal: PlanButtonHorizontal,
    ) : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            // Unregistering first makes the listener run only once, which keeps layouts triggered
            // by the size change below from calling it again.
            view.viewTreeObserver.removeOnGlobalLayoutListener(this)
            // This cast throws ClassCastException if the observed view is not a
            // NoEmojiSupportTextView.
            with(view as NoEmojiSupportTextView) {
                if (horizontal.binding.forever.textSize < DimenUtils.toPx(18f, TypedValue.COMPLEX_UNIT_SP)) {
                    // Example at a scale of 3 px per sp: forever at 48 px (16sp) minus 9 px gives
                    // 39, and currentPrice at 42 px makes the minimum 39. This is truncated to an
                    // Int.
                    val desiredSize = minOf(
                        horizontal.binding.forever.textSize - DimenUtils.toPx(3f, TypedValue.COMPLEX_UNIT_SP),
                        horizontal.binding.currentPrice.textSize
                    ).toInt()

                    TextViewUtils.setAutoSizeDefaults(horizontal.binding.currentPrice)

                    // The range runs from 1sp up to the desired size, with that maximum raised to
                    // at least 2sp, in steps of 1sp, all given in pixels. This stops currentPrice
                    // from growing past the forever text.
                    TextViewUtils.setAutoSizeUniform(
                        horizontal.binding.currentPrice,
                        DimenUtils.toPx(1f, TypedValue.COMPLEX_UNIT_SP),
                        maxOf(desiredSize, DimenUtils.toPx(2f, TypedValue.COMPLEX_UNIT_SP)),
                        DimenUtils.toPx(1f, TypedValue.COMPLEX_UNIT_SP),
                        TypedValue.COMPLEX_UNIT_PX
                    )
                }
            }
        }
    }
}
