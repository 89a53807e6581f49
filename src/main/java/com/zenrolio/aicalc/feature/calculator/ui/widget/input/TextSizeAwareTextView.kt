/*
 * Text view that reports its text size through onTextSizeChanged whenever a layout pass leaves the
 * size different from the last one sampled, such as after auto-sizing changes it.
 */
package com.zenrolio.aicalc.feature.calculator.ui.widget.input

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class TextSizeAwareTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /** Triggered on text size change. */
    var onTextSizeChanged: ((Float) -> Unit)? = null

    /**
     * Starts at the construction-time size, so the first layout reports only if the size has
     * changed since then; equal values are ignored.
     */
    private var lastTextSize by object : ObservableProperty<Float>(textSize) {

        override fun afterChange(
            property: KProperty<*>,
            oldValue: Float,
            newValue: Float
        ) {
            if (oldValue != newValue) onTextSizeChanged?.invoke(newValue)
        }
    }

    override fun onLayout(
        changed: Boolean,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int
    ) {
        super.onLayout(changed, left, top, right, bottom)
        // Sampling after super.onLayout reads the size that this layout pass settled on.
        lastTextSize = textSize
    }
}
