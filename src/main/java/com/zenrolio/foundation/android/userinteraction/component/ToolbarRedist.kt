/*
 * Material toolbar that draws a thin stroke-coloured strip along its bottom edge while its shadow
 * is visible. Styled attributes decide whether the strip starts visible and how tall it is, and
 * the elevation is zeroed when it starts hidden. setShadowVisibility later toggles the strip and
 * the elevation together, restoring the elevation captured at construction.
 */
package com.zenrolio.foundation.android.userinteraction.component

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import com.zenrolio.foundation.android.userinteraction.R
import com.google.android.material.appbar.MaterialToolbar
import kotlin.reflect.KClass

class ToolbarRedist @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.toolbarStyle
) : MaterialToolbar(context, attrs, defStyleAttr) {
    /**
     * type is fixed to Int::class, so the value always comes from the first branch and is cast to
     * Int.
     */
    private val strokeColor: Int by lazy {
        val colorRes = R.color.redist_stroke
        // Resolves the resource according to the requested value type
        val type: KClass<*> = Int::class
        val color: Any? = when (type) {
            Int::class -> c0.a_2.b(context, colorRes)
            ColorStateList::class -> checkNotNull(c0.a_2.c(colorRes, context))
            else -> throw IllegalStateException("Unknown type")
        }
        color as Int
    }

    /**
     * This property is built during construction and reads strokeColor, so the lazy delegate must
     * stay declared above it or it would still be null here.
     */
    private val shadowPaint: Paint = Paint(1).apply {
        color = getStrokeColor()
    }

    private var shadowVisible = true
    private val shadowHeight: Float
    private var defaultElevation = 0f

    init {
        defaultElevation = elevation
        val array =
            context.obtainStyledAttributes(attrs, R.styleable.ToolbarRedist, defStyleAttr, 0)
        shadowVisible =
            array.getBoolean(R.styleable.ToolbarRedist_toolbarShowShadowByDefault, true)
        // Falls back to half the screen density truncated to whole pixels. For example, density
        // 3.0 gives 1 px, while density 1.0 gives 0.
        shadowHeight = array.getDimensionPixelSize(
            R.styleable.ToolbarRedist_toolbarShadowHeight,
            (Resources.getSystem().displayMetrics.density * .5f).toInt()
        ).toFloat()
        // Captured before the zeroing below, so that setShadowVisibility(true) can restore the
        // themed elevation.
        defaultElevation = elevation

        if (!shadowVisible) {
            elevation = 0f
        }

        array.recycle()
    }

    private fun getStrokeColor() = strokeColor

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (shadowVisible) {
            // The strip covers the bottom shadowHeight pixels; for example, height 168 with
            // shadowHeight 3 fills from 165 to 168.
            canvas.drawRect(
                0f,
                height - shadowHeight,
                width.toFloat(),
                height.toFloat(),
                shadowPaint
            )
        }
    }

    fun setShadowVisibility(visible: Boolean) {
        if (shadowVisible != visible) {
            shadowVisible = visible
            elevation = if (visible) defaultElevation else 0f
            invalidate()
        }
    }
}
