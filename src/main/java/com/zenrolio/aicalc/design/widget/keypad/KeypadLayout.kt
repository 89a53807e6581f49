/*
 * Shows a calculator keypad that switches between a basic and a scientific arrangement of one
 * shared set of key views. Both layouts are inflated, but only the scientific one is added as a
 * child; the basic one just supplies constraints, with the scientific-only keys set to GONE.
 * applyMode pushes the mode to every key and applies the matching ConstraintSet, optionally
 * animated. Key clicks, the decimal symbol and the secondary mode are fanned out to the matching
 * keys among the descendants.
 */
package com.zenrolio.aicalc.design.widget.keypad

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.descendants
import androidx.transition.TransitionManager
import com.zenrolio.aicalc.design.databinding.IncludeKeypadBasicBinding
import com.zenrolio.aicalc.design.databinding.IncludeKeypadScientificBinding
import com.zenrolio.aicalc.design.widget.keypad.key.KeypadButton
import com.zenrolio.calculator.freedecimal.R
import unnamed.KeypadMode
import keypad.KeypadTransition
import keys.DecimalSymbol
import keys.DecimalSymbolAware
import keys.SecondaryModeAware

class KeypadLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Keys hidden in basic mode. ConstraintSet matches views by id, so these ids must be present
     * in the scientific layout.
     */
    private val scientificKeyIds = listOf(
        R.id.keypad_cbrt,
        R.id.keypad_factorial,
        R.id.keypad_x2,
        R.id.keypad_invert,
        R.id.keypad_ln,
        R.id.keypad_pi,
        R.id.keypad_sin,
        R.id.keypad_2nd,
        R.id.keypad_cos,
        R.id.keypad_e,
        R.id.keypad_log10,
        R.id.keypad_xn,
        R.id.keypad_x3,
        R.id.keypad_sqrt,
        R.id.keypad_tan,
        R.id.keypad_sinh,
        R.id.keypad_cosh,
        R.id.keypad_tanh,
        R.id.keypad_mc,
        R.id.keypad_m_plus,
        R.id.keypad_m_minus,
        R.id.keypad_mr,
    )

    /**
     * Default used when the layout attribute is absent; init replaces it with the attribute's
     * value.
     */
    private var currentMode: KeypadMode = KeypadMode.SCIENTIFIC
    private val transition = KeypadTransition()

    private val basicConstraints: ConstraintSet
    private val scientificConstraints: ConstraintSet

    private val scientificBinding: IncludeKeypadScientificBinding
    private val scientificRoot: ConstraintLayout

    /**
     * Lazy so the search runs on first use, after init has added scientificRoot. Read earlier, it
     * would cache an empty list for good. NONE skips locking, so it must only be touched from one
     * thread.
     */
    private val buttons: List<KeypadButton> by lazy(LazyThreadSafetyMode.NONE) {
        descendants.filterIsInstance<KeypadButton>().toList()
    }

    private val secondaryModeAwareButtons: List<SecondaryModeAware> by lazy(LazyThreadSafetyMode.NONE) {
        descendants.filterIsInstance<SecondaryModeAware>().toList()
    }

    private val decimalSymbolAwareButtons: List<DecimalSymbolAware> by lazy(LazyThreadSafetyMode.NONE) {
        descendants.filterIsInstance<DecimalSymbolAware>().toList()
    }

    var onKeyClick: ((View) -> Unit)? = null

    init {
        val inflater = LayoutInflater.from(context)
        // Inflated only so its constraints can be copied; it is never attached.
        val basicRoot = IncludeKeypadBasicBinding.inflate(inflater, null, false).root
        scientificBinding = IncludeKeypadScientificBinding.inflate(
            LayoutInflater.from(context), null, false
        )
        scientificRoot = scientificBinding.root

        // Basic mode reuses the scientific layout with the scientific keys hidden
        basicConstraints = ConstraintSet().apply {
            // Positions come from the basic layout but are later applied to the scientific root,
            // so the two layouts must share key ids.
            clone(basicRoot)
            scientificKeyIds.forEach { keyId ->
                setVisibility(keyId, View.GONE)
            }
        }
        scientificConstraints = ConstraintSet().apply {
            clone(scientificRoot)
        }

        layoutDirection = View.LAYOUT_DIRECTION_LTR

        context.obtainStyledAttributes(attrs, R.styleable.KeypadLayout, 0, 0).apply {
            // Attribute index 0 holds a KeypadMode ordinal, with the current mode as the default.
            // An ordinal outside entries throws IndexOutOfBoundsException.
            currentMode = KeypadMode.entries[getInteger(0, currentMode.ordinal)]
            recycle()
        }

        // Must come before applyMode, whose first read of the lazy buttons list needs the keys to
        // already be descendants.
        addView(scientificRoot)
        applyMode(currentMode, false)

        // One shared listener reads onKeyClick at click time, so the callback can be set after
        // construction. While it is null, clicks do nothing.
        val keyClickListener = View.OnClickListener { view ->
            onKeyClick?.invoke(view)
        }
        buttons.forEach {
            it.setOnClickListener(keyClickListener)
        }
    }

    fun applyMode(mode: KeypadMode, animate: Boolean) {
        currentMode = mode
        buttons.forEach { button ->
            button.mode = mode
        }
        // Started before the constraints change, so the transition animates keys from their old
        // positions to the new ones.
        if (animate) {
            TransitionManager.beginDelayedTransition(this, transition)
        }
        val constraintSet = when (mode) {
            KeypadMode.BASIC -> basicConstraints
            KeypadMode.SCIENTIFIC -> scientificConstraints
        }
        // Always applied to the one attached root, so the same key views and their listeners carry
        // over between modes.
        constraintSet.applyTo(scientificRoot)
    }

    fun setDecimalSymbol(symbol: DecimalSymbol) {
        // Forwards the symbol to each DecimalSymbolAware descendant found on the first call; the
        // layout itself stores nothing.
        decimalSymbolAwareButtons.forEach {
            it.setDecimalSymbol(symbol)
        }
    }

    fun setSecondaryMode(secondaryMode: Boolean) {
        // Same fan-out for secondary mode, using the list cached on the first call.
        secondaryModeAwareButtons.forEach {
            it.setSecondaryMode(secondaryMode)
        }
    }

}
