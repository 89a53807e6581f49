/*
 * Hosts the date tools as tabs, with one child fragment per DateTab entry inside the tab content
 * container. onViewCreated restores the selected index, sets the tab bar and its navigation icon
 * from arguments, then calls showTab. showTab finds or creates the child by tag, shows only that
 * child, and hides the others. logDateCalculation sends one analytics event and marks the tool
 * used at most once per fragment instance.
 */
package com.zenrolio.calculator.date

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.commit
import androidx.fragment.app.commitNow
import androidx.lifecycle.Lifecycle
import by.kirich1409.viewbindingdelegate.viewBinding
import com.zenrolio.calculator.date.databinding.FragmentDateBinding
import com.zenrolio.calculator.freedecimal.R
import unnamed.AnalyticsEvent
import unnamed.DateTab
import unnamed.InjectingFragment
import unnamed.InsetsOnLayoutChangeListener
import unnamed.LogParam
import unnamed.NavigationIcon
import unnamed.ToolsUsageTracker
import unnamed.UsageLogger
import unnamed.ViewBinder
import unnamed.applySystemBarInsets
import javax.inject.Inject

class DateFragment : InjectingFragment(0) {
    companion object {
        /**
         * The icon is stored by ordinal and mapped back through NavigationIcon.entries, so
         * reordering that enum changes which icon is restored.
         */
        fun newInstance(navigationIcon: NavigationIcon) = DateFragment().apply {
            arguments = bundleOf(
                Pair(
                    ARG_NAVIGATION_ICON,
                    navigationIcon.ordinal
                )
            )
        }

        private const val ARG_NAVIGATION_ICON = "arg.navigation_icon"
        private const val INSTANCE_STATE_SELECTED_TAB = "state.selected_tab"
    }

    val binding: FragmentDateBinding by viewBinding(ViewBinder(FragmentDateBinding::class.java)::bind)

    @Inject
    lateinit var usageTracker: ToolsUsageTracker

    @Inject
    lateinit var usageLogger: UsageLogger

    /**
     * Index into DateTab.entries, kept across recreation through onSaveInstanceState.
     */
    private var selectedTab = 0

    /**
     * Not saved in instance state, so a recreated fragment can log again.
     */
    private var usageLogged = false

    fun showTab(tab: Int) {
        selectedTab = tab
        val tabData = DateTab.entries[tab]
        val tag = tabData.name
        val containerId = R.id.tab_content
        // Reuses a child registered under the tab's enum name, such as one restored by the child
        // manager. Otherwise it builds one through its no-arg constructor and adds it
        // synchronously, so the loop below sees it in fragments.
        val fragment = childFragmentManager.findFragmentByTag(tag)
            ?: tabData.fragmentClass.getDeclaredConstructor().newInstance().also {
                childFragmentManager.commitNow {
                    add(containerId, it, tag)
                }
            }
        childFragmentManager.commit {
            for (child in childFragmentManager.fragments) {
                if (child === fragment) {
                    show(child)
                    // Only the visible tab may reach RESUMED; hidden tabs are capped at STARTED.
                    setMaxLifecycle(child, Lifecycle.State.RESUMED)
                } else {
                    hide(child)
                    setMaxLifecycle(child, Lifecycle.State.STARTED)
                }
            }
        }
    }

    fun logDateCalculation(action: String) {
        if (usageLogged) return
        usageLogged = true
        val event = AnalyticsEvent(
            "DateCalculationMade",
            LogParam("action", action)
        )
        usageLogger.log(event)
        usageTracker.markUsed()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(INSTANCE_STATE_SELECTED_TAB, selectedTab)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (resources.getBoolean(R.bool.layout_is_compact)) {
            applySystemBarInsets(2, binding.root)
        }

        // Captured once, so each inset dispatch adds to the XML padding rather than stacking onto
        // earlier updates.
        val initialPaddingBottom = binding.tabContent.paddingBottom
        ViewCompat.setOnApplyWindowInsetsListener(binding.tabContent) { v, insets ->
            val navigationBars = insets.getInsets(WindowInsetsCompat.Type.navigationBars())
            v.updatePadding(bottom = initialPaddingBottom + navigationBars.bottom)
            insets
        }

        binding.tabContent.addOnLayoutChangeListener(InsetsOnLayoutChangeListener(1))

        // A saved index wins on recreation; a fresh instance starts at tab 0.
        selectedTab = savedInstanceState?.getInt(INSTANCE_STATE_SELECTED_TAB) ?: selectedTab
        val navigationIcon = requireArguments().getInt(ARG_NAVIGATION_ICON)
        binding.tabBar.setNavigationIcon(NavigationIcon.entries[navigationIcon])
        binding.tabBar.setTabs(selectedTab, DateTab.entries.map { it.titleRes })
        // Selections go straight to showTab, which also records selectedTab for saving.
        binding.tabBar.onTabSelected = ::showTab
        showTab(selectedTab)
    }
}
