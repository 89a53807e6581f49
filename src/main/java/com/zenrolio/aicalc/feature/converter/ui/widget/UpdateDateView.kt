/*
 * Draws a compact status row with a state-dependent icon at the left and a single-line,
 * end-ellipsized text at the right, both tinted by the current RequestState. Setting text or state
 * requests layout, so onMeasure recomputes the ellipsized text and its width before onDraw uses
 * them. onDraw wraps both draws in one alpha layer that dims the Failure state. The reported width
 * follows the measured text plus icon and spacing, not the full size offered by the parent.
 */
package com.zenrolio.aicalc.feature.converter.ui.widget

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.text.TextPaint
import android.text.TextUtils
import android.text.format.DateUtils
import android.util.AttributeSet
import android.view.View
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import androidx.core.graphics.withTranslation
import com.zenrolio.aicalc.feature.converter.impl.Failure
import com.zenrolio.aicalc.feature.converter.impl.Idle
import com.zenrolio.aicalc.feature.converter.impl.Loading
import com.zenrolio.aicalc.feature.converter.impl.RequestState
import com.zenrolio.aicalc.feature.converter.impl.Success
import com.zenrolio.calculator.freedecimal.R
import dimens.DimenUtils
import kotlin.math.max
import kotlin.properties.Delegates

internal class UpdateDateView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr) {

    private val idleIcon by lazy {
        checkNotNull(ContextCompat.getDrawable(context, R.drawable.ic_refresh))
    }

    private val successIcon by lazy {
        checkNotNull(ContextCompat.getDrawable(context, R.drawable.ic_check))
    }

    private val failureIcon by lazy {
        checkNotNull(ContextCompat.getDrawable(context, R.drawable.ic_signal_wifi_off))
    }

    private val idleColor by lazy {
        context.resolveColor<Int>(R.color.on_background)
    }

    private val successColor by lazy {
        context.resolveColor<Int>(R.color.main_green)
    }

    private val spacing = DimenUtils.toPx(4)

    private val textPaint = TextPaint(Paint.ANTI_ALIAS_FLAG)
    private var textHeight = 0f
    private var textWidth = 0f
    private var ellipsizedText: CharSequence = ""
    private val textBounds = Rect()

    /**
     * Only layout is requested here, because onMeasure is what refreshes ellipsizedText and
     * textWidth, which drawing relies on.
     */
    var text: CharSequence by Delegates.observable<CharSequence>("") { _, _, _ ->
        requestLayout()
    }

    /**
     * The icon, and so the measured width and height, depends on state, which is why a state
     * change also requests layout.
     */
    var state: RequestState by Delegates.observable<RequestState>(Idle) { _, _, _ ->
        requestLayout()
    }

    init {
        textPaint.textSize = context.resources.getDimension(R.dimen.update_date_text_size)

        // In the layout editor the current date and time, formatted with DATE_FORMAT_FLAGS, serves
        // as sample text.
        if (isInEditMode) {
            text = DateUtils.formatDateTime(context, System.currentTimeMillis(), DATE_FORMAT_FLAGS)
        }
    }

    @get:ColorInt
    private val color
        get() = when (state) {
            Idle, Loading, Failure -> idleColor
            Success -> successColor
        }

    private val icon
        get() = when (state) {
            Idle, Loading -> idleIcon
            Success -> successIcon
            Failure -> failureIcon
        }

    private fun Canvas.drawIcon() {
        val dx = paddingLeft.toFloat()
        // Centres the icon over the full view height, padding ignored, using the bounds that
        // onMeasure set.
        val dy = 0.5f * (height - icon.bounds.height())
        withTranslation(dx, dy) {
            icon.also {
                it.setTintList(ColorStateList.valueOf(color))
            }.draw(this)
        }
    }

    private fun Canvas.drawText() {
        // Right-aligns the text, so its left edge sits textWidth before the right padding.
        val dx = width - paddingRight - textWidth
        // Vertical centre of the padded content area; the baseline is then pushed down by a
        // quarter of the line height.
        val dy = 0.5f * (height - (paddingTop + paddingBottom)) + paddingTop
        withTranslation(dx, dy) {
            textPaint.color = color
            drawText(ellipsizedText.toString(), 0f, textHeight / 4f, textPaint)
        }
    }

    override fun onDraw(canvas: Canvas) {
        val alpha = when (state) {
            is Failure -> 0.3f
            else -> 1f
        }
        // For Failure the layer alpha is 255 * 0.3 = 76.5, truncated to 76, so icon and text fade
        // together.
        val checkpoint = canvas.saveLayerAlpha(null, (255 * alpha).toInt())
        try {
            canvas.drawIcon()
            canvas.drawText()
        } finally {
            canvas.restoreToCount(checkpoint)
        }
    }

    @SuppressLint("DrawAllocation")
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        with(icon) {
            // Right and bottom become the intrinsic size, so with a zero origin the icon draws at
            // its natural size.
            setBounds(bounds.left, bounds.top, intrinsicWidth, intrinsicHeight)
        }
        val width = MeasureSpec.getSize(widthMeasureSpec) - paddingLeft - paddingRight
        // Example: 200 px after padding, spacing 8 px and a 24 px icon leave 168 px for the
        // ellipsized text.
        val textWidth = width - spacing - icon.intrinsicWidth
        val ellipsis = TextUtils.TruncateAt.END
        ellipsizedText = TextUtils.ellipsize(text, textPaint, textWidth.toFloat(), ellipsis)
        textPaint.fontMetrics.let {
            // Line height from font metrics, the same for any text.
            textHeight = it.bottom - it.top
        }
        this.textWidth = textPaint.measureText(ellipsizedText.toString())
        textPaint.getTextBounds(ellipsizedText.toString(), 0, ellipsizedText.length, textBounds)

        // Height comes from content alone: the taller of icon and text line, plus vertical
        // padding.
        val height = max(icon.intrinsicHeight, textHeight.toInt()) + paddingTop + paddingBottom
        // Uses the actual text width rather than the text budget, so short text gives a narrower
        // view.
        setMeasuredDimension(paddingLeft + this.textWidth.toInt() + paddingRight + spacing + icon.intrinsicWidth, height)
    }

    private companion object {
        const val DATE_FORMAT_FLAGS = DateUtils.FORMAT_SHOW_TIME or DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_ABBREV_ALL
    }
}

// Resolves a color resource either as a color int or as a ColorStateList, depending on the requested type.
private inline fun <reified T> Context.resolveColor(id: Int): T {
    // The reified type picks which ContextCompat lookup runs; any other type throws.
    val value: Any = when (T::class) {
        Int::class -> ContextCompat.getColor(this, id)
        ColorStateList::class -> checkNotNull(ContextCompat.getColorStateList(this, id))
        else -> throw IllegalStateException("Unknown type")
    }
    // The cast matches the branch taken for T.
    return value as T
}
