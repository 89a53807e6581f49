/*
 * A fragment that runs the calculator screen. It routes toolbar, keypad and input-layout events to
 * the view model, pads the toolbar for system bars, and redraws every widget from each state that
 * renderUiState receives. setupUi has to place the status row before its click listener is
 * attached. The refreshPending flag links onHiddenChanged and renderUiState, so the first state
 * after view creation or after hiding sets the keypad mode without animation.
 */
package unnamed

import android.media.AudioManager
import android.os.Bundle
import android.view.HapticFeedbackConstants
import android.view.View
import android.view.WindowManager
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.viewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import com.zenrolio.aicalc.feature.calculator.databinding.FragmentCalculatorAicalcBinding
import com.zenrolio.aicalc.feature.calculator.ui.widget.input.DisplayStatusRow
import com.zenrolio.calculator.freedecimal.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CalculatorFragment :
    BaseViewModelFragment<SavedStateViewModel, CalculatorNavigator>(R.layout.fragment_calculator_aicalc) {

    private val binding by viewBinding(FragmentCalculatorAicalcBinding::bind)

    /**
     * Nullable so onDestroyView can release it; every use goes through a safe call.
     */
    private var statusRow: DisplayStatusRow? = null

    override val viewModel: SavedStateViewModel by viewModels()

    /**
     * Starts true so the very first render after the view is created also skips the animation.
     */
    private var refreshPending = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This must come before the listener wiring below: until setupUi runs, statusRow is null
        // and the trig-unit click would never be attached.
        setupUi()

        binding.toolbar.onNavigationClick = viewModel::onMenuClicked
        binding.toolbar.onActionClick = viewModel::onHistoryClicked
        binding.toolbar.onModeSwitchClick = viewModel::onModeSwitchClicked
        // keepScreenOn is checked only here, once per view creation.
        val settings = AppSettings(requireContext())
        binding.keypadLayout.onKeyClick = { key ->
            if (settings.haptics) key.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP)
            // The keys play no click of their own (KeypadButton); the setting's click is the
            // device's key click, as the calculator's touch feedback plays it.
            if (settings.sounds) requireContext().getSystemService(AudioManager::class.java)?.playSoundEffect(AudioManager.FX_KEY_CLICK, -1f)
            viewModel.onKeyPressed(key)
        }
        // Keeping the screen on follows its setting.
        if (settings.keepScreenOn) requireActivity().window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        statusRow?.setOnTrigUnitClick { viewModel.onTrigUnitClicked() }

        binding.inputLayout.onResultCopyClick = viewModel::onResultCopyClicked
        binding.inputLayout.onExpressionCopyClick = viewModel::onExpressionCopyClicked
        binding.inputLayout.onExpressionPasteClick = viewModel::onExpressionPasteClicked
        binding.inputLayout.onMenuShowRequest = viewModel::onMenuShowRequested

        applyInsets(binding.toolbar)
        applyInsets(binding.keypadLayout)

        viewModel.uiState.renderOn(renderer = ::renderUiState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the reference to the destroyed view's row; setupUi assigns a fresh one for the
        // next view.
        statusRow = null
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) {
            // Only hiding sets the flag. Showing the fragment again leaves it set, so the next
            // rendered state lands without animation.
            refreshPending = true
        }
    }

    private fun setupUi() {
        // The status row lives in the input layout when it has one, otherwise it goes into the toolbar
        var row = binding.inputLayout.statusRow
        if (row == null) {
            row = DisplayStatusRow(requireContext())
            binding.toolbar.setMiddleContent(row)
        }
        statusRow = row
    }

    /** The toolbar takes the status bar's height on top; the tabs below take the navigation bar's. */
    private fun applyInsets(view: View) {
        // The starting padding is captured once, so each inset pass adds to the base instead of
        // stacking. For example, a top padding of 8 and a status bar of 24 gives 32 on every
        // dispatch, not 56 and then 80.
        val top = view.paddingTop
        val bottom = view.paddingBottom
        ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
            val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            // Only the toolbar adds a bar height. Any other view, such as the keypad, has its
            // captured bottom padding set back.
            if (v === binding.toolbar) v.updatePadding(top = top + bars.top) else v.updatePadding(bottom = bottom)
            // The insets are returned unconsumed, so they still reach the rest of the view
            // hierarchy.
            insets
        }
    }

    fun renderUiState(state: CalculatorUiState) {
        binding.toolbar.keypadMode = state.keypadMode
        val keypadLayout = binding.keypadLayout
        // The first state after the flag was set is applied without animation.
        keypadLayout.applyMode(state.keypadMode, !refreshPending)
        // Cleared after one use, so later states for the same visible view pass true and animate.
        refreshPending = false
        keypadLayout.setSecondaryMode(state.secondaryMode)
        keypadLayout.setDecimalSymbol(state.decimalSymbol)
        val inputLayout = binding.inputLayout
        inputLayout.inputMode = state.inputMode
        inputLayout.setExpression(state.expression)
        inputLayout.setResult(state.result)
        inputLayout.setResultCopyable(state.resultCopyable)
        statusRow?.apply {
            setTrigUnit(state.trigUnit)
            setTrigUnitVisible(state.trigUnitVisible)
            // Memory is shown only when there is a value and the keypad is SCIENTIFIC.
            setMemoryVisible(state.memoryVisible && state.keypadMode == KeypadMode.SCIENTIFIC)
            setMemoryValue(state.memoryValue)
        }
    }

    override fun onHandleCommand(command: Command) {
        // Only ShowInputMenu is acted on; any other command falls through and is ignored.
        when (command) {
            is SavedStateViewModel.ShowInputMenu -> binding.inputLayout.showContextMenu(command.type)
        }
    }

    override fun onRoute(route: NavigationRoute) {
        // Each route is passed to the navigator; routes not listed here do nothing.
        when (route) {
            is SavedStateViewModel.NavigateToMenu -> navigator.navigateToMenu()
            is SavedStateViewModel.NavigateToHistory -> navigator.navigateToHistory()
        }
    }
}
