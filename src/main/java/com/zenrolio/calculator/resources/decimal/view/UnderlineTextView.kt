/*
 * A TextView that draws an underline under each laid-out line, spanning only that line's text and
 * not the full view width. The line's colour comes from the styleable attribute, or from the text
 * colour when that attribute is unset. For text that wraps, onMeasure measures a second time to
 * shrink the width to the widest line, so the view hugs its text.
 */
package com.zenrolio.calculator.resources.decimal.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.text.Layout
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.withStyledAttributes
import app.calculator.Styleable
import com.zenrolio.calculator.freedecimal.R
import kotlin.math.ceil

class UnderlineTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatTextView(context, attrs) {
    private val underlinePaint: Paint

    private val underlineHeight = resources.getDimension(R.dimen.history_note_underline_height)

    private val underlineOffset = resources.getDimension(R.dimen.history_note_underline_offset)

    init {
        underlinePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            strokeWidth = underlineHeight
            // The text colour is the default. Below, a transparent styled value counts as unset
            // and keeps it.
            color = textColors.defaultColor
        }
        context.withStyledAttributes(attrs, Styleable.UnderlineTextView) {
            val color = getColor(0, Color.TRANSPARENT)
            if (color != Color.TRANSPARENT) {
                underlinePaint.color = color
            }
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val text = text ?: return
        if (text.isEmpty()) return

        for (index in 0 until lineCount) {
            val startRight = paddingLeft + layout.getLineLeft(index)
            val endRight = paddingLeft + layout.getLineRight(index)

            val startX: Float = startRight
            val stopX: Float = endRight

            // getLineBounds returns the line's baseline. Adding half the stroke puts the line's
            // top edge underlineOffset below the baseline.
            val y = getLineBounds(index, null).toFloat() + underlineHeight * 0.5f + underlineOffset

            canvas.drawLine(startX, y, stopX, y, underlinePaint)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // Single lines already fit their text, so only wrapped text, which can leave slack on the
        // right, is measured again.
        if (layout == null || layout.lineCount < 2) {
            return
        }

        val textLayout: Layout = layout
        val maxNotePosition = (0 until lineCount).maxOfOrNull { line ->
            textLayout.getLineMax(line)
        } ?: 0f

        val maxNoteSize = ceil(maxNotePosition).toInt() + compoundPaddingLeft + compoundPaddingRight
        if (maxNoteSize < measuredWidth) {
            super.onMeasure(
                MeasureSpec.makeMeasureSpec(maxNoteSize, MeasureSpec.getMode(widthMeasureSpec)),
                heightMeasureSpec
            )
        }
    }
}
