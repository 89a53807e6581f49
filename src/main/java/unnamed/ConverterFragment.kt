package unnamed

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import by.kirich1409.viewbindingdelegate.viewBinding
import com.zenrolio.aicalc.feature.converter.databinding.FragmentConverterBinding
import com.zenrolio.aicalc.feature.converter.impl.Failure
import com.zenrolio.aicalc.feature.converter.impl.Loading
import com.zenrolio.calculator.freedecimal.R
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * The currency tab: two currency rows, the rate between them and its date, and the keypad. Keys
 * type into the selected row; a pull or a tap on the update date refreshes the rates, which also
 * load when the tab shows.
 */
class ConverterFragment : Fragment(R.layout.fragment_converter) {
    private val binding by viewBinding(FragmentConverterBinding::bind)
    private val viewModel by lazy {
        EntryPointAccessors.fromApplication(requireContext(), WidgetComponent::class.java).converterViewModelProvider.get()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val rates = binding.currencyRates
        rates.top.onExpressionClicked = { viewModel.setActiveSide(CurrencyArgs.TOP) }
        rates.bottom.onExpressionClicked = { viewModel.setActiveSide(CurrencyArgs.BOTTOM) }
        rates.top.onCurrencyClicked = { pickCurrency(viewModel, CurrencyArgs.TOP) }
        rates.bottom.onCurrencyClicked = { pickCurrency(viewModel, CurrencyArgs.BOTTOM) }
        binding.keypad.onKeyClick = { key -> CalculatorKeys.buttonFor(key.id)?.let(viewModel::onKeyPressed) }
        binding.swipeRefresh.setOnRefreshListener { viewLifecycleOwner.lifecycleScope.launch { viewModel.repository.refresh() } }
        rates.updateDate.setOnClickListener { viewLifecycleOwner.lifecycleScope.launch { viewModel.refresh() } }

        viewModel.uiState.onEach { render(ConverterUiState.of(it, view.context)) }
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    override fun onResume() {
        super.onResume()
        // The rates load when the tab shows, until a load succeeds.
        viewLifecycleOwner.lifecycleScope.launch { viewModel.refresh() }
    }

    private fun render(state: ConverterUiState) {
        val rates = binding.currencyRates
        val loading = state.refreshState == Loading
        // The rate and its date fade out while the rates load.
        rates.rate.animate().alpha(if (loading) 0f else 1f)
        rates.rate.text = state.rateText
        rates.updateDate.text = state.updateDateText
        rates.updateDate.state = state.refreshState
        rates.updateDate.visibility = if (state.updateDateText.isNotEmpty() || state.refreshState == Failure) View.VISIBLE else View.INVISIBLE
        rates.top.setCurrencyState(state.top)
        rates.bottom.setCurrencyState(state.bottom)
        binding.keypad.setDecimalSymbol(state.decimalSymbol)
        binding.swipeRefresh.isRefreshing = loading
    }

    /**
     * The currency list, on its own screen: a pick there changes this row of the same converter,
     * which the screen shows on return.
     */
    private fun pickCurrency(viewModel: ConverterViewModel, side: CurrencyArgs) {
        CurrenciesNavigator(requireActivity(), this).open(side)
    }
}
