/*
 * Runs the calculator screen by connecting keypad buttons, hardware keys, the display and the
 * expandable history panel to the injected view models and preference sources. Almost all UI state
 * comes from flows collected in onViewCreated. These are tied to the view lifecycle, so they pause
 * below STARTED and are cancelled with the view. The root's bottom padding is the sum of a banner
 * height, reported through a callback registered in onCreateView, and the navigation bar inset.
 * The back callback and the history item animations follow the panel's expansion state, which is
 * observed after setup and unregistered in onDestroyView.
 */
package com.zenrolio.calculator.resources.decimal.calculator

import android.animation.ValueAnimator
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.get
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.MarginPageTransformer
import by.kirich1409.viewbindingdelegate.viewBinding
import com.zenrolio.calculator.freedecimal.R
import com.zenrolio.calculator.resources.decimal.databinding.FragmentCalculatorBinding
import com.zenrolio.calculator.resources.decimal.promotion.AllInOnePromotionNudge
import com.zenrolio.calculator.resources.decimal.settings.SettingsFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.properties.Delegates
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import unnamed.AdConfigStore
import unnamed.BannerPaddingCallback
import unnamed.BaseCalculatorApplication
import unnamed.ForwardingClickListener
import unnamed.CalculatorClickListener
import unnamed.CalculatorDisplayBinder
import unnamed.CalculatorKey
import unnamed.CalculatorKeyHandler
import unnamed.CalculatorKeyMaps
import unnamed.CalculatorSuspendAction
import unnamed.CalculatorViewModel
import unnamed.ClearExtraListener
import unnamed.ClickActionListener
import unnamed.CurrencyItemAction
import unnamed.DelegatingHandler
import unnamed.DisplayContext
import unnamed.DisplayLayoutController
import unnamed.DisplayStatusPresenter
import unnamed.DragMode
import unnamed.EmptyText
import unnamed.Events
import unnamed.ExpandState
import unnamed.ExpandStateListener
import unnamed.ReminderFormatProvider
import unnamed.ExpressionLabel
import unnamed.CalculatorFormatConfig
import unnamed.GroupSpacingDecoration
import unnamed.HistoryAdapter
import unnamed.HistoryManager
import unnamed.HistoryMenuBehavior
import unnamed.KeyboardCallback
import unnamed.KeypadPagerAdapter
import unnamed.KeypadPreferences
import unnamed.LiveTextSource
import unnamed.MarginTransformerListener
import unnamed.NoteBehavior
import unnamed.PagePositionListener
import unnamed.PasteTextProvider
import unnamed.PreferencesSource
import unnamed.ProfileInstallerAdapter
import unnamed.ProButtonsPreferences
import unnamed.ResultTextProvider
import unnamed.SharedPreferencesCache
import unnamed.SoundFeedback
import unnamed.SwitchInvoker
import unnamed.ThemeType
import unnamed.UsageLogger
import unnamed.ViewBinder
import unnamed.ViewVisibilityLambda

@AndroidEntryPoint
class CalculatorFragment : Hilt_CalculatorFragment() {
    /**
     * Usable only while a view exists, which is why updateBottomPadding checks view before
     * touching it.
     */
    val binding: FragmentCalculatorBinding by viewBinding(ViewBinder(FragmentCalculatorBinding::class.java)::bind)

    @Inject
    lateinit var calculatorViewModel: CalculatorViewModel

    /**
     * Created with the fragment rather than with the view, so the same adapter is set on each new
     * history list in onViewCreated.
     */
    @JvmField
    val historyAdapter = HistoryAdapter(DelegatingHandler(this))

    @Inject
    lateinit var entryViewModel: CalculatorKeyHandler

    @Inject
    lateinit var historyProvider: HistoryManager

    @Inject
    lateinit var calculationReminderFormatProvider: ReminderFormatProvider

    @Inject
    lateinit var touchFeedback: SoundFeedback

