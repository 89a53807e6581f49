/*
 * A three-plan subscription picker built on ConstraintLayout. The constructor inflates the layout
 * and wires each plan button's click. Selection lives only in the buttons' isSelected flags, which
 * selectedPlanIndex reads back. bindOfferings stores the offerings, fills the plan texts and
 * prices (showing the second price per month), adds a struck-through twelve-month total beside it,
 * and shows a discount badge. selectButton indexes the stored list, so bindOfferings must first
 * supply enough offerings before any selection fires onPlanSelectedListener.
 */
package com.zenrolio.foundation.android.userinteraction.subscription.component

import android.content.Context
import android.content.res.ColorStateList
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.ApplicationDelegate
import bindings.DefaultViewBinding
import com.zenrolio.foundation.android.userinteraction.subscription.R
import com.zenrolio.foundation.android.userinteraction.subscription.databinding.ViewVerticalPlansBinding
import com.zenrolio.foundation.android.userinteraction.subscription.model.ProductOffering
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import formatting.NumberFormats
import java.text.NumberFormat
import theme.requireColor
import units.Dimensions
import viewbinding.viewBinding

class VerticalPlansView : ConstraintLayout {

    /**
     * Two fixed decimal places, so a formatted price always shows cents. The same instance both
     * parses the digit run and formats the result, so input and output share one number style.
     */
    private val numberFormat: NumberFormat = NumberFormats.create().apply {
        minimumFractionDigits = 2
        maximumFractionDigits = 2
    }

    private val binding by viewBinding { DefaultViewBinding(ViewVerticalPlansBinding::class.java).bind(this) }
    /**
     * Fires on every tap, including a tap on the plan that is already selected;
     * onPlanSelectedListener fires only on an actual change.
     */
    var onPlanClickedListener: (() -> Unit)? = null
    var onPlanSelectedListener: ((offering: ProductOffering) -> Unit)? = null

    private var offerings: List<ProductOffering> = listOf()

    constructor(context: Context) : this(context, null)

