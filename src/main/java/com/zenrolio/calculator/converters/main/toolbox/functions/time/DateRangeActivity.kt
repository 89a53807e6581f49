/*
 * Shows the date tools screen as a view pager built by ToolboxPagerAdapter, with tabs titled by
 * TimeToolsConfiguration positions. setupContent sets the theme and inflates the layout. The lazy
 * binding then roots itself on the first child of the content view, so the layout must already be
 * inflated when binding is first read. logCalculation reports the first date calculation of each
 * activity instance and marks the tools as used.
 */
package com.zenrolio.calculator.converters.main.toolbox.functions.time

import analytics.EventParameter
import analytics.UsageLogger
import android.app.Activity
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import app.finance.ToolboxPagerAdapter
import com.zenrolio.calculator.converters.databinding.ActivityDateRangeBinding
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

class DateRangeActivity : ConverterActivity(3) {

    @Inject
    lateinit var usageTracker: ToolsUsageTracker

    @Inject
    lateinit var usageLogger: UsageLogger

    /**
     * Lives only in this instance and is not saved, so a recreated activity starts at false and
     * may report one more event.
     */
    private var usageLogged = false

    override fun setupContent() {
        setTheme(R.style.AppTheme)
        setContentView(R.layout.activity_date_range)
    }

    // Only the first calculation on this screen is reported
    fun logCalculation(action: String) {
        if (!usageLogged) {
            usageLogged = true
            usageLogger.logEvent(LogHelper.createEvent("DateCalculationMade", EventParameter("action", action)))
            usageTracker.markUsed()
        }
    }

    private val binding by run {
        val rootViewId = -1
        // Without a root id the binding is made on the first child of the content view
        val viewBinder = ActivityViewBinder(ActivityDateRangeBinding::class.java) { activity: Activity ->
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

        supportActionBar?.setTitle(R.string.date_converter_screen_title)

        // Passes 1 as the adapter's third argument, where FinanceActivity passes 0 to the same
        // adapter.
        binding.viewPagerMain.adapter = ToolboxPagerAdapter(
            supportFragmentManager,
            lifecycle,
            1
        )

        // Maps each pager position to its TimeToolsConfiguration title. Any other position throws
        // IllegalStateException when its tab is built, so the two must agree on the page count.
        TabLayoutMediator(binding.tabView, binding.viewPagerMain, { tab, position ->
            tab.apply {
                setText(
                    when (position) {
                        TimeToolsConfiguration.TAB_CALC -> R.string.date_converter_screen_title
                        TimeToolsConfiguration.TAB_WORK_DAYS -> R.string.dialog_title_add_workdays
                        TimeToolsConfiguration.TAB_DAYS_OFF ->R.string.dialog_title_add_days_off
                        TimeToolsConfiguration.TAB_HISTORY ->R.string.calculator_dropdown_history

                        else -> throw IllegalStateException()
                    }
                )
            }
        }).attach()

        // Recorded on every onCreate, including recreation, while logCalculation fires only once.
        usageTracker.logScreenOpened(UsageScreen.DATES)
    }
}
