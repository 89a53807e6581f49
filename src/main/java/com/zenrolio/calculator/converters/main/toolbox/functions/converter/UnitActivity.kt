/*
 * Runs a unit converter screen: a keypad builds a number string, tabs pick a unit category, and
 * two pickers choose the source and target units. The category, both units and the typed number
 * are observable properties. Their setters update the views and save each change to application
 * settings, so onCreate restores the screen by reading the saved values and assigning them back.
 * Changing the category clears both units, which is why the saved units are read before the
 * category is restored. updateResult converts the input with the category's converter and writes
 * the formatted result, or empty text, into the target field.
 */
package com.zenrolio.calculator.converters.main.toolbox.functions.converter

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.core.app.ActivityCompat
import app.lambdas.BranchingFunction
import app.listeners2.PopupItemClickListener
import app.touch.ScaleFeedbackTouchListener
import viewbinding.ActivityViewBinder
import com.zenrolio.calculator.converters.databinding.ActivityUnitBinding
import com.zenrolio.calculator.freedecimal.R
import com.google.android.material.button.MaterialButton
import common.formatNumber
import conversion.converter
import delegates.activityViewBinding
import java.math.BigDecimal
import kotlin.properties.Delegates.observable
import logging.LogHelper
import m.r1_2
import settings.ApplicationSettings
import tools.ToolsUsageTracker
import tools.UsageScreen
import usage.EventParameter
import usage.UsageLogger

class UnitActivity : BaseConverterActivity(0) {

    companion object {
        /**
         * Property references that fetch the ten digit buttons from the binding; the list index
         * equals the digit, from zero at index 0 to nine at index 9.
         */
        private val keypadButtonGetters = listOf(
            ActivityUnitBinding::zero,
            ActivityUnitBinding::one,
            ActivityUnitBinding::two,
            ActivityUnitBinding::three,
            ActivityUnitBinding::four,
            ActivityUnitBinding::five,
            ActivityUnitBinding::six,
            ActivityUnitBinding::seven,
            ActivityUnitBinding::eight,
            ActivityUnitBinding::nine,
        )

        /**
         * Four action buttons plus the ten digits, fourteen in all, each of which onCreate gives a
         * ScaleFeedbackTouchListener.
         */
        private val allButtonGetters = listOf(
            ActivityUnitBinding::dot,
            ActivityUnitBinding::delete,
            ActivityUnitBinding::clean,
            ActivityUnitBinding::switchUnit,
        ) + keypadButtonGetters
    }

    /**
     * Set after the first digit is appended while a tab is selected, so the conversion event and
     * the tracker call happen at most once per activity instance.
     */
    private var conversionLogged = false

    // The binding is bound to the first child of the activity's content view.
    val binding: ActivityUnitBinding by activityViewBinding(
        this,
        (ActivityViewBinder(ActivityUnitBinding::class.java) {
            ActivityCompat.requireViewById<ViewGroup>(this, android.R.id.content).getChildAt(0)
        })::bind
    )
    /**
     * These lateinit fields must be assigned before onCreate runs, since it and the property
     * observers read them; reading one earlier throws UninitializedPropertyAccessException.
     */
    lateinit var applicationSettings: ApplicationSettings
    lateinit var usageTracker: ToolsUsageTracker
    lateinit var usageLogger: UsageLogger

    /**
     * The observer runs on every assignment, even of an unchanged value. It saves the category
     * ordinal and resets both units to null, which in turn stores -1 for each unit.
     */
    var unitCategory by observable(UnitCategory.entries[0]) { _, _, it ->
        applicationSettings.setIntSetting(it.ordinal, "unit_converter.selected_category")
        sourceUnit = null
        targetUnit = null
    }

    /**
     * Shows the unit's name, or empty text for null, and stores its enum ordinal; null or a
     * non-enum unit is stored as -1, the same default that onCreate treats as no saved unit.
     */
    var sourceUnit by observable<UnitTable.ConversionUnit?>(null) { _, _, it ->
        binding.sourceUnit.text = it?.let { getString(it.nameResId) }.orEmpty()
        applicationSettings.setIntSetting((it as? Enum<*>)?.ordinal ?: -1, "unit_converter.source_unit")
    }

    var targetUnit by observable<UnitTable.ConversionUnit?>(null) { _, _, it ->
        binding.targetUnit.text = it?.let { getString(it.nameResId) }.orEmpty()
        applicationSettings.setIntSetting((it as? Enum<*>)?.ordinal ?: -1, "unit_converter.target_unit")
    }

    /**
     * Holds the raw digit string: the view shows the formatted form, but the unformatted string is
     * what gets saved and later parsed.
     */
    var input by observable("") { _, _, it ->
        binding.sourceValue.text = formatNumber(it)
        applicationSettings.setStringSetting("unit_converter.source_number", it)
    }

    // The second argument selects which action the listener performs.
    private val inputTextWatcher = UnitInputWatcher(this, 0)
    private val keypadClickListener = KeypadClickListener(this, 5)
    private val actionClickListener = KeypadClickListener(this, 6)

