/*
 * A card-style tooltip that draws a rounded rectangle with a triangular arrow on its top edge,
 * both in one fill colour. The top padding reserves an arrowHeight strip for the arrow. The
 * arrow's horizontal place comes from arrowOffset, and each change to it rebuilds the path through
 * the observable delegate. onSizeChanged rebuilds the arrow and the fill bounds, and onDraw paints
 * them behind the children. onFinishInflate binds the child views and gives the content a rounded
 * background in the same colour.
 */
package com.zenrolio.calculator.resources.decimal.view

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Outline
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.FrameLayout
import app.calculator.Styleable
import com.zenrolio.calculator.freedecimal.R
import com.zenrolio.calculator.resources.decimal.databinding.TooltipOnboardingBinding
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class TooltipView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val cornerRadius = resources.getDimension(R.dimen.tooltip_corner_radius)

    private val arrowHeight = resources.getDimensionPixelSize(R.dimen.tooltip_arrow_height)

    /**
     * Setting this redraws the arrow. null means the arrow is centred.
     */
    var arrowOffset: Int? by ArrowOffsetDelegate(null, this)

    private val fillPaint: Paint

    private val arrowPath = Path()

    private val fillColor: Int

    private val bounds = RectF()

    lateinit var binding: TooltipOnboardingBinding

    init {
        setWillNotDraw(false)
        // The top strip of arrowHeight stays free for the arrow, so the content starts below it.
        setPadding(0, arrowHeight, 0, 0)
        // The outline leaves out the arrow strip, so the elevation shadow follows only the rounded
        // body.
        outlineProvider = ArrowOutlineProvider(arrowHeight, cornerRadius)
        val attributes = context.obtainStyledAttributes(
            attrs,
            Styleable.TooltipView,
            0,
            0
        )
        // Index 0 of the TooltipView styleable gives the fill colour; white is used if it is not
        // set.
        fillColor = attributes.getColor(0, Color.WHITE)
        attributes.recycle()
        fillPaint = Paint().apply {
            isAntiAlias = true
            color = fillColor
            style = Paint.Style.FILL
        }
    }

    fun updateArrowPath() {
        // With no offset, width/2 − arrowHeight puts the tip (offset + h) at the horizontal
        // centre.
        val arrowStartX = arrowOffset ?: ((width / 2) - arrowHeight)
        val safeZoneX = cornerRadius.toInt()
        val boxWidth = width - safeZoneX - arrowHeight * 2
        // Keeps the arrow's base off the rounded corners by clamping it to [r, width - r - 2h].
        // For example, width 300, r 16 and h 10 give 16..264. When narrower, the lower bound r wins.
        val offset = arrowStartX.coerceAtMost(boxWidth).coerceAtLeast(safeZoneX)

        arrowPath.reset()
        // The base lies on the body's top edge (y = h), and the tip touches y = 0 at offset + h.
        arrowPath.moveTo(offset.toFloat(), arrowHeight.toFloat())
        arrowPath.lineTo((arrowHeight + offset).toFloat(), 0f)
        arrowPath.lineTo((arrowHeight * 2 + offset).toFloat(), arrowHeight.toFloat())
        arrowPath.close()
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // bounds start at arrowHeight, so the body and the arrow meet without overlapping.
        canvas.drawRoundRect(bounds, cornerRadius, cornerRadius, fillPaint)
        canvas.drawPath(arrowPath, fillPaint)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = TooltipOnboardingBinding.bind(this)
        val shapeModel = ShapeAppearanceModel.builder()
            .setAllCorners(CornerFamily.ROUNDED, cornerRadius)
            .build()
        // The content gets its own rounded background in the same colour, so it lines up with the
        // drawn card.
        binding.content.background = MaterialShapeDrawable(shapeModel).apply {
            fillColor = ColorStateList.valueOf(this@TooltipView.fillColor)
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The arrow is rebuilt here because its default position and clamp range depend on the new
        // width.
        updateArrowPath()
        bounds.set(0f, arrowHeight.toFloat(), width.toFloat(), height.toFloat())
    }

    class ArrowOutlineProvider(
        private val topInset: Int,
        private val cornerRadius: Float
    ) : ViewOutlineProvider() {
        override fun getOutline(view: View, outline: Outline) {
            outline.setRoundRect(0, topInset, view.width, view.height, cornerRadius)
        }
    }

    private class ArrowOffsetDelegate(
        value: Int?,
        private val view: TooltipView
    ) : ObservableProperty<Int?>(value) {
        /**
         * Any assignment, even of the same value, rebuilds the path and invalidates the view.
         */
        override fun afterChange(property: KProperty<*>, oldValue: Int?, newValue: Int?) {
            view.updateArrowPath()
        }
    }
}
