/*
 * Hosts a horizontally scrollable row of chip tabs, plus an optional navigation icon, inflated
 * from a layout into this LinearLayout. setTabs rebuilds every chip and then selects the default
 * one. A chip click or a call to updateSelectedChip checks only the matching chip, shows its check
 * mark and scrolls it toward the centre of the scroller. Scrolling needs measured widths, so a
 * request made before layout is kept in pendingScrollIndex and replayed from onLayout.
 * onTabSelected fires only for chip clicks, not for programmatic selection.
 */
package com.zenrolio.aicalc.design.widget.tabbar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.view.isVisible
import com.zenrolio.aicalc.design.databinding.ItemChipTabBinding
import com.zenrolio.aicalc.design.databinding.ViewToolTabBarBinding
import com.zenrolio.calculator.freedecimal.R
import unnamed.AppUtils
import unnamed.NavigationIcon
import unnamed.isHidden
import unnamed.setOnClickAction

/**
 * A horizontal bar of chip tabs, only one of which is selected at a time.
 * 
 * Tabs are set with [setTabs].
 * This bar can optionally contain a navigation icon via [setNavigationIcon].
 */
class ToolTabBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * attachToRoot is true, so inflate returns this bar itself, and the binding is bound to it.
     */
    private val binding = ViewToolTabBarBinding.bind(LayoutInflater.from(context).inflate(R.layout.view_tool_tab_bar, this, true))
    /**
     * Holds one binding per chip, in the same order as the titles given to setTabs, so a chip's
     * list index is its tab index.
     */
    private val chipBindings = mutableListOf<ItemChipTabBinding>()

    val selectedIndex: Int
        get() = _selectedIndex

    /**
     * -1 means no tab is selected; setTabs resets the selection to this before it rebuilds the
     * chips.
     */
    private var _selectedIndex: Int = -1

    /**
     * Called with the tab index only when the user clicks a chip, after the selection has already
     * been updated.
     */
    var onTabSelected: ((Int) -> Unit)? = null

    /**
     * Tab index whose scroll is waiting for layout, or NO_VALUE when no scroll is pending.
     */
    private var pendingScrollIndex: Int = NO_VALUE

    init {
        orientation = HORIZONTAL

        // Screen-height threshold: on screens shorter than this dimension, the bar uses the
        // smaller minimum height.
        val olecranon = context.resources.getDimensionPixelSize(
            R.dimen.app_toolbar_tall_window_height
        )

        val screenHeight = AppUtils.getScreenBounds(context).height()

        minimumHeight = if (screenHeight < olecranon) {
            context.resources.getDimensionPixelSize(R.dimen.app_toolbar_min_height_small)
        } else {
            context.resources.getDimensionPixelSize(R.dimen.app_toolbar_min_height)
        }
    }

    /**
     * The selection is recorded even if value matches no chip, so an out-of-range value leaves
     * every chip unchecked and without a check mark.
     */
    fun updateSelectedChip(value: Int, animate: Boolean) {
        _selectedIndex = value
        for ((index, chipBinding) in chipBindings.withIndex()) {
            chipBinding.background.isChecked = index == value
            chipBinding.check.isVisible = index == value
        }
        scrollToTab(value, animate)
    }

    private fun scrollToTab(value: Int, smooth: Boolean) {
        // Cleared first, so a deferred request is replayed only until it succeeds and a finished
        // scroll is never repeated.
        pendingScrollIndex = NO_VALUE
        // An index with no chip, such as -1, scrolls nothing.
        val view = chipBindings.getOrNull(value)?.root ?: return
        val viewGroup = binding.tabsScroll
        val viewportWidth = viewGroup.width
        if (viewportWidth == 0 || view.width == 0) {
            // Not measured yet; retried from onLayout
            pendingScrollIndex = value
            return
        }
        // Centres the chip: with a 400 px viewport, a 100 px chip and a chip left of 500, diff is
        // 150 and the target is 350. A chip left of 50 gives -100, which is clamped to 0.
        val diff = (viewportWidth - view.width) / 2
        var coerced = view.left - diff
        if (coerced < 0) {
            coerced = 0
        }
        if (smooth) {
            viewGroup.smoothScrollTo(coerced, 0)
        } else {
            viewGroup.scrollTo(coerced, 0)
        }
    }

    fun setTabs(defaultTab: Int, titles: List<Int>) {
        val linearLayout = binding.tabs
        linearLayout.removeAllViews()
        
        // Chips, selection and pending scroll are all reset before inflating, so nothing from the
        // old tab set carries over.
        chipBindings.clear()
        _selectedIndex = -1
        pendingScrollIndex = NO_VALUE

        val spacing = resources.getDimensionPixelOffset(R.dimen.chip_tab_spacing)

        titles.forEachIndexed { index, titleRes ->
            val layoutInflater = LayoutInflater.from(context)
            val view = layoutInflater.inflate(R.layout.item_chip_tab, linearLayout, false)
            linearLayout.addView(view)
            val chipBinding = ItemChipTabBinding.bind(view)
            
            val chipRoot = chipBinding.root
            chipBinding.label.setText(titleRes)

            // Only chips after the first get a start margin, so the spacing falls between chips
            // and not before the first one.
            if (index > 0) {
                val layoutParams = chipRoot.layoutParams as MarginLayoutParams
                layoutParams.marginStart = spacing
                chipRoot.layoutParams = layoutParams
            }

            // index is captured per chip, so each click selects its own tab with a smooth scroll
            // and only then notifies the listener.
            chipRoot.setOnClickAction { 
                updateSelectedChip(index, true)
                onTabSelected?.invoke(index)
            }
            chipBindings.add(chipBinding)
        }

        // The selection was just reset to -1, so a defaultTab of -1 returns here and leaves every
        // chip unselected.
        if (defaultTab == _selectedIndex) return
        updateSelectedChip(defaultTab, animate = false)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        
        // Replays a scroll that scrollToTab deferred because the scroller or the chip had zero
        // width; the replay is not animated.
        val value = pendingScrollIndex
        if (value != NO_VALUE) {
            scrollToTab(value, false)
        }
    }

    /**
     * A hidden icon collapses its container and gives the tab list a start padding instead;
     * otherwise the icon image and the click handler are set.
     */
    fun setNavigationIcon(navigationIcon: NavigationIcon) {
        if (navigationIcon.isHidden(resources)) {
            binding.navigationIconContainer.isVisible = false
            val layoutParams = binding.tabs
            val paddingStart = context.resources.getDimensionPixelSize(
                R.dimen.chip_tab_list_padding_start
            )
            layoutParams.setPaddingRelative(
                paddingStart, 
                layoutParams.paddingTop, 
                layoutParams.paddingEnd, 
                layoutParams.paddingBottom
            )
            return
        }
        val iconRes = navigationIcon.iconRes
        // On a container click, this bar is passed to the icon's onClick.
        val onClickAction = { navigationIcon.onClick(this) }
        binding.navigationIcon.setImageResource(iconRes)
        binding.navigationIconContainer.setOnClickAction { onClickAction() }
    }

    companion object {
        private const val NO_VALUE = -1
    }
}
