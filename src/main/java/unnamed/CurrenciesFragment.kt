package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import androidx.core.view.updatePadding
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.recyclerview.widget.RecyclerView
import com.zenrolio.calculator.currency.databinding.FragmentCurrenciesBinding
import com.zenrolio.calculator.freedecimal.R
import kotlin.properties.Delegates
import kotlinx.coroutines.flow.onEach

internal class CurrenciesFragment : HiltBaseFragment(0) {

    override val viewModel: SearchViewModel by viewModels()

    private val binding: FragmentCurrenciesBinding by viewBinding()
    private val toolbarShadow by lazy(LazyThreadSafetyMode.NONE) { ToolbarShadow(binding.toolbar) }

    // Padding

    private var bannerPadding by Delegates.observable(0) { _, _, _ -> updatePadding() }
    /**
     * Each inset source reapplies the combined bottom padding whenever its value changes.
     */
    private var navigationPadding by Delegates.observable(0) { _, _, _ -> updatePadding() }
    private var imePadding by Delegates.observable(0) { _, _, _ -> updatePadding() }

    override val isNavigationBarContrastEnforced: Boolean
        get() = !resources.getBoolean(R.bool.layout_is_compact)

    /**
     * Back closes the hosting activity, not only this screen.
     */
    override fun onAfterSetup(event: NavigationAction) {
        if (event is BackAction) {
            (navigator as CurrenciesNavigator).activity.finish()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        if (container != null) {
            // With no container, no banner height is reported and bannerPadding stays 0.
            ProfileInstallerAdapter.attachToBannerContainer(container, viewLifecycleOwner) { height ->
                bannerPadding = height
            }
        }
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroyView() {
        // Cancels the animation and drops the view reference before the view is destroyed.
        val shadow = toolbarShadow
        shadow.animator?.cancel()
        shadow.animator = null
        shadow.targetView = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.currenciesList.addOnScrollListener(
            object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // canScrollVertically(-1) is true once the list has scrolled away from its
                    // top, which shows the shadow.
                    toolbarShadow.changeShadowState(recyclerView.canScrollVertically(-1))
                }
            },
        )

        // Layout changes can alter scrollability without a scroll event, so the shadow is
        // rechecked here too.
        binding.currenciesList.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
            toolbarShadow.changeShadowState(binding.currenciesList.canScrollVertically(-1))
        }

        binding.toolbar.run {
            setOnNavigationClick { viewModel.onBackClicked() }
            IconUtils.loadNavigationIcon(this@CurrenciesFragment) { icon -> viewModel.onNavigationIconLoaded(icon) }
            setOnActionClick { viewModel.onSettingsClicked() }
            setOnClearSearchClicked { viewModel.onClearSearch() }
            setOnCloseSearchClicked { viewModel.onCloseSearch() }
            setOnSearchQueryChanged { query -> viewModel.onSearchQueryChanged(query) }
        }

        binding.currenciesList.run {
            setOnCurrencyClicked { currency ->
                viewModel.onCurrencyClicked(currency)
            }
        }

        binding.toolbar.observeTopInset()
        binding.currenciesList.observeTopInset()

        // Captured once so that repeated inset dispatches add to the XML padding rather than
        // accumulating.
        val paddingTop = binding.root.paddingTop
        val paddingBottom = binding.root.paddingBottom
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { root, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            // The bottom keeps its original padding; bottom insets go to the list through
            // updatePadding().
            root.updatePadding(top = paddingTop + systemBars.top, bottom = paddingBottom)
            navigationPadding = systemBars.bottom
            imePadding = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom
            insets
        }

        // Premium users get clipToPadding off, so items draw into the bottom padding area.
        binding.currenciesList.clipToPadding =
            !((inAppController as InAppControllerImpl).billing as BillingManager).isPremium()

        val uiStates = viewModel.state.onEach(::renderUiState)
        val owner = viewLifecycleOwner
        // Collects only while the view lifecycle is at least STARTED.
        owner.launchFlow(uiStates.flowWithLifecycle(owner.lifecycle))
    }

    private fun updatePadding() {
        // Keyboard 300, nav 48, banner 50 gives 300; with the keyboard hidden it gives 98.
        val bottom = maxOf(imePadding, navigationPadding + bannerPadding)
        binding.currenciesList.updatePadding(bottom = bottom)
        binding.emptySearchLabel.updateLayoutParams<ConstraintLayout.LayoutParams> {
            bottomMargin = bottom
        }
    }
}
