/*
 * Shows one calculation as a left number, an operator and a right number, or shows an error
 * message in their place. Assigning `calculation` runs `CalculationObserver`, which switches which
 * children are visible, fills them and refits the number text size. On each measure, the number
 * text is sized in one of two ways: at 90% of the height, or, when the autoSize attribute is set,
 * by a binary search for the largest size whose natural width stays under the width from
 * `CalculationSizeProvider`. A second binary search then picks the largest error text size that
 * fits the error view's padded bounds, before the children are measured.
 */
package com.zenrolio.calculator.resources.decimal.view

import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import android.text.style.SubscriptSpan
import android.text.style.SuperscriptSpan
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import autosize.PaintHelper
import autosize.TextSettings
import com.zenrolio.calculator.freedecimal.R
import com.zenrolio.calculator.resources.decimal.databinding.ViewCalculationDisplayBinding
import java.util.regex.Pattern
import kotlin.math.ceil
import kotlin.math.floor
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty
import styles.Styleable
import calc.display.CalculatorDisplay
import support.IFormattedDisplayDecimal
import support.INumberCalculatorDisplay
import tooltip.AnchorProvider
import view.CalculationSizeProvider

class CalculationDisplayView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs), AnchorProvider {

    /**
     * Inflated without attaching (`false`) so that `init` can add the root itself with
     * right-aligned layout params.
     */
    private val binding = ViewCalculationDisplayBinding.bind(
        LayoutInflater.from(context).inflate(
        R.layout.view_calculation_display,
        this, false)
    )

    /**
     * Read once in `init` from attribute index 1, defaulting to false; it chooses between the
     * fixed 0.9 height ratio and `fitTextSize`.
     */
    private val autoSize: Boolean

    /**
     * Created on first use without locking, so only auto-sizing views ever build a
     * `CalculationSizeProvider`.
     */
    private val sizeProviderLazy = lazy(LazyThreadSafetyMode.NONE) { CalculationSizeProvider(context) }
    private val exactCalculationSizeProvider
        get() = sizeProviderLazy.value

    /**
     * Starts as `CalculatorDisplay.EMPTY`; every assignment runs
     * `CalculationObserver.afterChange`, even when the same value is assigned again.
     */
    var calculation: INumberCalculatorDisplay by CalculationObserver(this)

    init {
        // The root wraps its width, fills the height and is pinned to the right edge, so the
        // numbers stay right-aligned as they grow.
        addView(
            binding.rootLayout, LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.MATCH_PARENT,
                Gravity.RIGHT
            )
        )

