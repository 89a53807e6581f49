/*
 * Container for the two unit value rows. After inflation it sets their vertical margins from the
 * display helpers: the top row gets the value spacing above it, and the bottom row gets the top
 * spacing above and the value spacing below.
 */
package com.zenrolio.aicalc.feature.unit.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import com.zenrolio.aicalc.feature.unit.databinding.IncludeUnitValuesBinding
import display.valueSpacing
import display.valueTopSpacing
import by.kirich1409.viewbindingdelegate.viewBinding

class UnitsLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding by viewBinding { IncludeUnitValuesBinding.bind(this) }

    override fun onFinishInflate() {
        // Margins are set here because the binding needs the inflated children to exist.
        super.onFinishInflate()

        binding.top.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            topMargin = valueSpacing(context)
        }

        binding.bottom.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            topMargin = valueTopSpacing(context)
            bottomMargin = valueSpacing(context)
        }
    }
}
