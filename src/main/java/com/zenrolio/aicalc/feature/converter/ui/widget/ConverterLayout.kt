package com.zenrolio.aicalc.feature.converter.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updatePadding
import com.zenrolio.calculator.freedecimal.R
import unnamed.KeypadLayoutDimensions

/**
 * After inflation, applies sizes from KeypadLayoutDimensions to two children. currencies_layout
 * gets a minimum height equal to topPanelSize, and keypad_layout gets equal top and bottom
 * padding.
 */
class ConverterLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    override fun onFinishInflate() {
        super.onFinishInflate()

        requireViewById<View>(R.id.currencies_layout).apply {
            // The cast throws ClassCastException if currencies_layout is not a direct
            // ConstraintLayout child.
            val layoutParams = (layoutParams as ConstraintLayout.LayoutParams)
            layoutParams.matchConstraintMinHeight = KeypadLayoutDimensions.topPanelSize(this@ConverterLayout.context)
            this.layoutParams = layoutParams
        }

        requireViewById<View>(R.id.keypad_layout).apply {
            val verticalMargin = KeypadLayoutDimensions.keypadVerticalPadding(this@ConverterLayout.context)
            // Each horizontal side becomes the sum of both original sides. For example, left 6 and
            // right 10 give 16 on each side.
            updatePadding(
                left = paddingLeft + paddingRight,
                right = paddingLeft + paddingRight,
                top = verticalMargin,
                bottom = verticalMargin
            )
        }
    }
}
