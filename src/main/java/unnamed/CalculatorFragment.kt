package unnamed

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.zenrolio.aicalc.feature.calculator.databinding.FragmentCalculatorAicalcBinding
import com.zenrolio.aicalc.feature.calculator.ui.widget.input.DisplayStatusRow
import com.zenrolio.calculator.freedecimal.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CalculatorFragment :
    BaseViewModelFragment<CalculatorViewModel>(R.layout.fragment_calculator_aicalc) {

    private val binding by viewBinding(FragmentCalculatorAicalcBinding::class.java)

    private var statusRow: DisplayStatusRow? = null

    override val viewModel: CalculatorViewModel by viewModels()

    private var refreshPending = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before the listeners below, because it assigns statusRow; if it ran later, the
        // safe call on statusRow would skip the trig-unit listener without any error.
        setupUi()

        binding.toolbar.setOnNavigationClick(viewModel::onMenuClicked)
        binding.toolbar.setOnActionClick(viewModel::onHistoryClicked)
        binding.toolbar.setOnModeSwitchClick(viewModel::onModeSwitchClicked)
        binding.keypadLayout.setOnKeyClick(viewModel::onKeyPressed)

        statusRow?.setOnTrigUnitClick(viewModel::onTrigUnitClicked)

        binding.inputLayout.setOnResultCopyClick(viewModel::onResultCopyClicked)
        binding.inputLayout.setOnExpressionCopyClick(viewModel::onExpressionCopyClicked)
        binding.inputLayout.setOnExpressionPasteClick(viewModel::onExpressionPasteClicked)
        binding.inputLayout.setOnMenuShowRequest(viewModel::onMenuShowRequested)

        val isSmallPhone = resources.getBoolean(R.bool.layout_is_compact)
        if (isSmallPhone) {
            binding.root.lockHeight(true, false)
        }

        applyInsets(3, binding.toolbar)
        applyInsets(3, binding.inputLayout)
        applyInsets(3, binding.keypadLayout)

        // Subscribed last, so the first rendered state reaches views whose listeners and insets
        // are already set.
        viewModel.calculatorState.renderOn(renderer = ::renderUiState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment outlives its view, so the row is cleared here to drop the destroyed view;
        // the next onViewCreated rebuilds it through setupUi.
        statusRow = null
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) {
            refreshPending = true
        }
    }

    private fun setupUi() {
        // The status row lives in the input layout when it has one, otherwise it goes into the toolbar
        var row = binding.inputLayout.statusRow
        // Without a row in the input layout, a new one is created and placed in the toolbar, so
        // statusRow is never null once setupUi returns.
        if (row == null) {
            row = DisplayStatusRow(requireContext())
            binding.toolbar.setMiddleContent(row)
        }
        statusRow = row
    }

    override fun onConfigurationEvent(configurationEvent: CalcEvent) {
        when (configurationEvent) {
            is ExpressionEvent -> binding.inputLayout.focusOn(FocusTarget.EXPRESSION)
            is ResultEvent -> binding.inputLayout.focusOn(FocusTarget.RESULT)
        }
    }

    override fun onNavigationEvent(navigationEvent: CalcAction) {
        when (navigationEvent) {
            is NavigateToMenu -> (navigator as CalculatorNavigator).navigateToMenu()
            is NavigateBack -> (navigator as CalculatorNavigator).navigateBack()
        }
    }
}
