/*
 * Shows a two-currency converter screen. Its content comes from the uiState flow of the
 * ScopeHolder view model and is drawn by renderUiState, while navigation requests arrive on the
 * routes flow and go to handleEvent. onViewCreated builds the views first and subscribes only
 * after, so every rendered state finds the header already arranged. Instances should come from
 * newInstance, because initializeUi requires the navigation icon argument.
 */
package com.zenrolio.calculator.currency

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.annotation.ColorInt
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.zenrolio.aicalc.feature.converter.impl.Failure
import com.zenrolio.aicalc.feature.converter.impl.Loading
import com.zenrolio.calculator.currency.databinding.FragmentConverterBinding
import unnamed.ConverterUiState as UiState
import com.zenrolio.calculator.freedecimal.R
import java.time.Duration
import java.time.LocalDateTime
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import unnamed.BaseFragment
import unnamed.ClickDispatcher
import unnamed.ConverterRouter
import unnamed.CurrenciesNavigator
import unnamed.CurrencyTask
import unnamed.NavigationIcon
import unnamed.RefreshAction
import unnamed.ScopeHolder
import unnamed.ShowCurrencyEvent
import unnamed.SwipeOffsetListener
import unnamed.TextReader
import unnamed.ViewBinder
import unnamed.ViewBindingProperty
import unnamed.ViewEvent
import unnamed.getThemeColor

class CurrencyConverterFragment : BaseFragment(R.layout.fragment_converter) {

//region View binding
    override val viewModel by viewModels<ScopeHolder>()

    private val binding by ViewBindingProperty(ViewBinder(FragmentConverterBinding::class.java)::bind)

    /**
     * Built on first use because it needs the host activity; any access before the fragment is
     * attached throws from requireActivity.
     */
    private val router by lazy { CurrenciesNavigator(requireActivity(), this) }
//endregion


//region Base fragment methods
    override fun handleEvent(event: ViewEvent) {
        // Only ShowCurrencyEvent is acted on; every other ViewEvent that reaches this method is
        // ignored.
        when (event) {
            is ShowCurrencyEvent -> {
                (router as ConverterRouter).showCurrency(event.target)
            }
        }
    }
//endregion


//region Lifecycle
    override fun onResume() {
        super.onResume()
        val viewModel = viewModel
        val ratesInfo = viewModel.ratesInfo
        //Refresh the rates automatically when the last update is stale
        if (viewModel.uiState.value.refreshState != Loading) {
            // Nothing is requested while a load is already running, so resuming during a load does
            // not start a second one from here.
            val currentTime = LocalDateTime.now()
            val threshold = Duration.ofMinutes(1)
            val currentMinute = currentTime.minute
            val oneMinuteElapsed = Duration.between(ratesInfo.updatedAt, currentTime) > threshold
            // Rates count as stale when they are over a minute old or carry a different clock
            // minute. Updated at 10:05:50 and resumed at 10:06:10 is only 20 seconds old, but
            // minute 6 differs from minute 5, so a refresh starts. Updated at 10:05 and resumed at
            // 11:05 has the same minute, so the elapsed check catches that case instead.
            val oneMinutePassed = oneMinuteElapsed || currentMinute != ratesInfo.updatedAt.minute
            if (oneMinutePassed) {
                viewModel.refreshRates("automatic")
            }
        }
    }
//endregion


//region View creation
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeUi()
        bindViewModel()
    }
//endregion


