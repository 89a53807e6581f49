package app.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.animation.GroupItemType
import app.currencies.item.CurrencyItem
import com.zenrolio.calculator.freedecimal.R

/**
 * A row of the currency list: the currency's icon, code and name, and a check on the current one.
 */
class CurrencyView(context: Context) : FrameLayout(context) {
    var itemType: GroupItemType = GroupItemType.MIDDLE

    init {
        layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        LayoutInflater.from(context).inflate(R.layout.item_currency, this, true)
    }
}

/** Rows are the same currency, and unchanged when all they show is equal. */
class ItemDiffCallback : DiffUtil.ItemCallback<CurrencyItem>() {
    override fun areItemsTheSame(oldItem: CurrencyItem, newItem: CurrencyItem) = oldItem.currency == newItem.currency

    override fun areContentsTheSame(oldItem: CurrencyItem, newItem: CurrencyItem) = oldItem == newItem
}
