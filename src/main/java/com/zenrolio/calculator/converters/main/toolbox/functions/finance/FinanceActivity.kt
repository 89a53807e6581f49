/*
 * Shows the finance tools screen as a view pager filled by ToolboxPagerAdapter, with a tab strip
 * whose titles follow FinanceToolsConfiguration tab positions. setupContent applies the theme and
 * inflates the layout. The lazily created binding then takes the content view's first child as its
 * root, so it relies on that layout being inflated before its first read. logCalculation sends at
 * most one calculation event per activity instance and marks the tools as used.
 */
package com.zenrolio.calculator.converters.main.toolbox.functions.finance

import analytics.EventParameter
import analytics.UsageLogger
import android.app.Activity
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import app.finance.ToolboxPagerAdapter
import com.zenrolio.calculator.converters.databinding.ActivityFinanceBinding
import com.zenrolio.calculator.freedecimal.R
import com.google.android.material.tabs.TabLayoutMediator
import compat.ViewCompatHelper
import converter.unit.ConverterActivity
import javax.inject.Inject
import logging.LogHelper
import tools.ToolsUsageTracker
import tools.UsageScreen
import viewbinding.ActivityViewBinder
import viewbindingdelegate.activityViewBinding

class FinanceActivity : ConverterActivity(2) {

    @Inject
    lateinit var usageTracker: ToolsUsageTracker

    @Inject
    lateinit var usageLogger: UsageLogger

    /**
     * This per-instance flag is not saved, so a recreated activity starts at false and can report
     * again.
     */
    private var usageLogged = false

    override fun setupContent() {
        setTheme(R.style.AppTheme)
        setContentView(R.layout.activity_finance)
    }

    // Only the first calculation on this screen is reported
    fun logCalculation(action: String) {
        if (!usageLogged) {
            usageLogged = true
            usageLogger.logEvent(LogHelper.createEvent("FinanceCalculationMade", EventParameter("action", action)))
            usageTracker.markUsed()
        }
    }

    private val binding by run {
        val rootViewId = -1
        // Without a root id the binding is made on the first child of the content view
        val viewBinder = ActivityViewBinder(ActivityFinanceBinding::class.java) { activity: Activity ->
            if (rootViewId == -1) {
                val content: View = ViewCompatHelper.requireViewById(this, android.R.id.content)
                (content as ViewGroup).getChildAt(0)
            } else {
                ViewCompatHelper.requireViewById(activity, rootViewId)
            }
        }
        activityViewBinding(viewBinder::bind)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        supportActionBar?.setTitle(R.string.finance_calc_screen_title)

        // Passes 0 as the adapter's third argument, while DateRangeActivity passes 1 to the same
        // adapter.
        binding.viewPagerMain.adapter = ToolboxPagerAdapter(
            supportFragmentManager,
            lifecycle,
            0,
        )

        // Each pager position takes its title from the matching FinanceToolsConfiguration
        // constant. A position without a matching constant throws IllegalStateException when its
        // tab is created.
        TabLayoutMediator(binding.tabView, binding.viewPagerMain, { tab, position ->
            tab.apply {
                setText(
                    when (position) {
                        FinanceToolsConfiguration.TAB_CALC -> R.string.tab_banner_title_finance
                        FinanceToolsConfiguration.TAB_HISTORY -> R.string.calculator_dropdown_history
                        FinanceToolsConfiguration.TAB_STAR_SHARE ->R.string.unit_description_star_share
                        FinanceToolsConfiguration.TAB_FAVORITES ->R.string.add_to_favorites
                        FinanceToolsConfiguration.TAB_ADD_COUNTRY ->R.string.add_country

                        else -> throw IllegalStateException()
                    }
                )
            }
        }).attach()

        // Logged on every creation, unlike logCalculation, which reports only once per instance.
        usageTracker.logScreenOpened(UsageScreen.FINANCE)
    }
}
