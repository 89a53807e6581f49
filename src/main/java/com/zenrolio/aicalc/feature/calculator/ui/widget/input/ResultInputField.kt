/*
 * Text view for the result line, with the same long-press handling as the expression field but
 * inverted colors. It uses the full on_surface color in RESULT mode and the variant color in
 * EXPRESSION mode, so the line that matches the current mode stands out.
 */
package com.zenrolio.aicalc.feature.calculator.ui.widget.input

import android.content.Context
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import com.zenrolio.calculator.freedecimal.R
import unnamed.InputMode
import unnamed.InputTextView

class ResultInputField @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : InputTextView(context, attrs, defStyleAttr) {

    /** Triggered on copy button click in the context menu. */
    var onCopyClick: (() -> Unit)? = null

    /** Triggered on context menu show request. */
    var onMenuShowRequest: (() -> Unit)? = null

    private val textColor = ContextCompat.getColor(context, R.color.on_surface)
    private val variantTextColor = ContextCompat.getColor(context, R.color.on_surface_variant)

    init {
        setOnLongClickListener {
            if (isContextMenuEnabled) onMenuShowRequest?.invoke()
            // A true return consumes the press; when the menu is disabled the press goes to
            // default handling.
            isContextMenuEnabled
        }
    }

    override fun refresh() {
        val color = when (inputMode) {
            InputMode.EXPRESSION -> variantTextColor
            InputMode.RESULT -> textColor
        }
        setTextColor(color)
    }
}
