/*
 * A vertical RecyclerView that sets up its own layout manager, item animator, divider decoration
 * and CurrencyAdapter, and passes row clicks on to onCurrencyClicked.
 */
package com.zenrolio.aicalc.feature.converter.list.ui.widget.recyclerview

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.animation.GravityItemAnimator
import app.animation.GroupDividerDecoration
import app.currencies.item.CurrencyItem
import com.zenrolio.calculator.freedecimal.R

class CurrenciesList @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : RecyclerView(context, attrs) {

    var onCurrencyClicked: ((CurrencyItem) -> Unit)? = null

    init {
        layoutManager = LinearLayoutManager(context)
        setHasFixedSize(true)

        itemAnimator = GravityItemAnimator().apply {
            // Change animations are off, so rows rebound after each list update are not
            // cross-faded.
            supportsChangeAnimations = false
        }

        addItemDecoration(GroupDividerDecoration(context.getColor(R.color.item_currency_divider)))

        val adapter = CurrencyAdapter()
        // The adapter calls this on every bind. The handler reads onCurrencyClicked only when a
        // click happens, so the callback can be assigned after construction.
        adapter.clickListener = { holder, item ->
            holder.itemView.setOnClickListener { onCurrencyClicked?.invoke(item) }
        }
        this.adapter = adapter
    }
}