    constructor(
        context: Context,
        attrs: AttributeSet?
    ) : this(context, attrs, 0)

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        checkNotNull(LayoutInflater.from(context).inflate(R.layout.view_vertical_plans, this, true))
        binding.firstPlan.setOnClickListener {
            onPlanClickedListener?.invoke()
            // Tapping the already selected plan skips selectButton, so the selection listener is
            // not invoked twice for the same plan.
            if (selectedPlanIndex != 0) {
                selectButton(binding.firstPlan)
            }
        }
        binding.secondPlan.setOnClickListener {
            onPlanClickedListener?.invoke()
            if (selectedPlanIndex != 1) {
                selectButton(binding.secondPlan)
            }
        }
        binding.thirdPlan.setOnClickListener {
            onPlanClickedListener?.invoke()
            if (selectedPlanIndex != 2) {
                selectButton(binding.thirdPlan)
            }
        }
    }

    /**
     * Any index outside 0..2 matches no branch and leaves the selection unchanged.
     */
    fun selectPlan(index: Int) {
        when (index) {
            0 -> selectButton(binding.firstPlan)
            1 -> selectButton(binding.secondPlan)
            2 -> selectButton(binding.thirdPlan)
        }
    }

    /**
     * All three flags are cleared before one is set, so at most one button is selected. The
     * listener's index is then derived back from those flags through selectedPlanIndex.
     */
    internal fun selectButton(button: HorizontalPlanButton) {
        binding.firstPlan.isSelected = false
        binding.secondPlan.isSelected = false
        binding.thirdPlan.isSelected = false

        button.isSelected = true

        onPlanSelectedListener?.invoke(offerings[selectedPlanIndex])
    }

    /**
     * Returns the position of the first selected button, or -1 when none is selected, as before
     * any click or selectPlan call.
     */
    val selectedPlanIndex: Int
        get() {
            listOf(
                binding.firstPlan,
                binding.secondPlan,
                binding.thirdPlan
            ).forEachIndexed { index, button ->
                if (button.isSelected) return index
            }
            return -1
        }

    fun bindOfferings(
        discountPercent: Int,
        offerings: List<ProductOffering>
    ) {
        this.offerings = offerings
        // Prices and plan texts are written only when there are at least three offerings; the
        // badge and the discount text below run regardless and read offerings[0] and offerings[1].
        if (offerings.size >= 3) {
            binding.firstPlan.setPriceText(context.getString(R.string.subscription_price_pre_month, offerings[0].price))
            binding.secondPlan.apply {
                // Shows the yearly price as a per-month price; falls back to the raw price if it can't be parsed
                val yearPrice: String = offerings[1].price
                val monthPrice = try {
                    // Example: "$59.99/yr" gives start 1 and end 5, so "59.99" is parsed, divided
                    // by 12 (about 4.9992) and formatted as "5.00". "$" and "/yr" are re-attached
                    // to give "$5.00/yr". A price with no digit gives -1 here, and the slice then
                    // throws into the catch.
                    val searchStartIndex: Int = yearPrice.indexOfFirst { (it.isDigit()) }
                    val searchEndIndex: Int = yearPrice.indexOfLast { (it.isDigit()) }

                    val parsePriceFrom = yearPrice.slice(searchStartIndex..searchEndIndex)
                    val yearPriceNumber: Number = numberFormat.parse(parsePriceFrom)

                    val monthPriceNumber = yearPriceNumber.toFloat() / 12f
                    this@VerticalPlansView.context.getString(
                        R.string.subscription_price_pre_month,
                        StringBuilder().apply {
                            // Re-attaches the non-numeric text before and after the digits, such
                            // as a currency symbol or a period suffix, around the new number.
                            if (searchStartIndex != 0) { append(yearPrice.slice(0..searchStartIndex - 1)) }
                            append(numberFormat.format(monthPriceNumber))
                            if (searchEndIndex != yearPrice.length - 1) { append(yearPrice.slice(searchEndIndex + 1 until yearPrice.length)) }
                        }
                    )
                } catch (e: Exception) {
                    // Logs the raw string and the exception, then shows the yearly price unchanged
                    // instead of a per-month figure.
                    ApplicationDelegate.getInstance().getLogger().apply { log("yearPrice = $yearPrice");logException(e) }
                    yearPrice
                }
                setPriceText(monthPrice)
            }
            binding.thirdPlan.apply {
                setPriceText(offerings[2].price)
            }

            binding.firstPlan.setPlanText(offerings[0].planText)
            binding.secondPlan.setPlanText(offerings[1].planText)
            binding.thirdPlan.setPlanText(offerings[2].planText)
        }

        binding.discountText.apply {
            // The badge is made visible on every bind, even when the three-offering branch above
            // was skipped.
            visibility = View.VISIBLE
            text = this@VerticalPlansView.context.getString(R.string.subscription_discount, discountPercent)
            // A rounded-corner shape filled with the theme's colorPrimary serves as the badge
            // background.
            background = MaterialShapeDrawable(
                ShapeAppearanceModel()
                    .withCornerSize(Dimensions.toPx(4, 1))
            ).apply {
                fillColor = ColorStateList.valueOf(this@VerticalPlansView.context.requireColor(R.attr.colorPrimary))
            }
        }

        // Twelve monthly payments, shown struck through next to the yearly price
        val monthPrice = offerings[0].price
        val yearPrice = offerings[1].price
        val monthPriceWithCents: String? = try {
            val searchStartIndex: Int = monthPrice.indexOfFirst { (it.isDigit()) }
            val searchEndIndex: Int = monthPrice.indexOfLast { (it.isDigit()) }

            val parsePriceFrom = monthPrice.slice(searchStartIndex..searchEndIndex)
            val monthPriceNumber: Number = numberFormat.parse(parsePriceFrom)

            // Example: "$4.99" parses to 4.99; times 12 this gives 59.88, formatted as "59.88" and
            // rewrapped as "$59.88".
            val yearPriceNumber = monthPriceNumber.toFloat() * 12f
            StringBuilder().apply {
                if (searchStartIndex != 0) { append(monthPrice.slice(0..searchStartIndex - 1)) }
                append(numberFormat.format(yearPriceNumber))
                if (searchEndIndex != monthPrice.length - 1) { append(monthPrice.slice(searchEndIndex + 1 until monthPrice.length)) }
            }.toString()
        } catch (e: Exception) {
            ApplicationDelegate.getInstance().getLogger().apply { log("monthPrice = $monthPrice");logException(e) }
            // A null result makes the discount text below receive null, so no struck-through total
            // is shown.
            null
        }

        binding.secondPlan.setDiscountText(
            if (monthPriceWithCents.isNullOrEmpty()) null else
                SpannableStringBuilder().apply {
                    append(monthPriceWithCents)
                    // The strikethrough and old-price color cover only the computed total. The
                    // yearly price is then appended after a space and colored from length + 1
                    // onward, skipping the space. For "$59.88 $49.99" the spans are 0..6 and
                    // 7..end.
                    setSpan(StrikethroughSpan(), 0, monthPriceWithCents.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    setSpan(
                        ForegroundColorSpan(context.requireColor(R.attr.subscriptionOldPriceColor)),
                        0,
                        monthPriceWithCents.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    append(" ")
                    append(yearPrice)
                    setSpan(
                        ForegroundColorSpan(context.requireColor(R.attr.colorPrimary)),
                        monthPriceWithCents.length + 1,
                        length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
        )
    }
}