    override fun setupContentView() {
        setTheme(R.style.AppTheme)
        setContentView(R.layout.activity_unit)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        usageTracker.logScreenOpened(UsageScreen.UNITS)

        supportActionBar?.p(R.string.unit_converter_screen_title)

        // All four values are read before unitCategory is assigned, because that assignment
        // overwrites the saved units with -1.
        val savedUnitCategory = applicationSettings.getIntSetting(0, "unit_converter.selected_category")
        val savedSourceUnit = applicationSettings.getIntSetting(-1, "unit_converter.source_unit")
        val savedTargetUnit = applicationSettings.getIntSetting(-1, "unit_converter.target_unit")
        val savedInput = applicationSettings.getStringSetting("unit_converter.source_number", "")

        unitCategory = UnitCategory.entries[savedUnitCategory]

        if (savedSourceUnit >= 0) {
            // getOrNull leaves the unit null when the saved ordinal is past the end of the
            // category's enum, for example ordinal 7 in a category with five units.
            sourceUnit = unitCategory.unitClass.java.enumConstants!!.getOrNull(savedSourceUnit)
        }

        if (savedTargetUnit >= 0) {
            targetUnit = unitCategory.unitClass.java.enumConstants!!.getOrNull(savedTargetUnit)
        }

        input = savedInput

        // The text watchers are attached only at the end of onCreate, so the restored result is
        // computed directly here.
        updateResult()

        // Builds one tab per category in declaration order and tags it with its category, which
        // appendDigit reads back; that order lets the category ordinal index the list.
        val tabs = UnitCategory.entries.map {
            binding.tabView.newTab().setText(it.title).setIcon(it.icon).setTag(it)
        }

        tabs.forEach { binding.tabView.addTab(it) }

        val selectedTab = tabs[unitCategory.ordinal]

        binding.tabView.setSmoothScrollingEnabled(true)
        binding.tabView.selectTab(selectedTab)

        // Scroll to the selected tab once the tab view has been laid out.
        binding.tabView.post {
            binding.tabView.setScrollPosition(selectedTab.position, 0f, true)
        }

        // Registered after selectTab, so the restored selection is not reported to
        // UnitTabListener.
        binding.tabView.addOnTabSelectedListener(UnitTabListener(this))

        allButtonGetters.forEach {
            val button = it.get(binding) as MaterialButton
            button.setOnTouchListener(ScaleFeedbackTouchListener(button))
        }

        // All ten digit buttons share one listener instance; each action view below gets its own
        // listener with a distinct second argument.
        keypadButtonGetters.forEach {
            val button = it.get(binding) as MaterialButton
            button.setOnClickListener(keypadClickListener)
        }

        binding.dot.setOnClickListener(actionClickListener)

        binding.delete.setOnClickListener(KeypadClickListener(this, 0))

        binding.clean.setOnClickListener(KeypadClickListener(this, 1))

        binding.switchUnit.setOnClickListener(KeypadClickListener(this, 2))

        binding.sourceUnit.setOnClickListener(KeypadClickListener(this, 3))

        binding.targetUnit.setOnClickListener(KeypadClickListener(this, 4))

        // The same watcher observes the input value and both unit labels, so a change to any of
        // the three reaches it.
        binding.sourceValue.addTextChangedListener(inputTextWatcher)
        binding.sourceUnit.addTextChangedListener(inputTextWatcher)
        binding.targetUnit.addTextChangedListener(inputTextWatcher)
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.sourceValue.removeTextChangedListener(inputTextWatcher)
        binding.sourceUnit.removeTextChangedListener(inputTextWatcher)
        binding.targetUnit.removeTextChangedListener(inputTextWatcher)
    }

    fun showUnitPicker(view: View, onUnitSelected: (UnitTable.ConversionUnit) -> Unit) {
        // The picker lists every constant of the current category's unit enum, labelled by its
        // name resource.
        val items = unitCategory.unitClass.java.enumConstants!!
        val itemNames =
            items.map { it.nameResId }.map { getString(it) }.toTypedArray()
        val listener = BranchingFunction(4, onUnitSelected, items)

        r1_2(this).apply {
            p(view)
            n(ArrayAdapter(this@UnitActivity, R.layout.support_simple_spinner_dropdown_item, itemNames))
            r(PopupItemClickListener(listener, this, 1))
            show()
        }
    }

    fun appendDigit(digit: String) {
        // Caps the input at nine characters: once it holds "123456789", a further digit is ignored
        // and nothing is logged.
        if (input.length < 9) {
            input += digit

            if (!conversionLogged) {
                val selectedPosition = binding.tabView.selectedTabPosition
                val tab = binding.tabView.getTabAt(selectedPosition)

                // If no tab is selected, the flag stays false and logging is tried again on the
                // next digit.
                if (tab != null) {
                    conversionLogged = true
                    val category = (tab.tag as UnitCategory)
                    usageLogger.logEvent(LogHelper.createEvent("UnitConversionMade", EventParameter("action", category.eventName)))
                    usageTracker.trackConversion()
                }
            }
        }
    }

    fun updateResult() {
        val source = sourceUnit
        val target = targetUnit
        // The result is null when either unit is unset or the input is empty.
        val result =
            if (source != null && target != null && input.isNotEmpty()) {
                // Input that is not a valid decimal, such as a lone ".", gives null instead of
                // throwing; "5." and ".5" both parse.
                val inputDecimal = try {
                    BigDecimal(input)
                } catch (e: Exception) {
                    null
                }
                inputDecimal?.let {
                    unitCategory.converter().convert(source, target, it)
                }
            } else {
                null
            }

        // toPlainString avoids exponent notation, so a result of 1E+3 is written as "1000" before
        // formatting; a null result leaves the field empty.
        binding.targetValue.text = result?.toPlainString()?.let { formatNumber(it) }.orEmpty()
    }
}
