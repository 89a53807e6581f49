/*
 * Shows the calculator's expression and result fields, choosing at construction between a compact
 * layout and a portrait layout from a boolean resource. Both layouts supply the same scroll
 * container, expression field and result field. The equals sign exists only in compact, and the
 * status row and text size calculator only in portrait. inputMode sets the line heights in
 * portrait and the field visibility in compact; in portrait, the text size calculator switches the
 * mode itself. Copy, paste and menu requests from the fields or the context menu are forwarded to
 * the public callbacks.
 */
package com.zenrolio.aicalc.feature.calculator.ui.widget.input

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.zenrolio.aicalc.design.widget.RightAlignedHorizontalScrollView
import com.zenrolio.aicalc.feature.calculator.databinding.ViewInputLayoutBinding
import com.zenrolio.aicalc.feature.calculator.databinding.ViewInputLayoutPortraitBinding
import com.zenrolio.calculator.freedecimal.R
import unnamed.ActionPanelPopup
import unnamed.InputFieldType
import unnamed.InputMode
import java.util.Objects

class InputLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Exactly one of these two bindings is non-null, as decided in init by the layout_is_compact
     * resource.
     */
    private val compactBinding: ViewInputLayoutBinding?
    private val portraitBinding: ViewInputLayoutPortraitBinding?

    private val scrollContainer: RightAlignedHorizontalScrollView
    private val expressionField: ExpressionInputField
    private val resultField: ResultInputField

    /**
     * When true, the portrait status row is hidden in init and statusRow returns null.
     */
    private val displayStatusInBar = resources.getBoolean(R.bool.display_status_row_in_bar)

    private val smallLineHeight = context.resources
        .getDimensionPixelSize(R.dimen.display_line_height_small)
    private val bigLineHeight = context.resources
        .getDimensionPixelSize(R.dimen.display_line_height_big)

    /**
     * Recorded by setExpression and setResult, so updateVisibility can decide without reading the
     * fields' text.
     */
    private var hasExpression = false
    private var hasResult = false

    var onExpressionCopyClick: (() -> Unit)? = null
    var onExpressionPasteClick: (() -> Unit)? = null

    var onResultCopyClick: (() -> Unit)? = null

    var onMenuShowRequest: ((InputFieldType) -> Unit)? = null

    /**
     * Null in the compact layout, and also in portrait when the status row is shown in the bar
     * instead.
     */
    val statusRow: DisplayStatusRow?
        get() = if (portraitBinding != null && !displayStatusInBar) {
            portraitBinding.statusRow
        } else {
            null
        }

    /**
     * The setter pushes the mode to both fields and to the compact equals sign, then reapplies
     * line heights and visibility. Setting the same value again repeats all of these steps.
     */
    var inputMode: InputMode = InputMode.EXPRESSION
        set(value) {
            field = value
            expressionField.setInputMode(value)
            resultField.setInputMode(value)
            applyLineHeights()
            compactBinding?.equalsSign?.setInputMode(value)
            updateVisibility()
        }

    private fun applyLineHeights() {
        if (portraitBinding == null) {
            return
        }
        // Portrait only: EXPRESSION gives the expression container the big line height and the
        // result field the small one, and RESULT swaps them. Min and max are set equal, so each
        // height is fixed.
        val (statusHeight, resultHeight) = when (inputMode) {
            InputMode.EXPRESSION -> bigLineHeight to smallLineHeight
            InputMode.RESULT -> smallLineHeight to bigLineHeight
        }
        scrollContainer.layoutParams = (scrollContainer.layoutParams as LayoutParams).apply {
            matchConstraintMaxHeight = statusHeight
            matchConstraintMinHeight = statusHeight
        }
        resultField.layoutParams = (resultField.layoutParams as LayoutParams).apply {
            matchConstraintMaxHeight = resultHeight
            matchConstraintMinHeight = resultHeight
        }
    }

    init {
        val isTabletOrLandscape = resources.getBoolean(R.bool.layout_is_compact)

        // Both branches must assign all five view properties, because they are vals that the rest
        // of the class reads.
        if (isTabletOrLandscape) {
            LayoutInflater.from(context).inflate(R.layout.view_input_layout, this)

            val binding = ViewInputLayoutBinding.bind(this)

            compactBinding = binding
            portraitBinding = null

            scrollContainer = binding.expressionContainer
            expressionField = binding.expressionView
            resultField = binding.resultView
        } else {
            LayoutInflater.from(context).inflate(R.layout.view_input_layout_portrait, this)

            val binding = ViewInputLayoutPortraitBinding.bind(this)

            compactBinding = null
            portraitBinding = binding

            scrollContainer = binding.expressionContainer
            expressionField = binding.expressionView
            resultField = binding.resultView
        }

        // Setup padding
        val padding = context.resources.getDimensionPixelSize(R.dimen.input_layout_horizontal_padding)
        // Top and bottom each get the sum of the existing vertical paddings: with top 8 and bottom
        // 4, both become 12.
        val vertical = paddingTop + paddingBottom
        setPadding(padding, vertical, padding, vertical)

        // Setup status row
        if (displayStatusInBar) {
            portraitBinding?.statusRow?.isVisible = false
        }

        // This relies on inputMode being initialised above this init block. The setter does not
        // run here, so visibility is first applied by setExpression or setResult.
        applyLineHeights()

        // Setup callbacks
        scrollContainer.setOnLongClickListener {
            // A long press anywhere in the expression scroller opens the expression menu.
            showContextMenu(InputFieldType.EXPRESSION)
            true
        }
        resultField.onCopyClick = {
            onResultCopyClick?.invoke()
        }
        expressionField.onCopyClick = {
            onExpressionCopyClick?.invoke()
        }
        expressionField.onPasteClick = {
            onExpressionPasteClick?.invoke()
        }
        expressionField.onMenuShowRequest = {
            onMenuShowRequest?.invoke(InputFieldType.EXPRESSION)
        }
        resultField.onMenuShowRequest = {
            onMenuShowRequest?.invoke(InputFieldType.RESULT)
        }
        // A calculated size smaller than the expression field's current text size switches to
        // RESULT mode; otherwise the mode goes back to EXPRESSION.
        portraitBinding?.textSizeCalculator?.onTextSizeChanged = { textSize ->
            val isSmall = textSize < expressionField.textSize
            val newMode = if (isSmall) InputMode.RESULT else InputMode.EXPRESSION
            inputMode = newMode
        }
    }

    /**
     * Builds a new popup on each call, anchored at the chosen field; menu items are identified by
     * their string resource ids.
     */
    fun showContextMenu(location: InputFieldType) {
        val view = when (location) {
            InputFieldType.EXPRESSION -> expressionField
            InputFieldType.RESULT -> resultField
        }
        val menu = ActionPanelPopup(Objects.requireNonNull(view.context)).apply {
            when (location) {
                InputFieldType.EXPRESSION -> {
                    addItem(R.string.ac_copy)
                    addItem(R.string.ac_paste)
                }
                InputFieldType.RESULT -> {
                    addItem(R.string.ac_copy)
                }
            }
            setListener { item ->
                when (item as Int) {
                    R.string.ac_copy -> when (location) {
                        InputFieldType.EXPRESSION -> onExpressionCopyClick?.invoke()
                        InputFieldType.RESULT -> onResultCopyClick?.invoke()
                    }

                    R.string.ac_paste -> when (location) {
                        InputFieldType.EXPRESSION -> onExpressionPasteClick?.invoke()
                        // Paste is never added for the result field, so this branch only completes
                        // the when.
                        InputFieldType.RESULT -> {}
                    }
                }
            }
        }
        menu.showAt(view)
    }

    private fun updateVisibility() {
        val equalsSignView = compactBinding?.equalsSign
        val equalsSignVisible: Boolean
        val resultFieldVisible: Boolean

        // In EXPRESSION mode, both the result field and the equals sign are hidden. In RESULT
        // mode, the result shows only when it is non-empty, and the equals sign only when an
        // expression is present as well.
        when (inputMode) {
            InputMode.EXPRESSION -> {
                resultFieldVisible = false
                equalsSignVisible = false
            }

            InputMode.RESULT -> {
                resultFieldVisible = hasResult
                equalsSignVisible = resultFieldVisible && hasExpression
            }
        }

        // Only the compact layout has an equals sign, so in portrait this method changes nothing.
        if (equalsSignView != null) {
            resultField.isVisible = resultFieldVisible
            equalsSignView.isVisible = equalsSignVisible
        }
    }

    fun setExpression(expression: CharSequence) {
        // The SPANNABLE buffer type keeps the field's text as a Spannable, so spans on it can be
        // read or changed later.
        expressionField.setText(expression, TextView.BufferType.SPANNABLE)

        hasExpression = expression.isNotEmpty()

        updateVisibility()
    }

    fun setResult(result: CharSequence) {
        resultField.setText(result)

        hasResult = result.isNotEmpty()

        updateVisibility()
    }

    fun setResultCopyable(copyable: Boolean) {
        resultField.setContextMenuEnabled(copyable)
    }

}
