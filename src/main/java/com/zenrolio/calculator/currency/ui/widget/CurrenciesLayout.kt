/*
 * Root ConstraintLayout of the currency screen that tunes child spacing once its children are
 * inflated. Compact configurations keep the XML values unchanged. Otherwise the top and bottom
 * blocks get TextReader's outer and inner margins, and the update-date spacer's height depends on
 * the screen aspect ratio.
 */
package com.zenrolio.calculator.currency.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import com.zenrolio.calculator.freedecimal.R
import unnamed.AppUtils
import unnamed.ScreenAspectRatio
import unnamed.TextReader

class CurrenciesLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : ConstraintLayout(context, attrs, defStyle) {

    /**
     * Runs after inflation, so the three child ids must already be present in the inflated layout.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()

        if (resources.getBoolean(R.bool.layout_is_compact)) {
            return
        }

        findViewById<View>(R.id.currency_top).updateLayoutParams<ViewGroup.MarginLayoutParams> {
            topMargin = TextReader.getOuterMargin(context)
        }
        findViewById<View>(R.id.currency_bottom).updateLayoutParams<ViewGroup.MarginLayoutParams> {
            topMargin = TextReader.getInnerMargin(context)
            bottomMargin = TextReader.getOuterMargin(context)
        }
        findViewById<View>(R.id.update_date_spacer).updateLayoutParams<ViewGroup.LayoutParams> {
            // Ratios comparing at or below SIXTEEN_NINE get the small spacer; any other ratio gets
            // the regular height.
            height = when (AppUtils.getAspectRatio(context) <= ScreenAspectRatio.SIXTEEN_NINE) {
                true -> context.resources.getDimensionPixelSize(R.dimen.converter_update_date_spacer_height_small)
                false -> context.resources.getDimensionPixelSize(R.dimen.converter_update_date_spacer_height)
            }
        }
    }
}
