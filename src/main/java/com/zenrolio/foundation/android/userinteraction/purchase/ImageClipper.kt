/*
 * Lets a frame layout's children draw normally, then erases a curved region along the bottom so
 * the visible content ends in a downward bulge. onLayout rebuilds the path for the current size,
 * and dispatchDraw paints it with a CLEAR paint after the children. The clearing only produces
 * transparency because the view draws into its own software layer.
 */
package com.zenrolio.foundation.android.userinteraction.purchase

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.core.content.ContextCompat

 class ImageClipper @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val clipPath = Path()

    /**
     * CLEAR zeroes every pixel the path covers, whatever colour the paint has.
     */
    private val clipPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, android.R.color.white)
        xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
    }

    init {
        // A software layer gives the view its own bitmap, so CLEAR punches transparent pixels in
        // this view rather than acting on what lies behind it.
        setLayerType(LAYER_TYPE_SOFTWARE, null)
    }

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        // This runs after super.dispatchDraw, so the erase covers the children's pixels.
        canvas.drawPath(clipPath, clipPaint)
    }

    override fun onLayout(changed: Boolean, leftMargin: Int, topMargin: Int, rightMargin: Int, bottomMargin: Int) {
        super.onLayout(changed, leftMargin, topMargin, rightMargin, bottomMargin)
        clipPath.apply {
            // onLayout can run many times, so the old path is cleared before it is rebuilt.
            reset()

            val heightFloat = height.toFloat()
            val widthFloat = width.toFloat()

            // This is the path's first point, the bottom-left corner. The filled region lies
            // between the bottom edge and the curve. For a 200x400 view the sides are cut from y =
            // 340, and the curve touches y = 400 at x = 100.
            setLastPoint(0f, heightFloat)
            lineTo(0f, heightFloat - CURVE_HEIGHT_PROPORTION * heightFloat)

            // Draw curve
            quadTo(widthFloat * INDENT_PROPORTION, heightFloat, widthFloat * 0.5f, heightFloat)
            quadTo(
                widthFloat * (1 - INDENT_PROPORTION), heightFloat,
                widthFloat, heightFloat - CURVE_HEIGHT_PROPORTION * heightFloat
            )
            lineTo(widthFloat, heightFloat)
        }
    }

    companion object {
        private const val CURVE_HEIGHT_PROPORTION = 0.15f
        private const val INDENT_PROPORTION = 0.25f
    }
}
