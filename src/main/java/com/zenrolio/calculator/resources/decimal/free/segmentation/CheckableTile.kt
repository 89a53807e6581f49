/*
 * A FrameLayout tile that implements Checkable. It inflates view_checkable_tile into itself and
 * sets its label from the ClickableTile styleable. The checked state shows in two ways: the check
 * view becomes visible, and state_checked is added to the drawable state so state-list drawables
 * react. setChecked is the one place that writes the flag, and toggle goes through it.
 */
package com.zenrolio.calculator.resources.decimal.free.segmentation

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Checkable
import android.widget.FrameLayout
import com.zenrolio.calculator.freedecimal.R
import com.zenrolio.calculator.resources.decimal.free.databinding.ViewCheckableTileBinding

internal class CheckableTile @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs), Checkable {

    /**
     * The layout is inflated without attaching and then added by hand, so the binding wraps the
     * exact child that sits inside this frame.
     */
    private val binding =
        ViewCheckableTileBinding.bind(
            LayoutInflater.from(context)
                .inflate(R.layout.view_checkable_tile, this, false)
                .also { view -> addView(view) }
        )
            .also { binding: ViewCheckableTileBinding ->
                binding.root.minHeight = minimumHeight

                // Index 0 reads the first attribute in the ClickableTile styleable. The typed
                // array must be recycled once it has been read.
                val array = context.obtainStyledAttributes(attrs, R.styleable.ClickableTile, 0, 0)
                binding.text.text = array.getString(0)
                array.recycle()
            }

    private var checked: Boolean = false

    override fun isChecked() = checked

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // One extra slot is reserved so that mergeDrawableStates has room for state_checked
        // without running past the array.
        val drawableState = super.onCreateDrawableState(extraSpace + 1)
        if (checked) {
            mergeDrawableStates(drawableState, checkedState)
        }
        return drawableState
    }

    override fun setChecked(checked: Boolean) {
        this.checked = checked
        // INVISIBLE rather than GONE keeps the check's space, so the tile's layout does not shift
        // when it is toggled.
        binding.check.visibility = if (this.checked) View.VISIBLE else View.INVISIBLE
        refreshDrawableState()
    }

    override fun toggle() {
        // Assigning isChecked calls setChecked, so toggling also updates the check view and the
        // drawable state.
        isChecked = !checked
    }

    private companion object {
        val checkedState = intArrayOf(android.R.attr.state_checked)
    }
}
