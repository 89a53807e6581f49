/*
 * A text view for an exchange-rate line that, when created, replaces its typeface with the one
 * applyFont returns for FontConfig.REGULAR.
 */
package com.zenrolio.aicalc.feature.converter.ui.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import support2.FontConfig
import ui.applyFont

class CurrencyRateTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = android.R.attr.textViewStyle,
) : AppCompatTextView(context, attrs, defStyle) {

    init {
        typeface = context.applyFont(typeface, FontConfig.REGULAR)
    }
}
