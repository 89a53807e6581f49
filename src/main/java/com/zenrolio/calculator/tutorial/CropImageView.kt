/*
 * Displays a drawable so that it fills the padded view area, cropping whatever overflows, with two
 * offset fractions choosing which part of the overflow stays visible. The offsets come from XML
 * attributes in the init block or from later assignments. Each assignment goes through an
 * observing delegate that checks the range and rebuilds the image matrix. updateImageMatrix is
 * also re-run from onSizeChanged, since the scale depends on the laid-out size.
 */
package com.zenrolio.calculator.tutorial

import android.content.Context
import android.graphics.Matrix
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import com.zenrolio.calculator.freedecimal.R
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class CropImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    /**
     * Each offset is a fraction from 0 to 1, where 0 keeps the left or top edge of the overflow
     * and 1 keeps the right or bottom edge; 0.5 centres the crop.
     */
    var horizontalOffsetPercent by HorizontalOffsetObserver(0.5f, this)
    var verticalOffsetPercent by VerticalOffsetObserver(0.5f, this)

    companion object {}

    init {
        // The MATRIX scale type is required, because otherwise ImageView ignores the matrix built
        // in updateImageMatrix.
        scaleType = ImageView.ScaleType.MATRIX
        val a = context.obtainStyledAttributes(attrs, R.styleable.CropImageView, 0, 0)
        // With base and pbase both 1, a value such as "25%" or "25%p" reads as 0.25. A missing
        // attribute falls back to 0.5.
        horizontalOffsetPercent = a.getFraction(
            R.styleable.CropImageView_horizontalOffsetPercent,
            1,
            1,
            0.5f
        )
        verticalOffsetPercent = a.getFraction(
            R.styleable.CropImageView_verticalOffsetPercent,
            1,
            1,
            0.5f
        )
        a.recycle()
    }


    private class HorizontalOffsetObserver(initialValue: Float, private val view: CropImageView) :
        ObservableProperty<Float>(initialValue) {
        override fun afterChange(property: KProperty<*>, oldValue: Float, newValue: Float) {
            // ObservableProperty stores the new value before afterChange runs, so an out-of-range
            // value stays stored even though an IllegalArgumentException is thrown.
            require(newValue in 0.0f..1.0f) { "Offset values must be a float between 0.0 and 1.0" }
            view.updateImageMatrix()
        }
    }

    private class VerticalOffsetObserver(initialValue: Float, private val view: CropImageView) :
        ObservableProperty<Float>(initialValue) {
        override fun afterChange(property: KProperty<*>, oldValue: Float, newValue: Float) {
            require(newValue in 0.0f..1.0f) { "Offset values must be a float between 0.0 and 1.0" }
            view.updateImageMatrix()
        }
    }

    // Scales the drawable to fill the view and shifts the visible part by the offset percentages
    private fun updateImageMatrix() {
        val viewWidth = (width - paddingLeft - paddingRight).toFloat()
        val viewHeight = (height - paddingTop - paddingBottom).toFloat()
        // With no drawable, or a drawable without a positive intrinsic size (a plain colour, for
        // example), the matrix is left unchanged.
        val (drawableWidth, drawableHeight) = drawable?.let {
            val drawableWidth = it.intrinsicWidth.takeIf { it > 0 } ?: return@let null
            val drawableHeight = it.intrinsicHeight.takeIf { it > 0 } ?: return@let null
            drawableWidth.toFloat() to drawableHeight.toFloat()
        } ?: return


        // The larger of the two fill scales is picked, so the image covers both dimensions. For a
        // 400x200 drawable in a 100x100 view, 40000 > 20000, so the scale is 100/200 = 0.5.
        val scaleFactor =
            if (drawableWidth * viewHeight > drawableHeight * viewWidth) {
                viewHeight / drawableHeight
            } else {
                viewWidth / drawableWidth
            }

        // These are the visible region's size in drawable pixels, not a scaled size. In the
        // example above, 100/0.5 gives 200x200.
        val scaledImageWidth = viewWidth / scaleFactor
        val scaledImageHeight = viewHeight / scaleFactor

        // The slack is shifted by the offset. In the example, (400-200)*0.5 = 100, so the source
        // rect is 100,0,300,200.
        val offsetX = (drawableWidth - scaledImageWidth) * horizontalOffsetPercent
        val offsetY = (drawableHeight - scaledImageHeight) * verticalOffsetPercent

        val source = RectF(
            offsetX, offsetY, offsetX + scaledImageWidth,
            offsetY + scaledImageHeight
        )

        val dest = RectF(0f, 0f, viewWidth, viewHeight)

        val matrix = imageMatrix
        matrix.setRectToRect(source, dest, Matrix.ScaleToFit.FILL)
        // Assigning the matrix back is what makes ImageView apply the changed matrix.
        imageMatrix = matrix
    }

    override fun onSizeChanged(width: Int, height: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(width, height, oldw, oldh)
        updateImageMatrix()
    }
}
