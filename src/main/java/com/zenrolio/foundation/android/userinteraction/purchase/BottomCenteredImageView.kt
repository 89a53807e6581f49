/*
 * Draws the image scaled to fit inside the padded area, centred across the width and resting on
 * the bottom edge. It does this through the MATRIX scale type and a matrix built by computeMatrix.
 * The matrix is built once: straight away if the view is already laid out, otherwise by a listener
 * that runs on the next layout change and then removes itself.
 */
package com.zenrolio.foundation.android.userinteraction.purchase

import android.content.Context
import android.graphics.Matrix
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.ViewCompat
import kotlin.math.min

class BottomCenteredImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    private val layoutListener = object : View.OnLayoutChangeListener {
        override fun onLayoutChange(
            v: View,
            left: Int, top: Int, right: Int, bottom: Int,
            oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
        ) {
            // Removing the listener first makes this a one-shot, so later size or drawable changes
            // don't rebuild the matrix.
            v.removeOnLayoutChangeListener(this)
            imageMatrix = computeMatrix()
        }
    }

    init {
        scaleType = ImageView.ScaleType.MATRIX
        if (ViewCompat.isLaidOut(this) && !isLayoutRequested) {
            imageMatrix = computeMatrix()
        } else {
            addOnLayoutChangeListener(layoutListener)
        }
    }

    private fun computeMatrix(): Matrix? {
        // With no drawable this yields a null matrix.
        val d = drawable ?: return null

        val availableWidth = width - paddingLeft - paddingRight
        val availableHeight = height - paddingTop - paddingBottom
        // Taking the smaller ratio keeps the whole drawable visible. For example, a 300x200 area
        // and a 100x100 drawable give min(3, 2) = 2, so it draws at 200x200.
        val scale = min(
            availableWidth.toFloat() / d.intrinsicWidth,
            availableHeight.toFloat() / d.intrinsicHeight
        )

        // All spare height goes above the image, which pins it to the bottom; in the example dy =
        // 0 and dx = (300 - 200) / 2 = 50.
        val dy = (availableHeight - d.intrinsicHeight * scale).coerceAtLeast(0f)
        val dx = (availableWidth - d.intrinsicWidth * scale).coerceAtLeast(0f) / 2f

        val translate = Matrix()
        translate.setTranslate(dx, dy)

        val scaleMatrix = Matrix()
        scaleMatrix.setScale(scale, scale)

        val matrix = Matrix(translate)
        // preConcat applies the scale before the translation, so dx and dy stay in view pixels and
        // are not scaled again.
        matrix.preConcat(scaleMatrix)

        return matrix
    }
}
