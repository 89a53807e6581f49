/*
 * A horizontal row for one currency in the converter: it inflates its own layout, shows a
 * CurrencyRowState through setCurrencyState, and reports taps through two callbacks. Taps on the
 * currency container go to onCurrencyClicked. Taps on the expression container, caught by the
 * gesture detector or the click listener, and taps on the row itself go to onExpressionClicked.
 */
package com.zenrolio.aicalc.feature.converter.ui.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.LayoutInflater
import android.widget.LinearLayout
import by.kirich1409.viewbindingdelegate.viewBinding
import com.zenrolio.aicalc.feature.converter.databinding.ViewCurrencyLayoutBinding
import com.zenrolio.calculator.freedecimal.R
import state.CurrencyRowState

@SuppressLint("ClickableViewAccessibility")
class CurrencyLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    /**
     * This binds to this view, so it must not be read until the inflation in init has added the
     * children.
     */
    private val binding by viewBinding {
        ViewCurrencyLayoutBinding.bind(this)
    }

    private val gestureDetector =
        GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
            // A tap on the amount selects this row.
            override fun onSingleTapUp(e: android.view.MotionEvent): Boolean {
                onExpressionClicked?.invoke()
                return true
            }
        })

    init {
        orientation = HORIZONTAL

        // Attaching to this makes the inflated children belong to this LinearLayout.
        val view = LayoutInflater.from(context).inflate(R.layout.view_currency_layout, this, true)
        checkNotNull(view)

        binding.expressionContainer.setOnTouchListener { _, event -> gestureDetector.onTouchEvent(event) }
        binding.currencyContainer.setOnClickListener { onCurrencyClicked?.invoke() }
        binding.expressionContainer.setOnClickListener { onExpressionClicked?.invoke() }
        setOnClickListener { onExpressionClicked?.invoke() }
    }

    var onCurrencyClicked: (() -> Unit)? = null
    var onExpressionClicked: (() -> Unit)? = null

    fun setCurrencyState(currencyState: CurrencyRowState) {
        // Selection is passed down to the child views, so selected-state styling can react.
        isSelected = currencyState.selected
        binding.currencyCode.text = currencyState.currency.code
        binding.currencyIcon.setCurrency(currencyState.currency)
        binding.currencyInput.text = (currencyState.expression)
    }

}