//region UI creation methods
    private fun initializeUi() {
        //Swipe refresh layout
        @ColorInt val swipeColor = binding.root.context.getThemeColor(R.attr.toolCardBackground)
        binding.root.setProgressBackgroundColorSchemeColor(swipeColor)
        @ColorInt val textColor = binding.root.context.getThemeColor(R.attr.toolDisplayText)
        binding.root.setColorSchemeColors(textColor)
        binding.root.setOnRefreshListener(RefreshAction(this, 12))

        //Toolbar navigation
        val toolbar = binding.toolbar
        // The icon is stored as its enum ordinal. A missing key reads as 0, the first entry, and
        // an ordinal past the last entry throws, so the order of the NavigationIcon entries must
        // stay the same between writing and reading.
        toolbar.setNavigationIcon(NavigationIcon.entries[requireArguments().getInt("arg.navigation_icon")])

        optimizeHeader()

        //Register click handlers
        val rates = binding.currenciesLayout
        val updateDate = rates.updateDate
        val bottomCurrency = rates.currencyBottom
        val topCurrency = rates.currencyTop

        updateDate.setOnClickListener(ClickDispatcher(this, 3))
        topCurrency.onExpressionClicked = CurrencyTask(this, 0)
        bottomCurrency.onExpressionClicked = CurrencyTask(this, 1)
        topCurrency.onCurrencyClicked = CurrencyTask(this, 2)
        bottomCurrency.onCurrencyClicked = CurrencyTask(this, 3)
        binding.keypadLayout.onKeyClick = viewModel::onKeyClicked

        if (resources.getBoolean(R.bool.layout_is_compact)) {
            val refreshLayout = binding.root
            val startOffset = refreshLayout.progressViewStartOffset
            val endOffset = startOffset + refreshLayout.progressViewEndOffset
            TextReader.doOnApplyInsets(refreshLayout, SwipeOffsetListener(refreshLayout, startOffset, endOffset))
        }

        //Initialize insets
        TextReader.applyInsets(3, toolbar)
        TextReader.applyInsets(3, binding.currenciesLayout.root)
        TextReader.applyInsets(3, binding.keypadLayout)
    }

    // On compact layouts the rate and the update date move into the toolbar
    private fun optimizeHeader() {
        // Does nothing on regular layouts or when the toolbar is hidden, since the moved views
        // would then have no visible place.
        if (!resources.getBoolean(R.bool.layout_is_compact)) return
        val toolbar = binding.toolbar
        val rates = binding.currenciesLayout
        if (toolbar.visibility == View.GONE) return
        val ratesLayout = rates.root
        val rate = rates.currencyRate
        val updateDate = rates.updateDate
        // Both views must leave the constraint layout before they join the new row, because a view
        // with a parent cannot be added to another layout.
        ratesLayout.removeView(rate)
        ratesLayout.removeView(updateDate)
        // Clears the top currency's top-to-bottom constraint (-1 is ConstraintLayout's UNSET) and
        // pins its top to the parent (0 is PARENT_ID).
        val topCurrencyParams = rates.currencyTop.layoutParams as ConstraintLayout.LayoutParams
        topCurrencyParams.topToBottom = -1
        topCurrencyParams.topToTop = 0
        rates.currencyTop.layoutParams = topCurrencyParams
        val commonLayout = LinearLayout(requireContext())
        commonLayout.gravity = Gravity.CENTER_VERTICAL
        run {
            // Zero width with weight 1 lets the rate fill whatever width the update date, sized to
            // its content, leaves in the row.
            val param = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f)
            commonLayout.addView(rate, param)
        }
        run {
            val param = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            commonLayout.addView(updateDate, param)
        }

        binding.toolbar.setMiddleContent(commonLayout)
    }
//endregion

//region View model binding
    private fun bindViewModel() {
        subscribeToViewModel()
    }

    private fun subscribeToViewModel() {
        // Both collections follow the view lifecycle: they pause below STARTED, which is the
        // default of flowWithLifecycle, and are cancelled when the view is destroyed, so rendering
        // stops along with the view.
        val owner = viewLifecycleOwner
        viewModel.uiState.onEach(::renderUiState)
            .flowWithLifecycle(owner.lifecycle)
            .launchIn(owner.lifecycleScope)
        viewModel.routes.onEach { if (it is ViewEvent) handleEvent(it) }
            .flowWithLifecycle(owner.lifecycle)
            .launchIn(owner.lifecycleScope)
    }
//endregion


//region UI state updates
    private fun renderUiState(state: UiState) {
        val rates = binding.currenciesLayout
        // Loading drives three things below: the rate and the date fade out and the swipe spinner
        // shows. Any other refresh state fades them back in and hides the spinner.
        val loading = state.refreshState == Loading
        // The rate fades out while the rates load, and the update date with it.
        rates.currencyRate.animate().alpha(if (loading) 0f else 1f)
        rates.currencyRate.text = state.rateText
        rates.updateDate.text = state.updateDateText
        rates.updateDate.state = state.refreshState
        // Empty date text hides the view but keeps its space; after a failed load the view shows
        // its failure icon, and a tap on it loads the rates again.
        rates.updateDate.visibility = if (state.updateDateText.isNotEmpty() || state.refreshState == Failure) View.VISIBLE else View.INVISIBLE
        rates.updateDate.animate().alpha(if (loading) 0f else 1f)
        rates.currencyTop.setCurrencyState(state.top)
        rates.currencyBottom.setCurrencyState(state.bottom)
        // The spinner shows while the rates load.
        binding.root.isRefreshing = loading
    }
//endregion


//region Companion
    companion object {
        /**
         * The icon goes in as its ordinal, which initializeUi reads back through
         * NavigationIcon.entries.
         */
        fun newInstance(navigationIcon: NavigationIcon) = CurrencyConverterFragment().apply {
            arguments = bundleOf("arg.navigation_icon" to navigationIcon.ordinal)
        }
    }
//endregion
}
