/*
 * Hosts a currency search screen: it forwards toolbar and list events to the view model and draws
 * each emitted state as the list rows, the toolbar mode and the empty-search label. The state flow
 * is collected only while the view lifecycle is at least started. A toolbar shadow object is
 * created with the view, refreshed on scroll, on layout and after each render, and released in
 * onDestroyView. Three observable padding fields share one rule: changing any of them recomputes
 * the bottom space of the list and the label.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.core.view.updatePadding
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.zenrolio.aicalc.feature.converter.databinding.FragmentCurrenciesBinding
import com.zenrolio.aicalc.feature.converter.list.ui.widget.recyclerview.CurrencyAdapter
import com.zenrolio.calculator.freedecimal.R
import kotlin.properties.Delegates
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * The layout id 0 passed to the base class leaves inflation to the base class's onCreateView.
 */
internal class CurrenciesFragment : HiltBaseFragment<SearchViewModel>(0) {

    override val viewModel: SearchViewModel by viewModels()

    private val binding: FragmentCurrenciesBinding by viewBinding(FragmentCurrenciesBinding::bind)
    private var toolbarShadow: ToolbarShadow? = null

    // Padding

    private var bannerPadding by Delegates.observable(0) { _, _, _ -> updatePadding() }
    private var navigationPadding by Delegates.observable(0) { _, _, _ -> updatePadding() }
    private var imePadding by Delegates.observable(0) { _, _, _ -> updatePadding() }

    /**
     * The contrast is enforced only when the compact layout flag is false.
     */
    override val isNavigationBarContrastEnforced: Boolean
        get() = !resources.getBoolean(R.bool.layout_is_compact)

    override fun onHandleCommand(command: Command) {
        // Commands other than GoBack are ignored here.
        if (command is GoBack) {
            (navigator as CurrenciesNavigator).activity.finish()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroyView() {
        // The animator is cancelled before the shadow is dropped, so no animation keeps driving
        // the toolbar after its view is gone.
        val shadow = toolbarShadow
        shadow?.animator?.cancel()
        shadow?.animator = null
        toolbarShadow = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        toolbarShadow = ToolbarShadow(binding.toolbar, requireContext().getColor(R.color.toolbar_background), requireContext().getColor(R.color.toolbar_shadow))

        binding.list.addOnScrollListener(
            object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    toolbarShadow?.updateShadow(recyclerView)
                }
            },
        )

        // Re-evaluates the shadow after every layout pass as well, covering content size changes
        // that arrive without a scroll.
        binding.list.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
            toolbarShadow?.updateShadow(binding.list)
        }

        binding.toolbar.run {
            onNavigationClick = { viewModel.onBackClicked() }
            onActionClick = { viewModel.onSettingsClicked() }
            onClearSearchClicked = { viewModel.onClearSearch() }
            onCloseSearchClicked = { viewModel.onCloseSearch() }
            onSearchQueryChanged = { query -> viewModel.onSearchQueryChanged(query) }
        }

        binding.list.run {
            onCurrencyClicked = { currency ->
                viewModel.onCurrencyClicked(currency)
            }
        }

        // The original paddings are captured once, so repeated inset dispatches add the insets to
        // the base value instead of accumulating.
        val paddingTop = binding.root.paddingTop
        val paddingBottom = binding.root.paddingBottom
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { root, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            // Bottom padding stays at its original value because the bottom inset is applied to
            // the list through navigationPadding instead.
            root.updatePadding(top = paddingTop + systemBars.top, bottom = paddingBottom)
            navigationPadding = systemBars.bottom
            imePadding = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom
            insets
        }


        // flowWithLifecycle stops collection when the view drops below started and restarts it
        // later; the view lifecycle scope cancels it when the view is destroyed.
        val uiStates = viewModel.state.onEach(::renderUiState)
        val owner = viewLifecycleOwner
        uiStates.flowWithLifecycle(owner.lifecycle).launchIn(owner.lifecycleScope)
    }

    private fun renderUiState(state: SearchDataBundle) {
        (binding.list.adapter as? CurrencyAdapter)?.submitList(state.items.orEmpty())
        val filter = state.searchFilter
        // The toolbar enters search mode only when the filter is a SearchFilter, carrying its
        // query; any other filter, including null, gives normal mode.
        binding.toolbar.updateMode(if (filter is SearchFilter) Mode.Search(filter.query) else Mode.Normal)
        // The empty-search label shows only when a search matches nothing.
        binding.emptySearchLabel.isVisible = state.items?.isEmpty() == true
        // After the list has laid out the new rows, the shadow follows its scroll position.
        binding.list.post { toolbarShadow?.updateShadow(binding.list) }
    }

    private fun updatePadding() {
        // The keyboard overlaps the navigation area, so the larger value wins, e.g. ime 300,
        // navigation 48, banner 0 gives 300; with the keyboard hidden, ime 0 gives 48.
        val bottom = maxOf(imePadding, navigationPadding + bannerPadding)
        binding.list.updatePadding(bottom = bottom)
        binding.emptySearchLabel.updateLayoutParams<ConstraintLayout.LayoutParams> {
            bottomMargin = bottom
        }
    }
}
