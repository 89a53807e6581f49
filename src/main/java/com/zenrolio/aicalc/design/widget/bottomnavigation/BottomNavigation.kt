/*
 * Fills a bottom navigation bar with one tab view per TabType, in the enum's declared order. Each
 * tab gets equal width, its own icon and title, and a click handler that reports the tab's type
 * through the inherited onItemClick callback.
 */
package com.zenrolio.aicalc.design.widget.bottomnavigation

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.LinearLayout
import unnamed.ItemListLayout
import androidx.appcompat.content.res.AppCompatResources
import com.zenrolio.calculator.freedecimal.R
import navigation.TabItemView
import navigation.TabType

public class BottomNavigation @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ItemListLayout(context, attrs, defStyleAttr) {

    /**
     * Tab views keyed by type; the same views are also put into the inherited items map.
     */
    private val itemViews: Map<TabType, TabItemView>

    init {
        itemViews = TabType.entries.associateWith { model ->
            TabItemView(context).apply {

                // Zero width with weight 1 splits the free width equally in a horizontal
                // LinearLayout, so each of the four tabs gets a quarter.
                layoutParams = LinearLayout.LayoutParams(
                    0,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                ).apply {
                    weight = 1f
                }
                // The when is exhaustive, so a new TabType cannot compile without an icon and a
                // title chosen here.
                val icon = when (model) {
                    TabType.CALCULATOR -> R.drawable.ic_calculator
                    TabType.SCIENTIFIC ->R.drawable.ic_scientific
                    TabType.CURRENCY -> R.drawable.ic_converter
                    TabType.UNIT -> R.drawable.ic_unit
                }
                // checkNotNull throws IllegalStateException if the drawable cannot be loaded, so
                // construction fails instead of showing a tab without an icon.
                setIcon(checkNotNull(AppCompatResources.getDrawable(context, icon)))
                val text = when (model) {
                    TabType.CALCULATOR -> R.string.ac_tab_title_calculator
                    TabType.SCIENTIFIC ->R.string.ac_tab_title_scientific
                    TabType.CURRENCY -> R.string.ac_tab_title_currency
                    TabType.UNIT -> R.string.ac_tab_title_unit
                }
                setText(context.getString(text))

                setOnClickListener {
                    // onItemClick is read at click time, so a listener set after construction
                    // still receives clicks. While it is null, clicks are dropped.
                    onItemClick?.invoke(model)
                }

                // Registered and added while associateWith runs, so children appear in TabType
                // order.
                this@BottomNavigation.items[model] = this
                this@BottomNavigation.addView(this)
            }
        }
    }
}
