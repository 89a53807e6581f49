/*
 * Connects the unit converter tab's views to a controller taken from the application's Hilt entry
 * point. Taps on categories, rows, unit pickers and keys go to the controller, and render draws
 * each state the controller emits. The fragment keeps no state of its own and redraws everything
 * from each SelectorUiState.
 */
package zentaza

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import by.kirich1409.viewbindingdelegate.viewBinding
import com.zenrolio.aicalc.feature.unit.databinding.FragmentUnitBinding
import com.zenrolio.calculator.freedecimal.R
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import unnamed.CalculatorKeys
import unnamed.CurrencyArgs
import dagger.hilt.android.EntryPointAccessors
import unnamed.SelectorUiState
import unnamed.UnitCategory
import unnamed.WidgetComponent

/**
 * The unit converter tab: the quantity's categories in the bar, two unit rows and the keypad. Keys
 * type into the selected row; the other row shows the converted value.
 */
class UnitFragment : Fragment(R.layout.fragment_unit_tab) {
    private val binding by viewBinding(FragmentUnitBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val component = EntryPointAccessors.fromApplication(requireContext(), WidgetComponent::class.java)
        val controller = component.unitConverterControllerProvider.get()
        // The bar reports a position that indexes UnitCategory.entries, so the bar must list
        // categories in the enum's declared order. An index past the last entry throws.
        binding.toolbar.binding.unitCategories.onCategoryClicked = { index ->
            controller.selectCategory(UnitCategory.entries[index])
        }
        val values = binding.unitValues
        // Changing the active side is launched in the view's lifecycle scope, so it is cancelled
        // if the view is destroyed first.
        values.top.onCellClicked = { viewLifecycleOwner.lifecycleScope.launch { controller.setActiveSide(CurrencyArgs.TOP) } }
        values.bottom.onCellClicked = { viewLifecycleOwner.lifecycleScope.launch { controller.setActiveSide(CurrencyArgs.BOTTOM) } }
        values.top.onTypeSelected = { unit -> controller.selectUnit(CurrencyArgs.TOP, unit) }
        values.bottom.onTypeSelected = { unit -> controller.selectUnit(CurrencyArgs.BOTTOM, unit) }
        // A key id with no calculator button maps to null and is ignored.
        binding.keypad.onKeyClick = { key -> CalculatorKeys.buttonFor(key.id)?.let(controller::onKeyPressed) }

        // flowWithLifecycle collects only while the view lifecycle is at least STARTED, so render
        // never writes to a stopped or destroyed view's binding. Collection resumes on the next
        // start.
        controller.uiState.onEach(::render)
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun render(state: SelectorUiState) {
        // The ordinal reverses the entries[index] lookup in the click handler, which keeps the
        // bar's highlight in step with the selected category.
        binding.toolbar.binding.unitCategories.setSelectedCategory(state.selectedCategory.ordinal)
        binding.unitValues.top.unitCategory = state.selectedCategory
        binding.unitValues.bottom.unitCategory = state.selectedCategory
        binding.unitValues.top.setUnitState(state.topUnitState)
        binding.unitValues.bottom.setUnitState(state.bottomUnitState)
        binding.keypad.setDecimalSymbol(state.decimalSymbol)
    }
}
