package com.zenrolio.aicalc.feature.converter.ui.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.LayoutInflater
import android.widget.LinearLayout
import app.currency.CurrencyClickListener
import app.extensions.viewBinding
import app.listeners2.ViewGestureListener
import app.listeners2.ViewTouchListener
import com.zenrolio.aicalc.feature.converter.databinding.ViewCurrencyLayoutBinding
import com.zenrolio.calculator.freedecimal.R
import state.CurrencyRowState
import viewbinding2.ViewGroupBinder

@SuppressLint("ClickableViewAccessibility")
class CurrencyLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    private val binding by viewBinding {
        ViewGroupBinder(ViewCurrencyLayoutBinding::class.java).bind(this)
    }

    /**
     * Property initializers run before the init block, so this detector exists before any listener
     * is attached.
     */
    private val gestureDetector =
        GestureDetector(context, ViewGestureListener(this, 1))

    init {
        orientation = HORIZONTAL

        // With attachToRoot true the inflated views become this row's children. The binding is
        // first read below, after they exist.
        val view = LayoutInflater.from(context).inflate(R.layout.view_currency_layout, this, true)
        checkNotNull(view)

        binding.expressionContainer.setOnTouchListener(ViewTouchListener(this, 3))
        binding.currencyContainer.setOnClickListener(CurrencyClickListener(this, 0))
        binding.expressionContainer.setOnClickListener(CurrencyClickListener(this, 1))
    }

    var onCurrencyClicked: (() -> Unit)? = null
    var onExpressionClicked: (() -> Unit)? = null

    /**
     * Setting isSelected on this ViewGroup also passes the state to its children. Every field is
     * rewritten on each call, so rebinding a reused row leaves no stale values.
     */
    fun setCurrencyState(currencyState: CurrencyRowState) {
        isSelected = currencyState.selected
        binding.currencyCode.text = currencyState.currency.code
        binding.currencyIcon.setCurrency(currencyState.currency)
        binding.currencyInput.text = (currencyState.expression)
    }

}
