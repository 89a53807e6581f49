/*
 * An AppCompatTextView that swaps its typeface for the regular one from FontConfig as soon as it
 * is constructed.
 */
package com.zenrolio.aicalc.feature.converter.list.ui.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import typefaces.loadTypeface
import support2.FontConfig

class EmptyListMessageTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle,
) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        // Runs after the superclass constructor, so it overrides any typeface set through XML
        // attributes or styles.
        typeface = context.loadTypeface(FontConfig.REGULAR)
    }
}
