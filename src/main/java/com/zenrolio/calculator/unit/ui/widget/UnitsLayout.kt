/*
 * Container for the top and bottom unit panels that, outside the compact layout, moves them away
 * from the system bars once inflation finishes. The top panel gets the status bar height as its
 * top margin. The bottom panel gets the action bar height above and the status bar height below.
 * Side margins stay as inflated.
 */
package com.zenrolio.calculator.unit.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.marginBottom
import androidx.core.view.marginLeft
import androidx.core.view.marginRight
import androidx.core.view.updateLayoutParams
import com.zenrolio.calculator.freedecimal.R
import com.zenrolio.calculator.unit.databinding.IncludeUnitValuesBinding
import unnamed.ViewBinder
import unnamed.ViewGroupBindingProperty
import unnamed.actionBarHeight
import unnamed.statusBarHeight

class UnitsLayout  @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Binds to this layout's own children, so it can be used only once they exist, as in
     * onFinishInflate.
     */
    private val binding: IncludeUnitValuesBinding by ViewGroupBindingProperty { _: ViewGroup ->
        ViewBinder(IncludeUnitValuesBinding::class.java).bind(this)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // The compact layout keeps the margins from XML.
        if (resources.getBoolean(R.bool.layout_is_compact)) {
            return
        }

        // Outside the compact layout the unit panels are offset by the bar heights
        with(binding.unitTop) {
            val top = this@UnitsLayout.context.statusBarHeight
            // The current margins are read before updateLayoutParams and written back, so only the
            // top margin changes.
            val left = marginLeft
            val right = marginRight
            val bottom = marginBottom
            updateLayoutParams<ViewGroup.MarginLayoutParams> {
                leftMargin = left
                topMargin = top
                rightMargin = right
                bottomMargin = bottom
            }
        }

        with(binding.unitBottom) {
            val top = this@UnitsLayout.context.actionBarHeight
            val bottom = this@UnitsLayout.context.statusBarHeight
            val left = marginLeft
            val right = marginRight
            updateLayoutParams<ViewGroup.MarginLayoutParams> {
                leftMargin = left
                topMargin = top
                rightMargin = right
                bottomMargin = bottom
            }
        }
    }
}
