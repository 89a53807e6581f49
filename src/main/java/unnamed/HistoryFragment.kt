/*
 * Drives the history screen. It renders UiState from the view model into historyView, passes
 * toolbar, item, menu and scroll events back to the view model, and turns the view model's
 * commands and routes into snackbars, back navigation or a clear-all confirmation dialog. Window
 * insets set two observable padding fields, and every assignment to either one reapplies their sum
 * as the list's bottom padding and the empty view's bottom margin. The dialog's confirmation
 * returns through a fragment result listener on the child fragment manager.
 */
package unnamed

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.marginLeft
import androidx.core.view.marginRight
import androidx.core.view.marginTop
import androidx.core.view.updateLayoutParams
import androidx.core.view.updatePadding
import androidx.fragment.app.viewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.snackbar.Snackbar
import com.zenrolio.aicalc.feature.history.databinding.FragmentHistoryBinding
import com.zenrolio.aicalc.feature.history.ui.HistoryItem
import com.zenrolio.aicalc.feature.history.ui.UiState
import com.zenrolio.calculator.freedecimal.R
import dagger.hilt.android.AndroidEntryPoint
import kotlin.properties.Delegates

@AndroidEntryPoint
class HistoryFragment :
    BaseViewModelFragment<HistoryViewModel, HistoryNavigator>(R.layout.fragment_history) {

    override val viewModel: HistoryViewModel by viewModels()

    override fun onHandleCommand(command: Command) {
        if (command is HistoryViewModel.ShowMessageCommand) {
            Snackbar.make(binding.root, command.textRes, Snackbar.LENGTH_SHORT).show()
        }
    }

    /**
     * Navigation-bar contrast is enforced only when the compact layout flag is false.
     */
    override val isNavigationBarContrastEnforced: Boolean
        get() = !resources.getBoolean(R.bool.layout_is_compact)

    override fun onRoute(route: NavigationRoute) {
        when (route) {
            is HistoryViewModel.CloseScreen -> navigator.navigateBack()
            is HistoryViewModel.ShowClearAllDialog -> {
                val dialog = ClearAllDialogFragment()
                val fragmentManager = childFragmentManager
                // Any exception from removing the old dialog or showing the new one is caught and
                // dropped, so a failed show leaves the screen without a dialog instead of
                // propagating.
                runCatching {
                    // Drop a dialog of the same kind still registered under the tag before showing the new one
                    val existing = fragmentManager.findFragmentByTag("ClearAllDialog")
                    if (existing != null && existing::class.isInstance(dialog)) {
                        fragmentManager.beginTransaction().remove(existing).commit()
                    }
                    dialog.showNow(fragmentManager, "ClearAllDialog")
                }
            }
        }
    }

    private val binding by viewBinding(FragmentHistoryBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.historyView.setupTransparentSystemBars()

        // The toolbar's own top padding is read once, so each insets pass adds the status bar
        // height to this original value instead of to the previous result.
        val initialToolbarHeight = binding.toolbar.paddingTop
        ViewCompat.setOnApplyWindowInsetsListener(view) { _, insets ->
            val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            binding.toolbar.updatePadding(top = initialToolbarHeight + bars.top)
            // Each assignment runs applyInsets through its observable delegate, so one insets pass
            // applies the padding twice; bannerPadding always ends up zero here.
            bannerPadding = 0
            // For example, bars.bottom of 48 px and a list bottom space of 16 px give a
            // navigationPadding of 64, which becomes the bottom inset.
            navigationPadding = bars.bottom + resources.getDimensionPixelSize(R.dimen.history_list_bottom_space)
            // The insets are returned unconsumed, so child views still receive them.
            insets
        }

        // The callbacks below capture this local reference instead of going through the delegate
        // on each call.
        val binding = binding
        binding.toolbar.onNavigationClick = {
            viewModel.onBackClicked()
        }

        with(binding.historyView) {
            // The toolbar takes the elevation dimension while the callback reports true and lies
            // flat otherwise.
            setScrollChanged { toolbarIsVisible ->
                binding.toolbar.elevation = if (toolbarIsVisible) resources.getDimension(R.dimen.history_toolbar_elevation) else 0f
            }
            setOnMenuClick(this@HistoryFragment::showMenu)
            setOnItemClick(viewModel::onItemClicked)
        }

        binding.toolbar.onActionClick = { viewModel.onActionClicked() }

        // The dialog is shown on this same child fragment manager, so its result arrives here. The
        // listener is tied to viewLifecycleOwner. A missing confirmed key reads as false, so only
        // an explicit true clears the history.
        childFragmentManager.setFragmentResultListener(ClearAllDialogFragment.REQUEST_KEY, viewLifecycleOwner) { _, result ->
            if (result.getBoolean(ClearAllDialogFragment.RESULT_KEY_CONFIRMED)) viewModel.onClearAllConfirmed()
        }

        viewModel.state.renderOn(this::renderUiState)
    }

    private fun showMenu(anchor: View, item: HistoryItem) {
        viewModel.onMenuClicked(anchor, item)
    }

    private fun renderUiState(state: UiState) {
        binding.historyView.render(state)
    }

    /**
     * Delegates.observable calls applyInsets on every assignment, even when the value does not
     * change.
     */
    private var bannerPadding: Int by Delegates.observable(0) { _, _, _ ->
        applyInsets()
    }

    private var navigationPadding: Int by Delegates.observable(0) { _, _, _ ->
        applyInsets()
    }

    /**
     * This reads binding, so it can only run while the view exists, as it does from the insets
     * listener. The empty view's left, top and right margins are read first and written back
     * unchanged, and only the bottom margin takes the combined inset.
     */
    private fun applyInsets() {
        val historyView = binding.historyView
        val bottomInset = bannerPadding + navigationPadding
        historyView.listView.updatePadding(bottom = bottomInset)
        val emptyView = historyView.emptyView
        val left = emptyView.marginLeft
        val top = emptyView.marginTop
        val right = emptyView.marginRight
        emptyView.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            leftMargin = left
            topMargin = top
            rightMargin = right
            bottomMargin = bottomInset
        }
    }
}
