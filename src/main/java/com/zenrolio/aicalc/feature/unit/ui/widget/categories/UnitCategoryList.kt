package com.zenrolio.aicalc.feature.unit.ui.widget.categories

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import com.zenrolio.calculator.freedecimal.R
import unitcategory.SpacingItemDecoration
import ui.unitcategory.UnitCategoryAdapter

class UnitCategoryList @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RecyclerView(context, attrs) {

    var onCategoryClicked: (Int) -> Unit = {}

    init {
        // Clicks go through this lambda, so the adapter always calls the current
        // onCategoryClicked, even when it is reassigned after construction.
        val onItemClicked = { index: Int ->
            onCategoryClicked(index)
        }
        adapter = UnitCategoryAdapter(onItemClicked)
        // With no item animator, item changes are redrawn in place without change animations.
        itemAnimator = null

        val spacing = context.resources.getDimensionPixelOffset(R.dimen.unit_category_item_distance)
        val paddingEnd = context.resources.getDimensionPixelOffset(R.dimen.unit_category_item_padding_end)
        addItemDecoration(SpacingItemDecoration(spacing, paddingEnd))
    }

    companion object {

        const val DEFAULT_INDEX = 0
    }
}
