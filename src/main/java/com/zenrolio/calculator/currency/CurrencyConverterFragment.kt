package com.zenrolio.calculator.currency

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.annotation.ColorInt
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import by.kirich1409.viewbindingdelegate.viewBinding
import com.zenrolio.aicalc.feature.converter.databinding.FragmentConverterBinding
import com.zenrolio.aicalc.feature.converter.impl.Loading
import unnamed.ConverterUiState as UiState
import com.zenrolio.calculator.freedecimal.R
import java.time.Duration
import java.time.LocalDateTime
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import unnamed.AppViewModelFactory
import unnamed.BaseFragment
import unnamed.CurrenciesNavigator
import unnamed.CurrencyArgs
import unnamed.NavigationIcon
import unnamed.ScopeHolder
import unnamed.ShowCurrencyEvent
import unnamed.ViewEvent
import unnamed.applySystemBarInsets
import unnamed.getThemeColor
import unnamed.setOnClick

class CurrencyConverterFragment : BaseFragment(R.layout.fragment_converter) {

//region View binding
    override val viewModel by viewModels<ScopeHolder> { AppViewModelFactory(this) }

    private val binding by viewBinding(FragmentConverterBinding::bind)

    private val router by lazy { CurrenciesNavigator(requireActivity(), this) }
//endregion


//region Base fragment methods
    override fun handleEvent(event: ViewEvent) {
        when (event) {
            is ShowCurrencyEvent -> {
                router.open(event.target)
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
            val currentTime = LocalDateTime.now()
            val threshold = Duration.ofMinutes(1)
            val currentMinute = currentTime.minute
            // A refresh runs if more than a minute has passed, or if the clock minute has changed.
            // For example, rates updated at 10:59:50 and resumed at 11:00:05 refresh after 15
            // seconds.
            val oneMinuteElapsed = Duration.between(ratesInfo.updatedAt, currentTime) > threshold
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
        @ColorInt val swipeColor = binding.swipeRefresh.context.getThemeColor(R.attr.toolCardBackground)
        binding.swipeRefresh.setProgressBackgroundColorSchemeColor(swipeColor)
        @ColorInt val textColor = binding.swipeRefresh.context.getThemeColor(R.attr.toolDisplayText)
        binding.swipeRefresh.setColorSchemeColors(textColor)
        binding.swipeRefresh.setOnRefreshListener { viewModel.refreshRates("swipe") }

        //Toolbar navigation
        val toolbar = binding.toolbar
        // Reads back the ordinal stored by newInstance. A missing argument reads as 0, which is
        // the first entry.
        toolbar.setNavigationIcon(NavigationIcon.entries[requireArguments().getInt("arg.navigation_icon")])

        // The rate and update date are moved before insets are applied, so the insets see the
        // final layout.
        optimizeHeader()

        //Register click handlers
        val rates = binding.currencyRates
        val updateDate = rates.updateDate
        val bottomCurrency = rates.bottom
        val topCurrency = rates.top

        updateDate.setOnClick { viewModel.handleAction("button") }
        topCurrency.onExpressionClicked = { viewModel.converter.setActiveSide(CurrencyArgs.TOP) }
        bottomCurrency.onExpressionClicked = { viewModel.converter.setActiveSide(CurrencyArgs.BOTTOM) }
        topCurrency.onCurrencyClicked = { viewModel.onCurrencyClicked(CurrencyArgs.TOP) }
        bottomCurrency.onCurrencyClicked = { viewModel.onCurrencyClicked(CurrencyArgs.BOTTOM) }
        binding.keypad.onKeyClick = viewModel::onKeyClicked

        if (resources.getBoolean(R.bool.layout_is_compact)) {
            val refreshLayout = binding.swipeRefresh
            // SwipeOffsetListener gets the start offset and the start plus the end offset. For
            // example, start 0 and end 64 give 0 and 64.
            val s1 = refreshLayout.progressViewStartOffset
            val s2 = s1 + refreshLayout.progressViewEndOffset
            ViewCompat.setOnApplyWindowInsetsListener(refreshLayout) { _, insets ->
                val top = insets.getInsets(WindowInsetsCompat.Type.systemBars()).top
                refreshLayout.setProgressViewOffset(false, s1 + top, s2 + top)
                insets
            }
        }

        //Initialize insets
        applySystemBarInsets(3, toolbar)
        applySystemBarInsets(3, binding.currencyRates.root)
        applySystemBarInsets(3, binding.keypad)
    }

    // On compact layouts the rate and the update date move into the toolbar
    private fun optimizeHeader() {
        if (!resources.getBoolean(R.bool.layout_is_compact)) return
        val toolbar = binding.toolbar
        val rates = binding.currencyRates
        // With the toolbar hidden, rate and updateDate stay in the rates layout so they remain
        // visible.
        if (toolbar.visibility == View.GONE) return
        val ratesLayout = rates.root as ViewGroup
        val rate = rates.rate
        val updateDate = rates.updateDate
        // A view that still has a parent cannot be added elsewhere; addView would throw
        // IllegalStateException.
        ratesLayout.removeView(rate)
        ratesLayout.removeView(updateDate)
        val topCurrencyParams = rates.top.layoutParams as ConstraintLayout.LayoutParams
        topCurrencyParams.topToBottom = -1
        topCurrencyParams.topToTop = 0
        rates.top.layoutParams = topCurrencyParams
        val commonLayout = LinearLayout(requireContext())
        commonLayout.gravity = Gravity.CENTER_VERTICAL
        run {
            // Zero width with weight 1 lets the rate fill the space the update date leaves.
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
        val owner = viewLifecycleOwner
        // Collection pauses when the view drops below STARTED and ends when the view is destroyed,
        // so binding is never touched without a view.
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
        val rates = binding.currencyRates
        val loading = state.refreshState == Loading
        // The rate and the update date fade out while the rates load.
        rates.rate.animate().alpha(if (loading) 0f else 1f)
        rates.rate.text = state.rateText
        rates.updateDate.text = state.updateDateText
        rates.updateDate.state = state.refreshState
        // Empty date text hides the view but keeps its space.
        rates.updateDate.visibility = if (state.updateDateText.isNotEmpty()) View.VISIBLE else View.INVISIBLE
        rates.updateDate.animate().alpha(if (loading) 0f else 1f)
        rates.top.setCurrencyState(state.top)
        rates.bottom.setCurrencyState(state.bottom)
        // The spinner shows while the rates load.
        binding.swipeRefresh.isRefreshing = loading
    }
//endregion


//region Companion
    companion object {
        fun newInstance(navigationIcon: NavigationIcon) = CurrencyConverterFragment().apply {
            // Stored as an ordinal, so reordering NavigationIcon entries changes which icon a
            // restored fragment shows.
            arguments = bundleOf("arg.navigation_icon" to navigationIcon.ordinal)
        }
    }
//endregion
}
