package com.zenrolio.calculator.resources.decimal.calculator

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.get
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.flowWithLifecycle
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import com.zenrolio.calculator.freedecimal.R
import com.zenrolio.calculator.resources.decimal.databinding.FragmentCalculatorBinding
import com.zenrolio.calculator.resources.decimal.promotion.AllInOnePromotionNudge
import com.zenrolio.calculator.resources.decimal.settings.PreferencesFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.properties.Delegates
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import unnamed.AdManager
import unnamed.ApplyInsetsListener
import unnamed.BannerContainers
import unnamed.BannerPaddingCallback
import unnamed.CalculatorActionClickListener
import unnamed.CalculatorClickListener
import unnamed.CalculatorDisplayBinder
import unnamed.CalculatorFlowCollector
import unnamed.CalculatorKeyHandler
import unnamed.CalculatorKeyMaps
import unnamed.CalculatorLongClickListener
import unnamed.CalculatorPagerAdapter
import unnamed.CalculatorSuspendAction
import unnamed.CalculatorViewModel
import unnamed.CallbackClickListener
import unnamed.DecimalSeparatorPreferences
import unnamed.DisplayContext
import unnamed.DisplayExpansionHandler
import unnamed.DisplayLayoutController
import unnamed.DisplayStatusPresenter
import unnamed.EmptyText
import unnamed.Events
import unnamed.ExpansionListener
import unnamed.ExpressionFormatting
import unnamed.ExpressionLabel
import unnamed.GroupSpacingDecoration
import unnamed.HistoryAdapter
import unnamed.HistoryCombiner
import unnamed.HistoryItemCallback
import unnamed.HistoryPreferences
import unnamed.HistoryProvider
import unnamed.HorizontalMarginPageTransformer
import unnamed.KeyboardCallback
import unnamed.KeyboardHeightListener
import unnamed.KeypadPreferences
import unnamed.LiveTextSource
import unnamed.MarginTransformerListener
import unnamed.PagePositionListener
import unnamed.PasteTextProvider
import unnamed.PreferencesSource
import unnamed.ProButtonsPreferences
import unnamed.ResultTextProvider
import unnamed.SoundFeedback
import unnamed.ThemePreferences
import unnamed.UsageLogger
import unnamed.ViewBinder
import unnamed.ViewBindingProperty
import unnamed.applyInsets
import unnamed.combineFlows
import unnamed.itemAnimationsEnabled
import unnamed.launchFlow
import unnamed.resourceFloat

@AndroidEntryPoint
class CalculatorFragment : Hilt_CalculatorFragment() {
    val binding by ViewBindingProperty(ViewBinder(FragmentCalculatorBinding::class.java)::bind)

    @Inject
    lateinit var calculatorViewModel: CalculatorViewModel

    val historyAdapter = HistoryAdapter(HistoryItemCallback(this))

    @Inject
    lateinit var appPreferences: CalculatorKeyHandler

    @Inject
    lateinit var historyProvider: HistoryProvider

    @Inject
    lateinit var calculationReminderFormatProvider: ExpressionFormatting

    @Inject
    lateinit var touchFeedback: SoundFeedback

    @Inject
    lateinit var usageLogger: UsageLogger

    @Inject
    lateinit var adManager: AdManager

    @Inject
    lateinit var displayMenuBehavior: DisplayContext

    @Inject
    lateinit var calculationCopyTextProvider: ExpressionLabel

    @Inject
    lateinit var expressionCopyTextProvider: LiveTextSource

    @Inject
    lateinit var inlineCopyTextProvider: ResultTextProvider

    @Inject
    lateinit var defaultPasteTextProvider: PasteTextProvider

    @Inject
    lateinit var nullPasteTextProvider: EmptyText

    @Inject
    lateinit var keypadPreferences: KeypadPreferences

    @Inject
    lateinit var proButtonsPreferences: ProButtonsPreferences

    @Inject
    lateinit var decimalSeparatorPreferences: DecimalSeparatorPreferences

    @Inject
    lateinit var historyPreferences: HistoryPreferences

    @Inject
    lateinit var themePreferences: ThemePreferences

    @Inject
    lateinit var allInOnePromotionNudge: AllInOnePromotionNudge

    val keyboardHeightListener = KeyboardHeightListener(this, 3)

    /**
     * Any assignment re-applies the bottom padding, even one that leaves the value unchanged.
     */
    var bannerPadding by Delegates.observable(0) { _, _, _ -> updateBottomPadding() }
    var navigationPadding by Delegates.observable(0) { _, _, _ -> updateBottomPadding() }

    val itemAnimator = DefaultItemAnimator()

