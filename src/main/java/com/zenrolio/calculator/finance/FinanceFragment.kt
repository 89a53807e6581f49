/*
 * Shows one finance tool at a time as a child fragment and switches between them from a tab bar.
 * newInstance stores the navigation icon in the arguments, and onViewCreated requires those
 * arguments, so the fragment has to be created through that factory. The selected tab index is
 * saved with the instance state and passed to showTab. showTab attaches the chosen tab's fragment
 * and detaches the others in a single transaction. logCalculation sends one usage event per
 * fragment instance.
 */
package com.zenrolio.calculator.finance

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.lifecycle.Lifecycle
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import com.zenrolio.calculator.finance.databinding.FragmentFinanceBinding
import com.zenrolio.calculator.freedecimal.R
import javax.inject.Inject
import unnamed.FinanceTab
import unnamed.InjectingFragment
import unnamed.InsetsOnLayoutChangeListener
import unnamed.LogParam
import unnamed.NavigationIcon
import unnamed.ToolsUsageTracker
import unnamed.UsageLogger
import unnamed.ViewBinder
import unnamed.BottomPaddingInsetsListener
import unnamed.adjustForCompactLayout
import unnamed.createEvent

@AndroidEntryPoint
class FinanceFragment : InjectingFragment(1) {

    companion object {
        private const val BUNDLE_SELECTED_TAB = "state.selected_tab"

        private const val ARG_NAVIGATION_ICON = "arg.navigation_icon"

        /**
         * The icon is stored as its enum ordinal and read back through NavigationIcon.entries, so
         * changing the order of the enum entries changes which icon a stored bundle selects.
         */
        fun newInstance(
            navigationIcon: NavigationIcon,
        ) = FinanceFragment().apply {
            arguments = bundleOf(
                ARG_NAVIGATION_ICON to navigationIcon.ordinal,
            )
        }
    }

    val binding by viewBinding(ViewBinder(FragmentFinanceBinding::class.java)::bind)

    /**
     * An index into FinanceTab.entries, with 0 as the first tab for a new instance.
     */
    var selectedTab: Int = 0

    @Inject
    lateinit var usageTracker: ToolsUsageTracker

    @Inject
    lateinit var usageLogger: UsageLogger

    /**
     * Held only in memory and not saved with the instance state, so a recreated fragment can log
     * one more event.
     */
    var usageLogged = false

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(BUNDLE_SELECTED_TAB, selectedTab)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (resources.getBoolean(R.bool.layout_is_compact)) {
            adjustForCompactLayout(2, binding.root)
        }

        // Keeps the initial bottom padding and adds the system bottom inset to it.
        val tabContent = binding.tabContent
        ViewCompat.setOnApplyWindowInsetsListener(
            tabContent,
            BottomPaddingInsetsListener(tabContent.paddingBottom)
        )
        tabContent.addOnLayoutChangeListener(InsetsOnLayoutChangeListener(1))

        // When there is no saved state, the field keeps its current value: 0 for a new instance,
        // or the tab last shown if only the view was recreated.
        selectedTab =
            savedInstanceState?.getInt(BUNDLE_SELECTED_TAB) ?: selectedTab

        binding.toolsToolTabBar.setNavigationIcon(
            NavigationIcon.entries[requireArguments().getInt(ARG_NAVIGATION_ICON)]
        )

        binding.toolsToolTabBar.setTabs(selectedTab, FinanceTab.entries.map { it.id })
        binding.toolsToolTabBar.onTabSelected = ::showTab
        showTab(selectedTab)
    }

    /**
     * Each tab's fragment is found by a tag equal to its enum name. For entries [A, B, C] and
     * index 1, A and C are detached and capped at STARTED if they exist. B is created through its
     * no-argument constructor the first time, and after that it is reattached and allowed to reach
     * RESUMED. An index outside the entries leaves every tab detached.
     */
    fun showTab(index: Int) {
        selectedTab = index
        val transaction = childFragmentManager.beginTransaction()
        FinanceTab.entries.forEachIndexed { i, tab ->
            val fragment = childFragmentManager.findFragmentByTag(tab.name)
            if (i != index) {
                if (fragment != null) {
                    transaction.detach(fragment)
                    transaction.setMaxLifecycle(fragment, Lifecycle.State.STARTED)
                }
            } else {
                if (fragment == null) {
                    transaction.add(
                        R.id.tab_content,
                        tab.fragmentClass.getDeclaredConstructor().newInstance(),
                        tab.name
                    )
                } else {
                    transaction.attach(fragment)
                    transaction.setMaxLifecycle(fragment, Lifecycle.State.RESUMED)
                }
            }
        }
        // commit is asynchronous, so the changes apply on a later main-thread pass rather than
        // before this method returns.
        transaction.commit()
    }

    /**
     * Only the first call on an instance logs and marks the tool as used; the action passed to
     * later calls is ignored.
     */
    fun logCalculation(action: String) {
        if (!usageLogged) {
            usageLogged = true
            usageLogger.log(
                createEvent(
                    "FinanceCalculationMade",
                    LogParam("action", action),
                )
            )
            usageTracker.markUsed()
        }
    }
}
