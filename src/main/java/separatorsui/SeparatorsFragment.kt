/*
 * Lets the user switch custom number separators on and pick a decimal and a grouping separator,
 * writing each change straight into AppSettings and then redrawing. onViewCreated first copies the
 * stored values into the switch and the radio groups, renders once, and only then attaches the
 * listeners. render dims and enables the choices by the switch, and it writes the preview from the
 * settings' config, or from the default locale's when that config is null.
 */
package separatorsui

import android.os.Bundle
import android.view.View
import androidx.core.view.children
import androidx.fragment.app.Fragment
import by.kirich1409.viewbindingdelegate.viewBinding
import com.zenrolio.aicalc.feature.settings.databinding.FragmentSeparatorsBinding
import com.zenrolio.calculator.freedecimal.R
import com.zhuinden.simplestack.navigator.Navigator
import format.GroupingSymbol
import format.LocaleConfig
import format.NumberFormatterConfig
import keys.DecimalSymbol
import symbols.decimalSeparator
import symbols.groupingSeparator
import unnamed.AppSettings
import java.util.Locale

/**
 * The number separators: off, numbers follow the locale; on, the decimal and thousands
 * separators chosen here. The preview shows a number written with the current choice.
 */
class SeparatorsFragment : Fragment(R.layout.fragment_separators) {
    /**
     * Bound to the fragment's view, so it is read only while that view exists.
     */
    private val binding by viewBinding(FragmentSeparatorsBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val settings = AppSettings(requireContext())
        binding.toolbar.onNavigationClick = { Navigator.getBackstack(requireActivity()).goBack() }

        // The stored values are set before any listener is attached, so loading them writes
        // nothing back to the settings.
        binding.enableSwitch.isChecked = settings.customSeparators
        binding.decimalSeparatorGroup.check(decimalButton(settings.decimalSymbol))
        binding.groupingSeparatorGroup.check(groupingButton(settings.groupingSymbol))
        render(settings)

        binding.enableSwitch.setOnCheckedChangeListener { _, checked ->
            settings.customSeparators = checked
            render(settings)
        }
        // Any id other than decimal_comma, the point button included, stores Point.
        binding.decimalSeparatorGroup.setOnCheckedChangeListener { _, id ->
            settings.decimalSymbol = if (id == R.id.decimal_comma) DecimalSymbol.Comma else DecimalSymbol.Point
            render(settings)
        }
        // Ids not matched below, the comma button among them, store Comma.
        binding.groupingSeparatorGroup.setOnCheckedChangeListener { _, id ->
            settings.groupingSymbol = when (id) {
                R.id.thousand_point -> GroupingSymbol.Point
                R.id.thousand_space -> GroupingSymbol.Space
                R.id.thousand_apostrophe -> GroupingSymbol.Apostrophe
                R.id.thousand_none -> GroupingSymbol.None
                else -> GroupingSymbol.Comma
            }
            render(settings)
        }
    }

    private fun render(settings: AppSettings) {
        val enabled = settings.customSeparators
        // With the switch off, 0.4 alpha shows the block as inactive.
        binding.settingsBlock.alpha = if (enabled) 1f else 0.4f
        // Each radio group and each of its direct children get the switch state, so no choice can
        // change while custom separators are off.
        listOf(binding.decimalSeparatorGroup, binding.groupingSeparatorGroup)
            .flatMap { it.children.toList() + it }
            .forEach { it.isEnabled = enabled }
        // Off, the preview shows the locale's separators, which numbers then follow.
        val config = settings.numberFormatterConfig() ?: LocaleConfig(Locale.getDefault()).numberFormatter.value
        binding.separatorPreview.text = preview(config)
    }

    /**
     * Any symbol other than Comma selects the point button.
     */
    private fun decimalButton(symbol: DecimalSymbol) =
        if (symbol == DecimalSymbol.Comma) R.id.decimal_comma else R.id.decimal_point

    /**
     * The inverse of the grouping listener's mapping, and exhaustive over GroupingSymbol, so a new
     * symbol needs a button here.
     */
    private fun groupingButton(symbol: GroupingSymbol) = when (symbol) {
        GroupingSymbol.Comma -> R.id.thousand_comma
        GroupingSymbol.Point -> R.id.thousand_point
        GroupingSymbol.Space -> R.id.thousand_space
        GroupingSymbol.Apostrophe -> R.id.thousand_apostrophe
        GroupingSymbol.None -> R.id.thousand_none
    }

    companion object {
        /** 1234567.89 as the separators write it: "1,234,567.89", "1 234 567,89", ... */
        fun preview(config: NumberFormatterConfig): String =
            listOf("1", "234", "567").joinToString(groupingSeparator(config.groupingSymbol)) +
                decimalSeparator(config.decimalSymbol) + "89"
    }
}