    @Inject
    lateinit var usageLogger: UsageLogger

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
    lateinit var decimalSeparatorPreferences: AdConfigStore

    @Inject
    lateinit var historyNoteBehavior: NoteBehavior

    @Inject
    lateinit var historyMenuBehavior: HistoryMenuBehavior

    @Inject
    internal lateinit var allInOnePromotionNudge: AllInOnePromotionNudge

    @Inject
    lateinit var preferences: SharedPreferencesCache

    /**
     * Setting either padding recomputes the root padding: for example, a banner of 50 px and a
     * navigation inset of 24 px give 74 px at the bottom.
     */
    var bannerPadding by Delegates.observable(0) { _, _, _ -> updateBottomPadding() }
    var navigationPadding by Delegates.observable(0) { _, _, _ -> updateBottomPadding() }

    /**
     * A single animator instance that setItemAnimatorEnabled puts on the history list or takes off
     * it.
     */
    val itemAnimator = DefaultItemAnimator()

    /**
     * The back button closes the history panel while it is open.
     */
    val onBackPressedCallback = object : OnBackPressedCallback(false) {
        // This runs only while the callback is enabled, and expansionListener enables it for every
        // state other than COLLAPSED, so back also closes a panel that is only partly open.
        override fun handleOnBackPressed() {
            binding.expandableDisplay.collapse(DragMode.DISPLAY_CLICK)
        }
    }

    /**
     * Animations are turned on only in the fully EXPANDED state, while the back callback is turned
     * on for any state that is not collapsed.
     */
    val expansionListener = ExpandStateListener { state, _ ->
        onBackPressedCallback.isEnabled = state != ExpandState.COLLAPSED
        setItemAnimatorEnabled(state == ExpandState.EXPANDED)
        // The opened panel starts at its first row, the newest calculation.
        SwitchInvoker(this, 8).invoke()
    }

