package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.marginLeft
import androidx.core.view.marginRight
import androidx.core.view.marginTop
import androidx.core.view.updateLayoutParams
import androidx.core.view.updatePadding
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import com.zenrolio.aicalc.feature.history.databinding.FragmentHistoryBinding
import com.zenrolio.aicalc.feature.history.ui.HistoryItem
import com.zenrolio.aicalc.feature.history.ui.UiState
import com.zenrolio.calculator.freedecimal.R
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.onEach
import kotlin.properties.Delegates

@AndroidEntryPoint
class HistoryFragment :
    BaseViewModelFragment<HistoryViewModel, FragmentHistoryBinding>(R.layout.fragment_history) {

    override val viewModel: HistoryViewModel by viewModels()

    override fun onConfigure(event: Command) {
        if (event is ShowMessageCommand) {
            Snackbar.make(binding.root, event.message.resolve(requireContext()), Snackbar.LENGTH_SHORT).show()
        }
    }

    /**
     * Contrast is enforced only on non-compact layouts.
     */
    override val isNavigationBarContrastEnforced: Boolean
        get() = !resources.getBoolean(R.bool.layout_is_compact)

    override fun onAfterSetup(event: NavigationCommand) {
        when (event) {
            is CloseScreen -> (navigator as HistoryNavigator).activity.finish()
            is ShowClearAllDialog -> {
                val dialog = ClearAllDialog()
                val fragmentManager = childFragmentManager
                // showNow commits immediately and throws if the state is already saved;
                // runCatching drops any such failure, so the dialog is then simply not shown.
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

    private val binding by FragmentViewBindingDelegate(FragmentViewBinder(FragmentHistoryBinding::class.java)::bind)

    private val animatorHolder by lazy(LazyThreadSafetyMode.NONE) { ToolbarShadow(requireContext()) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (container != null) {
            container.doOnLifecycle(viewLifecycleOwner) { view?.requestApplyInsets() }
        }
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.setupTransparentSystemBars()
        binding.historyView.setupTransparentSystemBars()

        // Read once here, so every later inset pass reuses this same padding value.
        val initialToolbarHeight = binding.toolbar.paddingTop
        view.setupTransparentSystemBars { _, insets, _ ->
            bannerPadding = initialToolbarHeight
            navigationPadding = insets.bottom + 16.dp
        }

        val binding = binding
        setupKeyboard { ignore() }

        binding.toolbar.setOnNavigationClick {
            viewModel.onBackClicked()
        }

        with(binding.historyView) {
            setScrollChanged { toolbarIsVisible ->
                animatorHolder.shadow(toolbarIsVisible)
            }
            setOnMenuClick(this@HistoryFragment::showMenu)
            setOnItemClick(viewModel::onItemClicked)
        }

        binding.toolbar.setOnActionClick { viewModel.onActionClicked() }

        // Registered on childFragmentManager, the same manager the dialog is shown in, and removed
        // when the view lifecycle is destroyed.
        childFragmentManager.setFragmentResultListener("request.clear_all", viewLifecycleOwner) { _, _ ->
            viewModel.onClearAllConfirmed()
        }

        val viewLifecycleOwner = viewLifecycleOwner
        viewLifecycleOwner.launchCollect(
            viewModel.state.onEach(this::renderUiState).flowWithLifecycle(viewLifecycleOwner.lifecycle)
        )
    }

    private fun showMenu(anchor: View, item: HistoryItem) {
        viewModel.onMenuClicked(anchor, item)
    }

    private fun renderUiState(state: UiState) {
        binding.historyView.render(state)
    }

    /**
     * Each assignment, even of an unchanged value, re-applies insets; the inset callback sets
     * both, so applyInsets runs twice per pass.
     */
    private var bannerPadding: Int by Delegates.observable(0) { _, _, _ ->
        applyInsets()
    }

    private var navigationPadding: Int by Delegates.observable(0) { _, _, _ ->
        applyInsets()
    }

    /**
     * Only the bottom changes: e.g. banner 56 plus navigation 24 + 16 gives 96 as list padding and
     * empty view bottom margin; the other margins are written back as read.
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

    /**
     * Touching the lazy holder creates it if it was never used; the animator is cancelled and the
     * target dropped before the view goes.
     */
    override fun onDestroyView() {
        val shadow = animatorHolder
        shadow.animator?.cancel()
        shadow.animator = null
        shadow.target = null
        super.onDestroyView()
    }
}
