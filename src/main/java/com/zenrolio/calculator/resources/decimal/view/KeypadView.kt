/*
 * A keypad layout that shows or hides the pro-function rows and column and shares LinearLayout
 * weights among rows, spaces and keys. View binding is attached lazily to this view; its nullable
 * fields are views that only some layout variants contain. onFinishInflate runs both updates once
 * the children exist, and each later assignment to proButtonsVisible runs them again through the
 * delegate. updateWeights also passes the chosen weights down to every KeyView so each glyph
 * square keeps its proportion.
 */
package com.zenrolio.calculator.resources.decimal.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.Space
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.children
import androidx.core.view.descendants
import app.display2.DecimalLinearLayout
import app.display2.KeypadViewInjector
import app.display2.KeypadWeights
import com.zenrolio.calculator.freedecimal.R
import com.zenrolio.calculator.resources.decimal.databinding.KeypadBinding
import keypad.KeypadAdapter
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class KeypadView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    DecimalLinearLayout(context, attrs, 0) {

    /**
     * Binding is deferred because bind looks up children by id, and they exist only after
     * inflation.
     */
    private val bindingLazy = lazy(LazyThreadSafetyMode.NONE) { KeypadBinding.bind(this) }

    private val binding get() = bindingLazy.value

    private class ProButtonsObserver(
        value: Boolean,
        private val view: KeypadView
    ) : ObservableProperty<Boolean>(value) {
        override fun afterChange(property: KProperty<*>, oldValue: Boolean, newValue: Boolean) {
            view.updateProButtonsVisibility()
            view.updateWeights()
        }
    }

    private val proButtonsVisibleDelegate = ProButtonsObserver(false, this)

    var proButtonsVisible: Boolean by proButtonsVisibleDelegate

    private val keypadWeights = KeypadWeights

    init {
        // One-time injection, skipped in the layout editor
        if (!isInEditMode && !injected) {
            injected = true
            generatedComponent() as KeypadViewInjector
        }
    }

    /**
     * The row and its spacer are GONE, so they free their space, while the column is only
     * INVISIBLE, so it keeps its width and the other columns do not widen.
     */
    fun updateProButtonsVisibility() {
        binding.rowProFunctions?.apply {
            visibility = if (proButtonsVisible) View.VISIBLE else View.GONE
        }

        binding.spaceRowProFunctions?.apply {
            visibility = if (proButtonsVisible) View.VISIBLE else View.GONE
        }

        binding.columnProFunctions?.apply {
            visibility = if (proButtonsVisible) View.VISIBLE else View.INVISIBLE
        }
    }

    fun updateWeights() {
        // Layouts without the swipeable row skip every weight change below, including digit rows,
        // spaces and keys.
        if (binding.rowSwipeable == null) {
            return
        }

        val weightsSource = if (proButtonsVisible) KeypadWeights.PRO else KeypadWeights.ADVANCED

        val keyWidth = ResourcesCompat.getFloat(resources, weightsSource.normalVerticalWeight())
        val keyHeight = ResourcesCompat.getFloat(resources, weightsSource.advancedVerticalWeight())

        (binding.rowSwipeable?.adapter as? KeypadAdapter)?.apply {
            this.keyWidth = keyWidth
            this.keyHeight = keyHeight
            // Items are re-bound so they pick up the new key size.
            notifyDataSetChanged()
        }

        listOfNotNull(
            binding.rowSwipeable,
            binding.rowProFunctions,
            binding.rowMemory?.row,
            binding.rowAdvmath?.row
        ).forEach {
            it.setLayoutWeight(keyHeight)
        }

        listOfNotNull(
            binding.digitsRow1,
            binding.digitsRow2,
            binding.digitsRow3,
            binding.digitsRow4,
            binding.digitsRow5
        ).forEach {
            it.setLayoutWeight(keyWidth)
        }

        // descendants walks the tree recursively, so nested keys are reached. Each key gets
        // keyWidth as its tall weight and keyHeight as its short weight: with 1.0 and 0.7, a 300
        // px tall key sizes its glyph against 210 px.
        descendants
            .filterIsInstance<KeyView>()
            .forEach {
                it.tallWeight = keyWidth
                it.shortWeight = keyHeight
                it.updateBounds()
                it.invalidate()
            }

        val weightTag = context.getString(R.string.tag_changes_weight)
        val spaceWeight = ResourcesCompat.getFloat(resources, R.dimen.portrait_keypad_distance_vertical_weight)

        // Only spaces tagged as weight-changing follow the vertical distance weight
        children
            .filterIsInstance<Space>()
            .filter { it.tag == weightTag }
            .forEach {
                it.setLayoutWeight(spaceWeight)
            }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        updateProButtonsVisibility()
        updateWeights()
    }

    companion object {
        /**
         * The view must have LinearLayout.LayoutParams, or the cast throws. The weight is changed
         * in place on the existing params.
         */
        fun View.setLayoutWeight(weight: Float) {
            (layoutParams as LinearLayout.LayoutParams).weight = weight
        }
    }
}
