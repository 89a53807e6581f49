/*
 * After inflation, sets the vertical margins of the two currency rows from CurrencyMargins and
 * sizes the update-date spacer by window height. The outer margin goes above the top row and below
 * the bottom row, and the inner margin separates the rows. Left and right margins are carried over
 * unchanged.
 */
package com.zenrolio.aicalc.feature.converter.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.zenrolio.calculator.freedecimal.R
import unnamed.CurrencyMargins

class CurrenciesLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    override fun onFinishInflate() {
        super.onFinishInflate()

        requireViewById<View>(R.id.currency_top).apply {
            val topMargin = CurrencyMargins.outerMargin(this@CurrenciesLayout.context)
            // The existing side and bottom margins are read so that only the top margin changes.
            // If the params are not margin params, these reads fall back to 0.
            val leftMargin = (layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin ?: 0
            val rightMargin = (layoutParams as? ViewGroup.MarginLayoutParams)?.rightMargin ?: 0
            val bottomMargin = (layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0

            // This hard cast throws ClassCastException if the params are not MarginLayoutParams,
            // even though the reads above tolerate that case.
            val params = layoutParams as ViewGroup.MarginLayoutParams
            params.leftMargin = leftMargin
            params.topMargin = topMargin
            params.rightMargin = rightMargin
            params.bottomMargin = bottomMargin
            // Reassigning layoutParams makes the new margins take effect.
            layoutParams = params
        }

        requireViewById<View>(R.id.currency_bottom).apply {
            // The existing bottom margin is not kept here. Both vertical margins come from
            // CurrencyMargins.
            val topMargin = CurrencyMargins.innerMargin(this@CurrenciesLayout.context)
            val bottomMargin = CurrencyMargins.outerMargin(this@CurrenciesLayout.context)
            val leftMargin = (layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin ?: 0
            val rightMargin = (layoutParams as? ViewGroup.MarginLayoutParams)?.rightMargin ?: 0

            val params = layoutParams as ViewGroup.MarginLayoutParams
            params.leftMargin = leftMargin
            params.topMargin = topMargin
            params.rightMargin = rightMargin
            params.bottomMargin = bottomMargin
            layoutParams = params
        }

        requireViewById<View>(R.id.update_date_spacer).apply {
            val layoutParams = layoutParams as ViewGroup.LayoutParams
            val context = this@CurrenciesLayout.context
            // Short screens get the small spacer height.
            layoutParams.height =
                if (resources.displayMetrics.heightPixels < context.resources.getDimensionPixelSize(R.dimen.app_toolbar_tall_window_height)) context.resources.getDimensionPixelSize(R.dimen.converter_update_date_spacer_height_small) else context.resources.getDimensionPixelSize(
                    R.dimen.converter_update_date_spacer_height
                )
            this.layoutParams = layoutParams
        }
    }
}
