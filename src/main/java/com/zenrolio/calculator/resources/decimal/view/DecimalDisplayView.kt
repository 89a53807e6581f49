/*
 * Shows a formatted decimal number as separate text views for the sign, the digits and an optional
 * "10 ×" exponent group, inside an inflated layout pinned to the bottom of this FrameLayout.
 * Assigning `number` runs NumberObserver, which copies the sign, the digits or the error message,
 * and the exponent parts into those views. Text colour and digit size come from styled attributes
 * at construction, and setTextColor and setDigitTextSize can change them later. getBaseline
 * reports the digits' baseline in this view's coordinates so that parent layouts can align on it.
 */
package com.zenrolio.calculator.resources.decimal.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.zenrolio.calculator.freedecimal.R
import com.zenrolio.calculator.resources.decimal.databinding.ViewDecimalDisplayBinding
import calc.display.CalculatorDisplay
import calc.display.DisplayNumber
import calc.display.FormattedDecimal
import display.FormattedDisplay
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty
import styles.DisplayStyleable

internal class DecimalDisplayView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val binding: ViewDecimalDisplayBinding

    /**
     * ObservableProperty calls afterChange only on assignment, so the initial empty value is never
     * rendered and the views keep their layout text until the first set.
     */
    var number: FormattedDisplay by NumberObserver(FormattedDecimal(DisplayNumber.EMPTY), this)

    init {
        val inflater = LayoutInflater.from(context)
        // The layout is inflated without attaching so that addView below can give it wrap-content
        // size and bottom gravity.
        binding = ViewDecimalDisplayBinding.bind(
            inflater.inflate(R.layout.view_decimal_display, this, false)
        )
        addView(binding.root, LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT,
            Gravity.BOTTOM
        ))

        // The TypedArray must be recycled, which happens once both attributes are read.
        val styledAttrs = context.obtainStyledAttributes(
            attrs, DisplayStyleable.decimalDisplayView, 0, 0)

        // Index 1: digit color
        if (styledAttrs.hasValue(1)) {
            setTextColor(
                styledAttrs.getColor(
                    1,
                    Color.BLACK
                )
            )
        }

        // Index 0: digit size
        if (styledAttrs.hasValue(0)) {
            // getDimension returns pixels, which matches the pixel unit used by setDigitTextSize.
            setDigitTextSize(
                styledAttrs.getDimension(
                    0,
                    0F
                )
            )
        }

        styledAttrs.recycle()

        // isInEditMode is true only in the layout preview, so placeholder text lets the design
        // show every part.
        if (isInEditMode) {
            binding.sign.text = "-"
            binding.number.text = "123"
            binding.exponentBase.text = "10"
            binding.exponentMultiply.text = "×"
            binding.exponentSign.text = "+"
            binding.exponent.text = "2"
        }
    }

    /**
     * Only the text views are blanked and `number` keeps its value, but any later assignment
     * re-renders because afterChange runs on every set.
     */
    fun clearDisplay() {
        binding.sign.text = ""
        binding.number.text = ""
        binding.exponentBase.text = ""
        binding.exponentMultiply.text = ""
        binding.exponentSign.text = ""
        binding.exponent.text = ""
    }

    /**
     * Sizes scale from one value: 40px gives 40px for the sign, digits and "10", 24px for "×", and
     * 20px for the exponent sign and exponent.
     */
    fun setDigitTextSize(sizePixels: Float) {
        binding.sign.setTextSize(TypedValue.COMPLEX_UNIT_PX, sizePixels)
        binding.number.setTextSize(TypedValue.COMPLEX_UNIT_PX, sizePixels)
        binding.exponentMultiply.setTextSize(TypedValue.COMPLEX_UNIT_PX, sizePixels * 0.6F)
        binding.exponentBase.setTextSize(TypedValue.COMPLEX_UNIT_PX, sizePixels)
        binding.exponentSign.setTextSize(TypedValue.COMPLEX_UNIT_PX, sizePixels * 0.5F)
        binding.exponent.setTextSize(TypedValue.COMPLEX_UNIT_PX, sizePixels * 0.5F)
    }

    /**
     * Returns -1 when the digits have no baseline. Otherwise it adds the top offset of each view
     * from the digits up to this one. Example: baseline 30, digits top 5, parent top 10 gives 45.
     * The digits view must be a descendant of this view, or the parent cast fails.
     */
    override fun getBaseline(): Int {
        var baseline = binding.number.baseline
        if (baseline == -1) {
            return -1
        }
        // Adds the top offsets of the digits and their parents within this view.
        var view: View = binding.number
        while (view !== this) {
            baseline += view.top
            view = view.parent as View
        }
        return baseline
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The sign is raised by a tenth of the height, so h = 100 moves it up 10px.
        binding.sign.translationY = -h * 0.1F
    }

    internal fun setTextColor(textColor: Int) {
        binding.sign.setTextColor(textColor)
        binding.number.setTextColor(textColor)
        binding.exponentBase.setTextColor(textColor)
        binding.exponentMultiply.setTextColor(textColor)
        binding.exponentSign.setTextColor(textColor)
        binding.exponent.setTextColor(textColor)
    }

    private class NumberObserver(
        initialValue: FormattedDisplay,
        private val view: DecimalDisplayView
    ) : ObservableProperty<FormattedDisplay>(initialValue) {

        override fun afterChange(
            property: KProperty<*>, oldValue: FormattedDisplay, newValue: FormattedDisplay
        ) {
            val binding = view.binding
            binding.sign.text = newValue.sign
            // In the error case the error message replaces the digits, while the sign is still
            // copied.
            binding.number.text = if (!newValue.isError()) {
                newValue.number
            } else CalculatorDisplay.errorMessage
            // An empty exponent blanks the whole exponent group, including the "10" and "×".
            if (newValue.exponent.isNotEmpty()) {
                binding.exponentBase.text = "10"
                binding.exponentMultiply.text = "×"
                // Only a "-" exponent sign is shown. "+" or any other value leaves the view blank.
                binding.exponentSign.text = newValue.exponentSign.takeIf { it == "-" }.orEmpty()
                binding.exponent.text = newValue.exponent
            } else {
                binding.exponentBase.text = ""
                binding.exponentMultiply.text = ""
                binding.exponentSign.text = ""
                binding.exponent.text = ""
            }
        }
    }
}
