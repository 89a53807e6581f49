/*
 * Binds CurrencyItem rows into CurrencyView holders, choosing each row's group type from the item
 * that follows it. After every list change, it scrolls the host RecyclerView to the top and
 * rebinds all rows. Each bind hands the holder to clickListener so the owner can attach click
 * handling.
 */
package com.zenrolio.aicalc.feature.converter.list.ui.widget.recyclerview

import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.animation.GroupItemType
import app.animation.GroupedListItemViewHolder
import app.currencies.item.CurrencyItem
import app.ui.CurrencyView
import app.ui.ItemDiffCallback
import by.kirich1409.viewbindingdelegate.LazyViewBindingProperty
import com.zenrolio.aicalc.feature.converter.databinding.ItemCurrencyBinding

class CurrencyAdapter : ListAdapter<CurrencyItem, CurrencyAdapter.CurrencyViewHolder>(ItemDiffCallback()) {

    var clickListener: ((CurrencyViewHolder, CurrencyItem) -> Unit)? = null
    /**
     * Assigned in onAttachedToRecyclerView, which must happen before any list is submitted.
     */
    lateinit var recyclerView: RecyclerView

    override fun onCurrentListChanged(previousList: MutableList<CurrencyItem>, currentList: MutableList<CurrencyItem>) {
        recyclerView.scrollToPosition(0)
        // Rebinds every row because a row's group type depends on its neighbour, and diffing does
        // not refresh rows that are themselves unchanged.
        notifyItemRangeChanged(0, itemCount)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = recyclerView
    }

    inner class CurrencyViewHolder(val view: CurrencyView) : RecyclerView.ViewHolder(view),
        GroupedListItemViewHolder {

        override lateinit var item: CurrencyItem

        val binding: ItemCurrencyBinding by LazyViewBindingProperty { holder: CurrencyViewHolder ->
            ItemCurrencyBinding.bind(holder.itemView)
        }
    }

    override fun onBindViewHolder(holder: CurrencyViewHolder, position: Int) {

        val item = getItem(position)
        val binding = holder.binding

        with(holder) {
            this.item = item
            // Uses the next item in currentList, or null for the last row, to choose how the row
            // is grouped.
            view.itemType = GroupItemType.resolver.computeItemType(
                item = item,
                nextItem = currentList.getOrNull(bindingAdapterPosition + 1)
            )
        }

        val currency = item.currency

        with(binding) {
            icon.setCurrency(currency)
            this.code.text = currency.code
            this.name.text = item.name
            check.isVisible = item.isChecked
        }

        // Runs on every bind, so a listener set here replaces the one left by the item this holder
        // showed before.
        clickListener?.invoke(holder, item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CurrencyViewHolder =
        CurrencyViewHolder(CurrencyView(parent.context))
}
