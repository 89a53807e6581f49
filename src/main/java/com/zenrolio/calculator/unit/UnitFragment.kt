/*
 * Conversion screen that wires a category tab bar, two unit panels and a keypad to UnitsViewModel
 * and redraws them from its uiState. onViewCreated restores the navigation icon stored by
 * newInstance, attaches handlers, then collects uiState. Each emission goes through renderUiState,
 * which rewrites the tabs, the panel categories and values, and the keypad's decimal symbol.
 */
package com.zenrolio.calculator.unit

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import by.kirich1409.viewbindingdelegate.viewBinding
import com.zenrolio.calculator.freedecimal.R
import com.zenrolio.calculator.unit.databinding.FragmentUnitBinding
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import unnamed.HiltBaseFragment
import unnamed.NavigationIcon
import unnamed.SelectorUiState as UiState
import unnamed.UnitCategory
import unnamed.UnitCellHandler
import unnamed.UnitSelectionHandler
import unnamed.UnitsViewModel
import unnamed.ViewBinder
import unnamed.applyImeInsets
import unnamed.applySystemBarInsets

class UnitFragment : HiltBaseFragment<UnitsViewModel>(1) {
    override val viewModel: UnitsViewModel by viewModels()
    private val binding: FragmentUnitBinding by viewBinding(ViewBinder(FragmentUnitBinding::class.java)::bind)

    companion object {
        fun newInstance(navigationIcon: NavigationIcon) = UnitFragment().apply {
            arguments = bundleOf("arg.navigation_icon" to navigationIcon.ordinal)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            // requireArguments throws if the fragment was not built through newInstance. The
            // stored ordinal maps back to the same NavigationIcon entry only while the enum order
            // stays unchanged.
            tabBar.setNavigationIcon(NavigationIcon.entries[requireArguments().getInt("arg.navigation_icon")])

            // Fills the tabs from the state's current value so the bar is populated before the
            // first collected emission.
            tabBar.setTabs(viewModel.uiState.value.selectedCategory.ordinal, UnitCategory.entries.map { it.nameRes })
            // The tab bar and both panels' type pickers all use UnitSelectionHandler, told apart
            // by the distinct integer passed with the fragment.
            tabBar.onTabSelected = UnitSelectionHandler(this@UnitFragment, 0)

            with(unitValues) {
                unitTop.onCellClicked = UnitCellHandler(this@UnitFragment, 0)
                unitBottom.onCellClicked = UnitCellHandler(this@UnitFragment, 1)
                unitTop.onTypeSelected = UnitSelectionHandler(this@UnitFragment, 1)
                unitBottom.onTypeSelected = UnitSelectionHandler(this@UnitFragment, 2)
            }
            keypadLayout.onKeyClick = viewModel::onKeyClicked

            // Only the compact layout moves the root for the on-screen keyboard.
            if (resources.getBoolean(R.bool.layout_is_compact)) {
                root.applyImeInsets(true, false)
            }

            applySystemBarInsets(3, tabBar)
            applySystemBarInsets(3, unitValues.root)
            applySystemBarInsets(3, keypadLayout)
        }

        // Collection runs only while the view lifecycle is at least STARTED. It restarts when the
        // lifecycle returns there, so the state is rendered again after the screen comes back.
        viewModel.uiState
            .onEach(::renderUiState)
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun renderUiState(state: UiState) {
        binding.tabBar.setTabs(state.selectedCategory.ordinal, UnitCategory.entries.map { it.nameRes })
        with(binding.unitValues) {
            unitTop.unitCategory = state.selectedCategory
            unitBottom.unitCategory = state.selectedCategory
            unitTop.setUnitState(state.topUnitState)
            unitBottom.setUnitState(state.bottomUnitState)
        }
        binding.keypadLayout.setDecimalSymbol(state.decimalSymbol)
    }
}
