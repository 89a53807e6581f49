/*
 * Text view for the expression line. A long press calls onMenuShowRequest only when the inherited
 * isContextMenuEnabled flag is set. refresh colors the text from the inherited inputMode: full
 * on_surface color in EXPRESSION mode and the variant color in RESULT mode.
 */
package com.zenrolio.aicalc.feature.calculator.ui.widget.input

import android.content.Context
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import com.zenrolio.calculator.freedecimal.R
import unnamed.InputMode
import unnamed.InputTextView

class ExpressionInputField @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : InputTextView(context, attrs, defStyleAttr) {

    /** Triggered on context menu show request. */
    var onMenuShowRequest: (() -> Unit)? = null

    /** Triggered on copy button click in the context menu. */
    var onCopyClick: (() -> Unit)? = null

    /** Triggered on paste button click in the context menu. */
    var onPasteClick: (() -> Unit)? = null

    private val textColor = ContextCompat.getColor(context, R.color.on_surface)
    private val variantTextColor = ContextCompat.getColor(context, R.color.on_surface_variant)

    init {
        setOnLongClickListener {
            if (isContextMenuEnabled) onMenuShowRequest?.invoke()
            // Returning the flag consumes the long press only when the menu is enabled; otherwise
            // the press falls through to default handling.
            isContextMenuEnabled
        }
    }

    override fun refresh() {
        val color = when (inputMode) {
            InputMode.EXPRESSION -> textColor
            InputMode.RESULT -> variantTextColor
        }
        setTextColor(color)
    }
}
