/*
 * Single-line label that shows the memory value as "M=" followed by the value. The init block sets
 * its font, color and pixel text size, and keeps it out of autofill and accessibility.
 * setMemoryValue replaces the whole text on each call.
 */
package com.zenrolio.aicalc.feature.calculator.ui.widget.input

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatTextView
import com.zenrolio.calculator.freedecimal.R
import font.FontLoader
import support2.FontConfig

class MemoryIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        isEmojiCompatEnabled = false
        importantForAutofill = IMPORTANT_FOR_AUTOFILL_NO
        importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_NO
        isSingleLine = true
        setTypeface(FontLoader.load(context, FontConfig.Companion.MEMORY_FONT))
        setTextColor(context.getColor(R.color.on_surface))
        setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(R.dimen.memory_indicator_text_size))
        // In the layout editor, a sample value gives the preview some content.
        if (isInEditMode) {
            setMemoryValue("1234567890")
        }
    }

    fun setMemoryValue(value: CharSequence) {
        // Building through SpannableStringBuilder keeps any spans carried by value, and the result
        // is frozen into an immutable SpannedString; for example "12.5" becomes "M=12.5".
        text = SpannedString(
            SpannableStringBuilder().apply {
                append("M=")
                append(value)
            }
        )
    }
}