    val expansionListener = ExpansionListener(this)

    /**
     * Any existing "preferences" fragment is removed before the new one is added, so at most one
     * exists. commitNow ensures the returned fragment is already added when this returns.
     */
    fun showPreferences(source: PreferencesSource): PreferencesFragment {
        val fragment = childFragmentManager.findFragmentByTag("preferences")
        if (fragment != null) {
            childFragmentManager.beginTransaction()
                .remove(fragment)
                .commitNow()
        }
        val preferencesFragment = PreferencesFragment.newInstance(source)
        childFragmentManager.beginTransaction()
            .add(preferencesFragment, "preferences")
            .commitNow()
        return preferencesFragment
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The banner callback is attached only when there is a parent container, and it is scoped
        // to the view lifecycle.
        if (container != null) {
            BannerContainers.attach(
                container,
                viewLifecycleOwner,
                BannerPaddingCallback(this, 0)
            )
        }
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onPause() {
        super.onPause()
        // State is saved on every pause, not only when the fragment is destroyed.
        calculatorViewModel.saveState(true)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // This pairs with the listeners.add call in onViewCreated, so the shared expansionListener
        // is registered once per view.
        binding.expandableDisplayView.listeners.remove(expansionListener)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.root.applyInsets(ApplyInsetsListener(this, 1))

        // pager is null in layouts without a paged keypad, and a different opening event is logged
        // in that case.
        val hasKeypadPager = binding.keyboard.pager != null
        val promoId = when {
            hasKeypadPager -> Events.pagedKeypadOpened
            else -> Events.keypadOpened
        }
        usageLogger.log(promoId)

        // These strings are given to the view model before any display flow below starts
        // collecting.
        calculatorViewModel.displaySizeLimit = getString(R.string.display_error)
        calculatorViewModel.taxFormat = getString(R.string.history_note_tax_format)
        binding.expressionDisplay.setOnClickListener(CalculatorClickListener(this, 3))

        viewLifecycleOwner.launchFlow(
            allInOnePromotionNudge.nudgeState
                .onEach(CalculatorSuspendAction(this, null, 1))
                .flowWithLifecycle(viewLifecycleOwner.lifecycle)
        )

        // Keys whose button is absent from the current layout are skipped, because findViewById
        // returns null for them.
        for ((buttonId, buttonKey) in CalculatorKeyMaps.keyOperations) {
            val buttonView = view.findViewById<View>(buttonId)
            buttonView?.setOnClickListener(CalculatorActionClickListener(2, this, buttonKey))
        }
        binding.keyboard.endKey.setOnLongClickListener(CalculatorLongClickListener(this, 1))

        binding.keyboard.pager.let { pager ->
            if (pager != null) {
                // The margin is computed immediately only when the pager has a settled layout with
                // a positive width. Otherwise the layout change listener sets the transformer
                // later, and a zero width sets none.
                if (pager.isLaidOut && !pager.isLayoutRequested) {
                    pager.width.takeIf { it > 0 }
                        ?.let { pagerWidth ->
                            val horizontalMargin =
                                (pagerWidth / resourceFloat(R.dimen.portrait_content_horizontal_weight, resources) *
                                    resourceFloat(R.dimen.portrait_margin_horizontal_weight, resources))
                                    .toInt()
                            pager.setPageTransformer(HorizontalMarginPageTransformer(horizontalMargin))
                        }
                } else {
                    pager.addOnLayoutChangeListener(MarginTransformerListener(pager, this))
                }

                pager.adapter =
                    CalculatorPagerAdapter(
                        touchFeedback,
                        KeyboardCallback(this, 0),
                    )

                // Opens on page 1 with no scroll animation.
                pager.setCurrentItem(1, false)

                pager.registerOnPageChangeCallback(PagePositionListener(pager, this))

                // The first child of a ViewPager2 is its internal RecyclerView. Turning clipping
                // off lets neighbouring pages draw into the margins, and overscroll effects are
                // removed.
                val recyclerView = (if (pager.childCount > 0) {
                    pager[0]
                } else {
                    null
                }) as? RecyclerView

                recyclerView?.run {
                    clipChildren = false
                    clipToPadding = false
                    overScrollMode = View.OVER_SCROLL_NEVER
                }
            }
        }

        binding.keyboard.buttonIndicator.setOnClickListener(
            CalculatorActionClickListener(1, this, PreferencesSource.BUTTON)
        )

        binding.calculatorDisplay.displayStatus.permanentIndicator.setOnClickListener(
            CalculatorActionClickListener(1, this, PreferencesSource.INDICATOR)
        )

        // One callback serves both status views, and the second argument tells the two clicks
        // apart.
        val keyboardCallback = KeyboardCallback(this, 1)
        binding.calculatorDisplay.displayStatus.root.setOnClickListener(
            CallbackClickListener(keyboardCallback, 0)
        )
        binding.calculatorDisplay.displayStatus.fullView.setOnClickListener(
            CallbackClickListener(keyboardCallback, 1)
        )

        binding.calculatorDisplay.displayStatus.moreButton.setOnClickListener(
            CalculatorClickListener(this, 0)
        )

        // Observe display changes.
        viewLifecycleOwner.launchFlow(
            calculatorViewModel.displayStateFlow
                .onEach(CalculatorSuspendAction(this, null, 2))
                .flowWithLifecycle(viewLifecycleOwner.lifecycle)
        )

        viewLifecycleOwner.launchFlow(
            keypadPreferences.keypadLayout
                .onEach(CalculatorSuspendAction(this, null, 3))
                .flowWithLifecycle(viewLifecycleOwner.lifecycle)
        )

        viewLifecycleOwner.launchFlow(
            proButtonsPreferences.proButtons
                .onEach(CalculatorSuspendAction(this, null, 4))
                .flowWithLifecycle(viewLifecycleOwner.lifecycle)
        )

        // flowWithLifecycle uses STARTED by default, so collection stops below STARTED and
        // restarts when the view is started again.
        decimalSeparatorPreferences.separator
            .onEach(CalculatorFlowCollector(this, null, 1))
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .launchIn(viewLifecycleOwner.lifecycle.coroutineScope)

        DisplayStatusPresenter(
            binding.calculatorDisplay.displayStatus,
            calculatorViewModel,
            calculationReminderFormatProvider,
            this,
        )

        CalculatorDisplayBinder(binding.calculatorDisplay, calculatorViewModel, this)

        binding.expandableDisplayView.setExpansionCoordinator(DisplayExpansionHandler(this))
        binding.expandableDisplayView.listeners.add(expansionListener)

        binding.displayContextMenu.enableProButton.setOnClickListener(CalculatorClickListener(this, 1))
        binding.displayContextMenu.disableProButton.setOnClickListener(CalculatorClickListener(this, 2))

        // Results for REQUEST_KEY from child fragments are delivered only while this fragment is
        // at least STARTED.
        childFragmentManager.setFragmentResultListener(
            REQUEST_KEY,
            this,
            DisplayExpansionHandler(this),
        )

        DisplayLayoutController(
            binding.calculatorDisplay,
            binding.expandableDisplayView,
            touchFeedback,
            displayMenuBehavior,
            calculationCopyTextProvider,
            expressionCopyTextProvider,
            inlineCopyTextProvider,
            defaultPasteTextProvider,
            nullPasteTextProvider,
        )

        // History item animations start disabled. setItemAnimatorEnabled(true) turns them on only
        // when itemAnimationsEnabled is also true.
        setItemAnimatorEnabled(false)

        binding.historyRecyclerView.adapter = historyAdapter
        binding.historyRecyclerView.addItemDecoration(
            GroupSpacingDecoration(
                resources.getDimensionPixelSize(R.dimen.history_list_group_spacing)
            )
        )

        calculatorViewModel.reminder
            .onEach(CalculatorFlowCollector(this, null, 0))
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .launchIn(viewLifecycleOwner.lifecycle.coroutineScope)

        combineFlows(
            HistoryCombiner(this, 0),
            calculatorViewModel.historyFlow,
            calculatorViewModel.latestHistoryProvider,
        )
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .launchIn(viewLifecycleOwner.lifecycle.coroutineScope)

        binding.calculatorDisplay.saveToHistory.root.setOnClickListener(CalculatorClickListener(this, 4))

        viewLifecycleOwner.launchFlow(
            calculatorViewModel.displayUpdates
                .onEach(CalculatorSuspendAction(this, null, 0))
                .flowWithLifecycle(viewLifecycleOwner.lifecycle)
        )
    }

    fun setItemAnimatorEnabled(value: Boolean) {
        // The same DefaultItemAnimator instance is reattached each time animations are enabled.
        binding.historyRecyclerView.itemAnimator =
            if (value && itemAnimationsEnabled)
                itemAnimator
            else
                null
    }

    /**
     * Bottom padding is the sum of both sources, for example banner 150 px plus navigation 48 px
     * gives 198 px. The other three paddings are kept as they are.
     */
    fun updateBottomPadding() {
        binding.root.run {
            setPadding(
                paddingLeft,
                paddingTop,
                paddingRight,
                bannerPadding + navigationPadding,
            )
        }
    }

    companion object {
        const val REQUEST_KEY = "request.key"
    }
}
