/*
 * Text view for settings category headings. Its init block runs after the base constructor has
 * applied XML attributes, so the typeface, size and colour set here override any given in layout
 * XML.
 */
package com.zenrolio.aicalc.feature.settings.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatTextView
import com.zenrolio.calculator.freedecimal.R
import fonts.SettingsFonts
import typefaces.loadTypeface

internal class CategoryTitle @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle,
) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        typeface = context.loadTypeface(SettingsFonts.regular)
        // getDimension already returns pixels, so COMPLEX_UNIT_PX keeps the size from being scaled
        // a second time.
        setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            context.resources.getDimension(R.dimen.category_title_text_size),
        )
        setTextColor(context.getColor(R.color.primary))
    }
}