    /**
     * Any existing fragment under the "preferences" tag is removed first, so only one exists at a
     * time. Both transactions use commitNow, so the returned fragment has already been added when
     * the caller gets it. It is added without a container view.
     */
    fun showPreferences(source: PreferencesSource): SettingsFragment {
        val fragment = childFragmentManager.findFragmentByTag("preferences")
        if (fragment != null) {
            childFragmentManager.beginTransaction()
                .remove(fragment)
                .commitNow()
        }
        val preferencesFragment = SettingsFragment.newInstance(source)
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
        // The banner padding callback is registered only when a parent container is passed in.
        if (container != null) {
            ProfileInstallerAdapter.attachToBannerContainer(
                container,
                viewLifecycleOwner,
                BannerPaddingCallback(this, 0)
            )
        }
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onPause() {
        super.onPause()
        calculatorViewModel.saveState(true)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // This pairs with the add in onViewCreated; without it, the discarded display would keep a
        // reference to this fragment's listener.
        binding.expandableDisplay.listeners.remove(expansionListener)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The bottom navigation inset goes through the observable property into the root padding,
        // and the insets are returned unconsumed so child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { _, insets ->
            navigationPadding = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
            insets
        }

        // Whether the layout has a swipeable pager decides which of the two usage events is
        // logged, and this happens on every view creation.
        val hasKeypadPager = binding.keypadContainer.swipeablePager != null
        val promoId = when {
            hasKeypadPager -> Events.portraitModeUse
            else -> Events.landscapeModeUse
        }
        usageLogger.log(promoId)

        calculatorViewModel.displaySizeLimit = getString(R.string.display_error)
        calculatorViewModel.taxFormat = getString(R.string.history_note_tax_format)
        binding.displayContainer.root.setOnClickListener(CalculatorClickListener(this, 3))

        // View ids are cast to Int, and buttons missing from the current layout make findViewById
        // return null, so they are skipped.
        for ((buttonId, buttonKey) in CalculatorKeyMaps.keyOperations) {
            val buttonView = view.findViewById<View>(buttonId as Int)
            buttonView?.setOnClickListener(ClickActionListener(2, this, buttonKey))
        }
        // A long press on backspace clears the entry.
        binding.keypadContainer.keyBackspace.setOnLongClickListener {
            touchFeedback.playFeedback()
            entryViewModel.press(CalculatorKey.BACKSPACE_LONG)
            // Returning true consumes the long press, so the normal backspace click does not also
            // fire.
            true
        }

        binding.keypadContainer.swipeablePager.let { pager ->
            if (pager != null) {
                // If the pager is laid out with no layout pending, its width is already known.
                // Otherwise the listener waits for a layout pass. The margin is width / content
                // weight × margin weight: for example, 1000 / 0.9 × 0.05 = 55.5, truncated to 55
                // px. A laid-out pager with zero width gets no transformer at all.
                if (pager.isLaidOut && !pager.isLayoutRequested) {
                    pager.width.takeIf { it > 0 }
                        ?.let { pagerWidth ->
                            val horizontalMargin =
                                (pagerWidth / ResourcesCompat.getFloat(resources, R.dimen.portrait_content_horizontal_weight) *
                                    ResourcesCompat.getFloat(resources, R.dimen.portrait_margin_horizontal_weight))
                                    .toInt()
                            pager.setPageTransformer(MarginPageTransformer(horizontalMargin))
                        }
                } else {
                    pager.addOnLayoutChangeListener(MarginTransformerListener(pager, this))
                }

                pager.adapter =
                    KeypadPagerAdapter(
                        touchFeedback,
                        KeyboardCallback(this, 0),
                    )

                // The pager opens on the second page, at index 1, without animation.
                pager.setCurrentItem(1, false)

                pager.registerOnPageChangeCallback(PagePositionListener(pager, this))

                // ViewPager2 keeps its pages in an internal RecyclerView as its first child.
                // Turning off clipping on it lets the page margins and neighbouring pages draw
                // past the padding, and the overscroll effect is also turned off.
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

        // The rate key and the tax indicator use the same kind of listener and differ only in the
        // PreferencesSource they pass.
        binding.keypadContainer.keyRate.setOnClickListener(
            ClickActionListener(1, this, PreferencesSource.BUTTON)
        )

        binding.displayContainer.displayStatus.taxContainer.setOnClickListener(
            ClickActionListener(1, this, PreferencesSource.INDICATOR)
        )

        // One KeyboardCallback instance is shared by the status area and the reminder, each
        // forwarding it with a different code.
        val keyboardCallback = KeyboardCallback(this, 1)
        binding.displayContainer.displayStatus.root.setOnClickListener(
            ForwardingClickListener(keyboardCallback, 0)
        )
        binding.displayContainer.displayStatus.reminder.setOnClickListener(
            ForwardingClickListener(keyboardCallback, 1)
        )

        binding.menu.setOnClickListener(
            CalculatorClickListener(this, 0)
        )

        // Observe display changes.
        calculatorViewModel.displayStateFlow
            .onEach(CalculatorSuspendAction(this, null, 2) as suspend (Any?) -> Unit)
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // As with the other collections here, onEach sits before flowWithLifecycle, so the action
        // runs only while the view is at least STARTED, and launching in the view's scope cancels
        // it when the view is destroyed.
        keypadPreferences.keypadLayout
            .onEach(CalculatorSuspendAction(this, null, 3) as suspend (Any?) -> Unit)
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .launchIn(viewLifecycleOwner.lifecycleScope)

        proButtonsPreferences.proButtons
            .onEach(CalculatorSuspendAction(this, null, 4) as suspend (Any?) -> Unit)
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // The themes' nudge: a dot on the menu button and the "New" badge on the drawer's Themes.
        allInOnePromotionNudge.isDotVisible
            .onEach { visible -> binding.menu.foreground = if (visible) ResourcesCompat.getDrawable(resources, R.drawable.calc_menu_dot, null) else null }
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .launchIn(viewLifecycleOwner.lifecycleScope)
        // The badge lives in the activity's layout, so a layout without it is skipped through the
        // null check.
        allInOnePromotionNudge.isBadgeVisible
            .onEach { visible -> requireActivity().findViewById<View>(R.id.drawer_themes_badge)?.visibility = if (visible) View.VISIBLE else View.GONE }
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // Keep screen on: the window keeps the screen on while the setting is on.
        preferences.getBooleanFlow(getString(R.string.preference_keep_screen_on_key), false)
            .onEach(ViewVisibilityLambda(requireActivity(), null, 1) as suspend (Any?) -> Unit)
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .launchIn(viewLifecycleOwner.lifecycleScope)

        decimalSeparatorPreferences.separatorFlow()
            .onEach(CalculatorSuspendAction(this, null, 1) as suspend (Any?) -> Unit)
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .launchIn(viewLifecycleOwner.lifecycle.coroutineScope)

        DisplayStatusPresenter(
            binding.displayContainer.displayStatus,
            calculatorViewModel,
            calculationReminderFormatProvider,
            viewLifecycleOwner,
        )

        CalculatorDisplayBinder(binding.displayContainer, calculatorViewModel, viewLifecycleOwner)

        // ClearExtraListener is created twice, once as the expansion coordinator and once as the
        // fragment-result listener, so the two uses do not share an instance.
        binding.expandableDisplay.setExpansionCoordinator(ClearExtraListener(this))
        binding.expandableDisplay.listeners.add(expansionListener)

        binding.historyButtons.historyClear.setOnClickListener(CalculatorClickListener(this, 1))
        binding.historyButtons.historyClose.setOnClickListener(CalculatorClickListener(this, 2))

        // Results sent by child fragments under REQUEST_KEY are delivered while this fragment is
        // at least STARTED. Registering again on the next view creation replaces the earlier
        // listener for the same key.
        childFragmentManager.setFragmentResultListener(
            REQUEST_KEY,
            this,
            ClearExtraListener(this),
        )

        DisplayLayoutController(
            binding.displayContainer,
            binding.expandableDisplay,
            touchFeedback,
            displayMenuBehavior,
            calculationCopyTextProvider,
            expressionCopyTextProvider,
            inlineCopyTextProvider,
            defaultPasteTextProvider,
            nullPasteTextProvider,
        )

        // History item animations start disabled. setItemAnimatorEnabled(true) turns them on only
        // when animations are enabled on the device.
        setItemAnimatorEnabled(false)

        // The adapter outlives the view, so its list is reattached to each new RecyclerView.
        binding.history.adapter = historyAdapter
        binding.history.addItemDecoration(
            GroupSpacingDecoration(
                resources.getDimensionPixelSize(R.dimen.history_list_group_spacing)
            )
        )

        // combine emits only after both flows have produced a value, and it then re-emits the
        // current history whenever either one changes. The second value is discarded, so a change
        // in latestHistoryProvider alone resends the same history list.
        combine(calculatorViewModel.historyFlow as Flow<Any?>, calculatorViewModel.latestHistoryProvider) { history, _ -> history }
            .onEach(CalculatorSuspendAction(this, null, 0) as suspend (Any?) -> Unit)
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .launchIn(viewLifecycleOwner.lifecycle.coroutineScope)

        // The rows format their numbers when they are bound, so a new number format (the
        // formatter's event, also sent while Settings is in front) binds them again.
        CalculatorFormatConfig.Companion.getInstance().events
            .onEach { historyAdapter.notifyItemRangeChanged(0, historyAdapter.itemCount) }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        binding.displayContainer.noteContainer.root.setOnClickListener(CalculatorClickListener(this, 4))

        // Requests to close the history panel, such as after the history was cleared.
        calculatorViewModel.displayUpdates
            .onEach { mode -> binding.expandableDisplay.collapse(mode as DragMode) }
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * The animator is used only when it is asked for and the system animator duration scale is not
     * zero, which is what areAnimatorsEnabled reports.
     */
    fun setItemAnimatorEnabled(value: Boolean) {
        binding.history.itemAnimator =
            if (value && ValueAnimator.areAnimatorsEnabled())
                itemAnimator
            else
                null
    }

    fun updateBottomPadding() {
        // bannerPadding can change during onCreateView, before the view exists, or after the view
        // is gone. Such changes are skipped here, and the sum is applied on the next change that
        // arrives while a view exists.
        if (view == null) {
            return
        }
        binding.root.run {
            setPadding(
                paddingLeft,
                paddingTop,
                paddingRight,
                bannerPadding + navigationPadding,
            )
        }
    }

    /**
     * A hardware key is pressed as the key with its character; Delete, Escape and Enter are
     * backspace, clear and equals. The key shows as pressed on the keypad.
     */
    fun onKeyEvent(event: KeyEvent): Boolean {
        // Digits map by position: '7' gives CalculatorKey.values()[7], so the first ten entries of
        // CalculatorKey must be the digits 0 to 9 in order. A key with no printable character
        // yields 0, which falls to null and returns false.
        val key = when (event.keyCode) {
            KeyEvent.KEYCODE_DEL -> CalculatorKey.BACKSPACE
            KeyEvent.KEYCODE_ESCAPE, KeyEvent.KEYCODE_CLEAR -> CalculatorKey.CLEAR
            KeyEvent.KEYCODE_ENTER, KeyEvent.KEYCODE_NUMPAD_ENTER, KeyEvent.KEYCODE_EQUALS -> CalculatorKey.EQUALS
            else -> when (event.getUnicodeChar(event.metaState).toChar()) {
                in '0'..'9' -> CalculatorKey.values()[event.getUnicodeChar(event.metaState) - '0'.code]
                '.', ',' -> CalculatorKey.SEPARATOR
                '+' -> CalculatorKey.ADD
                '-' -> CalculatorKey.SUBTRACT
                '*' -> CalculatorKey.MULTIPLY
                '/' -> CalculatorKey.DIVIDE
                '%' -> CalculatorKey.PERCENTAGE
                '=' -> CalculatorKey.EQUALS
                else -> null
            }
        } ?: return false
        // A recognized key returns true for both down and up events, but only the up event presses
        // it, so one physical press counts once.
        if (event.action == KeyEvent.ACTION_UP) {
            CurrencyItemAction(2, this, binding.root).invoke(key)
            entryViewModel.press(key)
        }
        return true
    }

    /**
     * A chosen theme applies when the activity is created again.
     */
    fun onThemeSelectionResult(result: Any?) {
        if (result != null) {
            // The chosen theme is saved and published, as ThemeModeManager does, before the
            // screen is made again in it.
            val themes = (requireActivity().application as BaseCalculatorApplication).themePreferences
            // Any non-null result that is not a ThemeType makes this cast throw.
            themes.preferences.putString("SavedThemeName", (result as ThemeType).key)
            @Suppress("UNCHECKED_CAST")
            (themes.lazyValue.value as MutableStateFlow<ThemeType>).value = result
            // Recreating comes last so the new activity starts after the theme has already been
            // saved and published.
            requireActivity().recreate()
        }
    }

    /**
     * The settings this screen reads are observed, so coming back from the settings screen needs
     * no further step.
     */
    fun onSettingsResult(result: Any?) {
    }

    /**
     * The tools hand back no value to the calculator.
     */
    fun onToolResult(result: Any?) {
    }

    /**
     * The manual help is shown over the keypad, so the history panel must be closed for it.
     */
    fun shouldShowManualHelp(): Boolean = !binding.expandableDisplay.isCollapsed()

    fun showManualHelp(from: Any?) {
        // The argument is not used, and the only effect is collapsing the panel with HELP_CLICK.
        binding.expandableDisplay.collapse(DragMode.HELP_CLICK)
    }

    companion object {
        /**
         * Child fragments send results under this key to reach the listener registered in
         * onViewCreated.
         */
        const val REQUEST_KEY = "request.key"
    }
}