        // Index 0, when present, colours all four children; index 1 is the auto-size flag. The
        // typed array is recycled only after both are read.
        autoSize = with(context.obtainStyledAttributes(attrs, Styleable.CalculationDisplay, 0, 0)) {
            if (hasValue(0)) {
                setTextColor(getColor(0, Color.BLACK))
            }

            val defaultAutoSizeOption = false
            getBoolean(1, defaultAutoSizeOption).also { recycle() }
        }
    }

    internal fun fitTextSize(height: Int) {
        if (autoSize) {
            // Example: height 100 gives max 90 and min ceil(63.0) = 63. The loop only tries mids
            // below `right`, so 90 itself is never tested. If no tried size fits, 63 is used even
            // if it overflows.
            val maxTextSize = floor(height * MAX_TEXT_HEIGHT_RATIO).toInt()
            val minTextSize = ceil(maxTextSize * MIN_TEXT_HEIGHT_RATIO).toInt()
            val maxWidth = exactCalculationSizeProvider.calculationSize.width
            if (maxWidth <= 0) {
                // CalculationSizeProvider can return 0 size
                return
            }

            var left = minTextSize
            var right = maxTextSize
            var optimalTextSize = minTextSize
            while (left < right) {
                val mid = (left + right) / 2
                applyTextSize(mid.toFloat())
                // An unspecified width lets the root report its natural width at the candidate
                // size, which is then compared against the available width.
                binding.rootLayout.measure(
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY)
                )
                if (binding.rootLayout.measuredWidth < maxWidth) {
                    // Larger values will probably fit as well.
                    left = mid + 1
                    optimalTextSize = mid
                } else {
                    // Need to fit into maxWidth.
                    right = mid
                }
            }

            // Needed because the last size tried inside the loop may be one that did not fit.
            applyTextSize(optimalTextSize.toFloat())
        }
    }

    internal fun applyTextSize(size: Float) {
        binding.leftNumber.setDigitTextSize(size)
        // The operator is sized in pixels at 0.9 of the digit size, for example 72px when the
        // digits are 80px.
        binding.operation.setTextSize(TypedValue.COMPLEX_UNIT_PX, size * OPERATION_TO_NUMBER_TEXT_SIZE_RATIO)
        binding.rightNumber.setDigitTextSize(size)
    }

    override fun getAnchorView(): View = binding.rightNumber

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val height = MeasureSpec.getSize(heightMeasureSpec)
        if (!autoSize) {
            // Number sizes are set before `super.onMeasure`, so the children are measured with
            // their final text size.
            applyTextSize(height * 0.9f)
        } else {
            fitTextSize(height)
        }

        // The error view is measured first with the parent's specs, because its measured size
        // bounds the error-text search below.
        binding.error.measure(widthMeasureSpec, heightMeasureSpec)

        val errorView = binding.error
        val settings = TextSettings.DEFAULT
        val paint = PaintHelper.paint
        paint.typeface = errorView.typeface
        val text = errorView.text
        val measuredErrorHeight = errorView.measuredHeight
        // The search ceiling is twice the measured height of the error view; the dimension
        // resource is used only when that height is 0.
        val maxErrorTextSize = if (measuredErrorHeight > 0) {
            measuredErrorHeight * 2
        } else {
            errorView.context.resources.getDimensionPixelOffset(R.dimen.max_text_size)
        }

        // Insets that are excluded from the space available to the error text.
        val padding: Rect
        // With both ignore flags set there are no insets; with neither set, the compound padding
        // is used. Otherwise, only the parts that are not ignored are added.
        if (settings.ignoreBackgroundPadding && settings.ignorePadding) {
            padding = Rect()
        } else if (!settings.ignoreBackgroundPadding && !settings.ignorePadding) {
            padding = Rect(
                errorView.compoundPaddingLeft,
                errorView.compoundPaddingTop,
                errorView.compoundPaddingRight,
                errorView.compoundPaddingBottom
            )
        } else {
            padding = Rect()
            if (!settings.ignorePadding) {
                val ownPadding = Rect(
                    errorView.compoundPaddingLeft,
                    errorView.compoundPaddingTop,
                    errorView.compoundPaddingRight,
                    errorView.compoundPaddingBottom
                )
                val backgroundPadding = Rect()
                errorView.background?.getPadding(backgroundPadding)
                // Background padding is subtracted here so that own padding and background padding
                // are counted separately and not twice.
                ownPadding.left -= backgroundPadding.left
                ownPadding.top -= backgroundPadding.top
                ownPadding.right -= backgroundPadding.right
                ownPadding.bottom -= backgroundPadding.bottom
                PaintHelper.addInsets(padding, ownPadding)
            }
            if (!settings.ignoreBackgroundPadding) {
                val backgroundPadding = Rect()
                errorView.background?.getPadding(backgroundPadding)
                PaintHelper.addInsets(padding, backgroundPadding)
            }
        }

        val availableHeight = errorView.measuredHeight - (padding.top + padding.bottom)
        val availableWidth = errorView.measuredWidth - (padding.left + padding.right)
        val errorTextSize: Float
        if (availableWidth <= 0) {
            // A negative size makes the check before `setTextSize` skip, so the error view keeps
            // its current size.
            errorTextSize = -1f
        } else {
            val bounds = Rect(0, 0, availableWidth, availableHeight)
            val params = PaintHelper.FitParams(
                paint,
                text,
                settings.maxLines,
                settings.ignoreWidth,
                settings.ignoreScriptSpans
            )

            // Binary search for the largest text size that fits into the bounds.
            var low = 0
            // Searches sizes 0 to ceiling − 1, and `ushr` keeps the midpoint from overflowing.
            // Example: with ceiling 40, the first try is 19; if it fits, the range becomes 20..39,
            // otherwise 0..18.
            var high = maxErrorTextSize - 1
            var best = 0
            while (low <= high) {
                val mid = (low + high) ushr 1
                val textPaint = params.paint
                textPaint.textSize = mid.toFloat()
                val fitText = params.text
                val textWidth = ceil(textPaint.measureText(fitText.toString())).toInt()
                val fontMetrics = textPaint.fontMetrics
                // Ascent is negative, so this difference is the positive height of one line.
                var lineHeight = fontMetrics.descent - fontMetrics.ascent
                if (!params.ignoreScriptSpans) {
                    val scriptOffset: Float
                    if (fitText !is Spanned) {
                        scriptOffset = 0f
                    } else {
                        val superscripts = fitText.getSpans(0, fitText.length, SuperscriptSpan::class.java)
                        val superscriptStart =
                            if (superscripts.isNotEmpty()) fitText.getSpanStart(superscripts[0]) else -1
                        val superscriptOffset = if (superscriptStart >= 0) {
                            val sizeSpans = fitText.getSpans(
                                superscriptStart,
                                superscriptStart + 1,
                                RelativeSizeSpan::class.java
                            )
                            val sizeChange = if (sizeSpans.isNotEmpty()) sizeSpans[0].sizeChange else 1f
                            val ascent = fontMetrics.ascent
                            // Only the first superscript span counts. With ascent −20 and
                            // sizeChange 0.5 the extra height is −10 + 10 = 0; with no size span
                            // (factor 1) it is 10.
                            ascent / 2f - sizeChange * ascent
                        } else {
                            0f
                        }
                        val subscripts = fitText.getSpans(0, fitText.length, SubscriptSpan::class.java)
                        val subscriptStart =
                            if (subscripts.isNotEmpty()) fitText.getSpanStart(subscripts[0]) else -1
                        scriptOffset = if (subscriptStart >= 0) {
                            // A subscript adds half the ascent's magnitude, for example 10 when
                            // ascent is −20.
                            superscriptOffset + -(fontMetrics.ascent / 2f)
                        } else {
                            superscriptOffset
                        }
                    }
                    lineHeight += scriptOffset
                }

                val maxLines = params.maxLines
                val maxLinesFloat = maxLines.toFloat()
                var textHeight = ceil(lineHeight * maxLinesFloat).toInt()
                if (maxLines > 1) {
                    val topOverflow = -(fontMetrics.top - fontMetrics.ascent)
                    // For more than one line, each line also gets the space above the ascent and
                    // below the descent.
                    textHeight =
                        ((fontMetrics.bottom - fontMetrics.descent + topOverflow) * maxLinesFloat + textHeight).toInt()
                }

                // Width is compared against the total width of all allowed lines, using a strict
                // less-than.
                val fitsWidth = params.ignoreWidth || textWidth < bounds.width() * maxLines
                val fitsHeight = textHeight < bounds.height()
                val fitsLines: Boolean
                if (maxLines != 1) {
                    val lineWidthLimit = bounds.width()
                    val spaceWidth = textPaint.measureText(" ")
                    // Greedy wrap count: each word adds its own width plus one space. When the
                    // running width passes the limit, a new line starts with that word. The final
                    // check adds a line when the last word alone is too wide.
                    val words = Pattern.compile(" ").split(fitText.toString())
                    var lines = 1
                    var lineWidth = 0f
                    for (word in words) {
                        val wordWidth = textPaint.measureText(word)
                        lineWidth = wordWidth + spaceWidth + lineWidth
                        if (lineWidth > lineWidthLimit) {
                            lines++
                            lineWidth = wordWidth
                        }
                    }
                    if (lineWidth > lineWidthLimit) {
                        lines++
                    }
                    fitsLines = maxLines >= lines
                } else {
                    fitsLines = true
                }

                // Keeps the largest size that passed all three checks and searches above it.
                if (fitsWidth && fitsHeight && fitsLines) {
                    low = mid + 1
                    best = mid
                } else {
                    high = mid - 1
                }
            }
            // `best` stays 0 when nothing fits, which gives a size of 0 and leaves the error text
            // size unchanged.
            errorTextSize = best * settings.scale
        }
        if (errorTextSize > 0f) {
            errorView.setTextSize(TypedValue.COMPLEX_UNIT_PX, errorTextSize)
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Refits with the new height, because `onMeasure` may have run against a different height
        // spec.
        fitTextSize(h)
    }

    fun setTextColor(textColor: Int) {
        binding.error.setTextColor(textColor)
        binding.leftNumber.setTextColor(textColor)
        binding.operation.setTextColor(textColor)
        binding.rightNumber.setTextColor(textColor)
    }

    private class CalculationObserver(private val view: CalculationDisplayView) :
        ObservableProperty<INumberCalculatorDisplay>(CalculatorDisplay.EMPTY) {
        override fun afterChange(
            property: KProperty<*>,
            oldValue: INumberCalculatorDisplay,
            newValue: INumberCalculatorDisplay
        ) {
            // The new value must be a `CalculatorDisplay`; any other implementation throws
            // `ClassCastException` here.
            newValue as CalculatorDisplay
            with(view) {
                binding.apply {
                    // `INVISIBLE` rather than `GONE` keeps the hidden children's space, so the
                    // layout width does not jump between the error and number states.
                    error.visibility = if (newValue.isError) View.VISIBLE else View.INVISIBLE
                    leftNumber.visibility = if (newValue.isError) View.INVISIBLE else View.VISIBLE
                    operation.visibility = if (newValue.isError) View.INVISIBLE else View.VISIBLE
                    rightNumber.visibility = if (newValue.isError) View.INVISIBLE else View.VISIBLE

                    if (!newValue.isError) {
                        error.text = ""
                        leftNumber.setNumber(newValue.leftDisplay as IFormattedDisplayDecimal)
                        operation.text = newValue.operatorSymbol.run {
                            // A non-blank operator is padded with thin spaces (U+2009) on both
                            // sides; a blank operator is left as it is.
                            if (isNotBlank()) "\u2009$this\u2009" else this
                        }
                        rightNumber.setNumber(newValue.rightDisplay as IFormattedDisplayDecimal)

                        // Uses the current `measuredHeight`; before the first measure this is 0,
                        // and the next `onMeasure` computes the sizes again.
                        fitTextSize(measuredHeight)
                    } else {
                        leftNumber.clearDisplay()
                        operation.text = ""
                        rightNumber.clearDisplay()
                        error.text = CalculatorDisplay.errorMessage
                    }
                }
            }
        }
    }

    private companion object {
        /**
         * The fitted number size ranges from 0.7 × 0.9 = 63% up to just under 90% of the view
         * height.
         */
        const val MAX_TEXT_HEIGHT_RATIO = 0.9f
        const val MIN_TEXT_HEIGHT_RATIO = 0.7f
        const val OPERATION_TO_NUMBER_TEXT_SIZE_RATIO = 0.9f
    }
}
