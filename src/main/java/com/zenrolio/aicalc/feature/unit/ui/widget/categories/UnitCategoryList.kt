/*
 * A horizontal-style list of category chips, one per UnitCategory entry, that marks one as
 * selected and reports taps by position. The view builds its own adapter and spacing decoration
 * when constructed. The owner assigns onCategoryClicked to receive the tapped index and calls
 * setSelectedCategory to move the check, because a tap alone never changes the selection.
 */
package com.zenrolio.aicalc.feature.unit.ui.widget.categories

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import com.zenrolio.calculator.freedecimal.R
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zenrolio.aicalc.feature.unit.databinding.ItemUnitCategoryBinding
import unnamed.SpacingItemDecoration
import unnamed.UnitCategory

class UnitCategoryList @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RecyclerView(context, attrs) {

    var onCategoryClicked: (Int) -> Unit = {}

    init {
        // The lambda reads onCategoryClicked on each call, so assigning the property after
        // construction still takes effect.
        val onItemClicked = { index: Int ->
            onCategoryClicked(index)
        }
        adapter = UnitCategoryAdapter(onItemClicked)
        itemAnimator = null

        val spacing = context.resources.getDimensionPixelOffset(R.dimen.unit_category_item_distance)
        val paddingEnd = context.resources.getDimensionPixelOffset(R.dimen.unit_category_item_padding_end)
        addItemDecoration(SpacingItemDecoration(spacing, paddingEnd))
    }

    /**
     * The cast relies on the adapter assigned in init; replacing the adapter would make this throw
     * ClassCastException.
     */
    fun setSelectedCategory(index: Int) {
        (adapter as UnitCategoryAdapter).selected = index
    }

    /** One chip a category, the selected one checked. */
    private class UnitCategoryAdapter(private val onItemClicked: (Int) -> Unit) : Adapter<CategoryHolder>() {
        var selected = DEFAULT_INDEX
            set(value) {
                // Setting the current index again returns early, skipping a full rebind of every
                // chip.
                if (field == value) return
                field = value
                notifyDataSetChanged()
            }

        override fun getItemCount() = UnitCategory.entries.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_unit_category, parent, false)
            return CategoryHolder(ItemUnitCategoryBinding.bind(view))
        }

        override fun onBindViewHolder(holder: CategoryHolder, position: Int) {
            holder.binding.label.setText(UnitCategory.entries[position].nameRes)
            holder.binding.background.isChecked = position == selected
            holder.binding.check.visibility = if (position == selected) View.VISIBLE else View.GONE
            // Each bind replaces the listener with one capturing this position, which equals the
            // category's index in the entries.
            holder.binding.background.setOnClickListener { onItemClicked(position) }
        }
    }

    private class CategoryHolder(val binding: ItemUnitCategoryBinding) : ViewHolder(binding.root)

    companion object {

        const val DEFAULT_INDEX = 0
    }
}
