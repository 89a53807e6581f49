/*
 * Builds the calculator's settings screen from an XML preference resource and ties each row to
 * injected stores for sound, haptics, theme, separators, purchases and tax configuration.
 * onCreatePreferences loads the rows, sets their starting states and attaches listeners. onStart
 * then rewrites the separator rows from the stores and starts collecting the configuration flow.
 * When a row is tapped, onPreferenceDisplayDialog picks the dialog: a separator or grand-total
 * list, the tax-rate editor, or a plain library dialog. The nested adapter and item decoration
 * control how rows are drawn, which rows get dividers and which get a painted background.
 */
package com.zenrolio.calculator.resources.decimal.settings

import android.graphics.Canvas
import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.children
import androidx.lifecycle.coroutineScope
import androidx.preference.CustomEditTextPreference
import androidx.preference.EditTextPreferenceDialogFragmentCompat
import androidx.preference.Preference
import androidx.preference.PreferenceCategory
import androidx.preference.PreferenceDialogFragmentCompat
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.PreferenceGroup
import androidx.preference.PreferenceGroupAdapter
import androidx.preference.PreferenceScreen
import androidx.preference.PreferenceViewHolder
import androidx.preference.TwoStatePreference
import androidx.recyclerview.widget.RecyclerView
import com.zenrolio.calculator.freedecimal.R
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import promo.SubscriptionBehavior
import unnamed.AdConfigStore
import unnamed.AnalyticsEvent
import unnamed.BaseSettingsFragment
import unnamed.CalculatorThemeFamily
import unnamed.DecimalInputFilter
import unnamed.DispatchFunction
import unnamed.HapticFeedbackSetting
import unnamed.ListPreferenceDialog
import unnamed.LogParam
import unnamed.PolymorphicDispatcher
import unnamed.PreferencesSource
import unnamed.ProFeatures
import unnamed.PromoActionCoroutine
import unnamed.SeparatorStyle
import unnamed.SettingsAction
import unnamed.SettingsChangeListener
import unnamed.SoundFeature
import unnamed.SoundFeedback
import unnamed.SubscriptionOrigin
import unnamed.SupportBehavior
import unnamed.TaxConfigImpl
import unnamed.ThemeManager
import unnamed.ThousandsSeparatorProvider
import unnamed.UsageLogger

class SettingsFragment : BaseSettingsFragment(), PreferenceFragmentCompat.OnPreferenceDisplayDialogCallback {
    @Inject
    lateinit var supportBehavior: SupportBehavior

    @Inject
    lateinit var subscriptionBehavior: SubscriptionBehavior

    @Inject
    lateinit var calculatorConfiguration: TaxConfigImpl

    @Inject
    lateinit var usageLogger: UsageLogger

    /**
     * Holds the collection started in onStart. It runs in the lifecycle scope, which ends only
     * when the fragment is destroyed, so onStart cancels the previous job first to keep a single
     * collector.
     */
    private var configurationJob: Job? = null

    /**
     * Built on first use and then reused, without locking, so it must be read from the main
     * thread. The cast throws if the action returns anything other than a PreferencesSource. It
     * supplies the analytics placement and is passed on to TaxRateDialog.
     */
    private val placementLazy: PreferencesSource by lazy(LazyThreadSafetyMode.NONE) { SettingsAction(this, 0).invoke() as PreferencesSource }

    @Inject
    lateinit var hapticFeedbackPreferences: HapticFeedbackSetting

    @Inject
    lateinit var touchFeedback: SoundFeedback

    @Inject
    lateinit var soundFeedbackPreferences: SoundFeature

    @Inject
    lateinit var themePreferences: ThemeManager

    @Inject
    lateinit var decimalSeparatorPreferences: AdConfigStore

    @Inject
    lateinit var thousandsSeparatorPreferences: ThousandsSeparatorProvider

    /**
     * The three getters look the row up again on every read. They work only after
     * onCreatePreferences has loaded the XML, and they throw if the key is missing or the row has
     * another type.
     */
    val precisionPreference: ListPreference
        get() = findPreferenceByKey(requireContext().getString(R.string.preference_precision_key)) as ListPreference

    val gtIndicatorPreference: IntListPreferences
        get() = findPreferenceByKey(requireContext().getString(R.string.preference_gt_indicator_key)) as IntListPreferences

    val taxRatePreference: TaxRatePreference
        get() = findPreferenceByKey(requireContext().getString(R.string.preference_tax_rate_key)) as TaxRatePreference

    /**
     * Returns true after showing its own dialog. For any preference that is neither a
     * ListPreference nor a CustomEditTextPreference it returns false and shows nothing. Keys are
     * compared in order, and the first match picks the dialog.
     */
    override fun onPreferenceDisplayDialog(caller: PreferenceFragmentCompat, preference: Preference): Boolean {
        val dialog: PreferenceDialogFragmentCompat
        if (preference is ListPreference) {
            if (preference.key == requireContext().getString(R.string.preference_decimal_separator_key)) {
                // Without a chosen separator, null is passed as the preselected index.
                val selectedSeparator = if (decimalSeparatorPreferences.isUserSet) decimalSeparatorPreferences.decimalSeparator.ordinal else null
                // The third argument is null here, while the grand-total branch passes a layout
                // resource.
                dialog = ListPreferenceDialog.newInstance(
                    requireContext().getString(R.string.preference_decimal_separator_key),
                    selectedSeparator,
                    null
                )
            } else if (preference.key == requireContext().getString(R.string.preference_thousands_separator_key)) {
                // The dialog ticks the thousands separator in use, as the row's summary and the
                // display show it; it follows the decimal one (onDecimalSeparatorChange).
                val thousandsSeparator = thousandsSeparatorPreferences.separator
                dialog = ListPreferenceDialog.newInstance(
                    requireContext().getString(R.string.preference_thousands_separator_key),
                    thousandsSeparator.ordinal,
                    null
                )
            } else if (preference.key == requireContext().getString(R.string.preference_gt_indicator_key)) {
                // The open event is logged before the dialog is built, with the placement taken
                // from placementLazy.
                usageLogger.logEvent(
                    AnalyticsEvent(
                        "GTIndicatorDialogOpen",
                        LogParam.create("placement", placementLazy.analyticsName, null)
                    )
                )
                // No preselected index is passed for the grand-total indicator, unlike the two
                // separator rows.
                dialog = ListPreferenceDialog.newInstance(
                    requireContext().getString(R.string.preference_gt_indicator_key),
                    null,
                    R.layout.dialog_grand_total
                )
            } else {
                // Any other list row gets a default ListPreferenceDialog, which receives only its
                // preference key under "key", the argument the preference dialog fragments read.
                dialog = ListPreferenceDialog().apply {
                    arguments = Bundle(1).apply { putString("key", preference.key) }
                }
            }
        } else if (preference is CustomEditTextPreference) {
            if (preference.key == requireContext().getString(R.string.preference_tax_rate_key)) {
                usageLogger.logEvent(
                    AnalyticsEvent(
                        "TaxRateDialogOpen",
                        LogParam.create("placement", placementLazy.analyticsName, null)
                    )
                )
                // The placement is passed to the dialog so that its OK and Cancel events carry the
                // same placement as this open event.
                dialog = TaxRateDialog.newInstance(preference.key, placementLazy)
            } else {
                // Edit-text rows other than the tax rate use the library's own dialog, again keyed
                // only by "key".
                dialog = EditTextPreferenceDialogFragmentCompat().apply {
                    arguments = Bundle(1).apply { putString("key", preference.key) }
                }
            }
        } else {
            return false
        }
        // The androidx preference dialogs find their preference through the target fragment, so
        // every branch must reach this line before show.
        dialog.setTargetFragment(this, 0)
        // The dialog is shown under the library's own dialog tag, so it is registered the same way
        // a dialog opened by the library would be.
        dialog.show(parentFragmentManager, "androidx.preference.PreferenceFragment.DIALOG")
        return true
    }

    /**
     * A new decimal separator (the row's new value) takes the other one as thousands separator,
     * which the thousands row stores and shows.
     */
    fun onDecimalSeparatorChange(newValue: Any?) {
        // the thousands separator is derived from the new decimal separator
        val thousandsSeparator =
            when ((newValue as String).toInt()) {
                // The thousands separator is the opposite of the decimal one:
                // the decimal point (ordinal 0) gives COMMA and the decimal comma (1) gives
                // PERIOD. Any other ordinal throws, so adding a decimal separator needs a
                // branch here.
                0 -> SeparatorStyle.COMMA
                // Example: a new value of "1" selects PERIOD, and the thousands row's value
                // becomes PERIOD's ordinal as a string. A non-String value fails the cast, and a
                // non-numeric string makes toInt throw.
                1 -> SeparatorStyle.PERIOD
                else -> throw NoWhenBranchMatchedException()
            }
        (findPreferenceByKey(requireContext().getString(R.string.preference_thousands_separator_key)) as IntListPreferences).value =
            thousandsSeparator.ordinal.toString()
    }

    /**
     * Returns the nested adapter, so every row binds through its divider rules.
     */
    override fun onCreateAdapter(screen: PreferenceScreen): RecyclerView.Adapter<*> {
        return PreferenceAdapter(screen)
    }

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        // Must come first: every findPreferenceByKey call below, and the three getters, need these
        // rows to be loaded.
        setPreferencesFromResource(R.xml.preference, rootKey)
        // With an all-in-one theme, the buttons group and the precision row are hidden.
        val isPro = themePreferences.getTheme().family == CalculatorThemeFamily.ALL_IN_ONE

        val soundPreference =
            findPreferenceByKey(requireContext().getString(R.string.preference_sound_key)) as TwoStatePreference
        soundPreference.setViewId(R.id.preference_sound)
        // The checked state is read from the sound store, not from the row's own persisted value.
        soundPreference.isChecked = soundFeedbackPreferences.isEnabled()
        soundPreference.onPreferenceClickListener = SettingsChangeListener(this, 10)
        soundPreference.onPreferenceChangeListener = SettingsChangeListener(this, 2)

        val vibratePreference =
            findPreferenceByKey(requireContext().getString(R.string.preference_vibrate_key)) as TwoStatePreference
        vibratePreference.setViewId(R.id.preference_vibrate)
        val isVibrateEnabled = hapticFeedbackPreferences.isVibrateEnabled
        // When vibration is not enabled the row is hidden and its checked state is left as loaded,
        // because the haptic setting is read only for a visible row.
        vibratePreference.setVisible(isVibrateEnabled)
        if (isVibrateEnabled) {
            vibratePreference.isChecked = hapticFeedbackPreferences.readHapticSetting()
        }
        vibratePreference.onPreferenceChangeListener = SettingsChangeListener(this, 7)
        vibratePreference.onPreferenceClickListener = SettingsChangeListener(this, 8)

        val keepScreenOnPreference =
            findPreferenceByKey(requireContext().getString(R.string.preference_keep_screen_on_key)) as TwoStatePreference
        keepScreenOnPreference.setViewId(R.id.preference_keep_screen_on)
        keepScreenOnPreference.onPreferenceClickListener = SettingsChangeListener(this, 9)
        keepScreenOnPreference.onPreferenceChangeListener = SettingsChangeListener(this, 11)

        val buttonsGroupPreference =
            findPreferenceByKey(getString(R.string.preference_buttons_group_key)) as PreferenceGroup
        buttonsGroupPreference.setVisible(isPro.not())

        val fullKeyboardPreference =
            findPreferenceByKey(requireContext().getString(R.string.preferences_full_keyboard_key)) as TwoStatePreference
        fullKeyboardPreference.setViewId(R.id.preference_full_keyboard)
        fullKeyboardPreference.onPreferenceClickListener = SettingsChangeListener(this, 12)
        fullKeyboardPreference.onPreferenceChangeListener = SettingsChangeListener(this, 13)

        val proButtonsPreference =
            findPreferenceByKey(requireContext().getString(R.string.preferences_pro_buttons_key)) as TwoStatePreference
        proButtonsPreference.setViewId(R.id.preference_pro_buttons)
        // Without a purchase the row is forced off. This has to happen before
        // updatePreferenceStates, which reads this checked state.
        if (!supportBehavior.isPurchased()) {
            proButtonsPreference.isChecked = false
        }

        proButtonsPreference.onPreferenceChangeListener = SettingsChangeListener(this, 14)
        proButtonsPreference.onPreferenceClickListener = SettingsChangeListener(this, 15)

        // Locks or unlocks the grand-total and tax-rate rows. They are looked up inside that call,
        // after the pro-buttons row has its final state.
        updatePreferenceStates()

        // Each local copy keeps the result of one getter call, which avoids repeating the lookup
        // for every setting below.
        val gtIndicatorPreference = gtIndicatorPreference
        gtIndicatorPreference.setViewId(R.id.preference_gt_indicator)
        gtIndicatorPreference.onPreferenceClickListener = SettingsChangeListener(this, 16)
        gtIndicatorPreference.clickAction = SettingsAction(this, 1)
        gtIndicatorPreference.onPreferenceChangeListener = SettingsChangeListener(this, 17)

        val taxRatePreference = taxRatePreference
        taxRatePreference.setViewId(R.id.preference_tax_rate)
        taxRatePreference.summaryProvider = PolymorphicDispatcher(9)
        taxRatePreference.k()
        taxRatePreference.editTextListener = PolymorphicDispatcher(this)
        taxRatePreference.onPreferenceClickListener = SettingsChangeListener(this, 18)
        taxRatePreference.clickAction = SettingsAction(this, 2)

        val precisionPreference = precisionPreference
        // Hidden under the same all-in-one theme condition as the buttons group.
        precisionPreference.setVisible(isPro.not())
        precisionPreference.setViewId(R.id.preference_precision)
        precisionPreference.summaryProvider = SettingsChangeListener(this, 19)
        precisionPreference.k()
        precisionPreference.onPreferenceClickListener = SettingsChangeListener(this, 0)
        precisionPreference.onPreferenceChangeListener = SettingsChangeListener(this, 1)

        val decimalSeparatorPreference =
            findPreferenceByKey(requireContext().getString(R.string.preference_decimal_separator_key)) as IntListPreferences
        decimalSeparatorPreference.setViewId(R.id.preference_decimal_separator)
        decimalSeparatorPreference.onPreferenceChangeListener = SettingsChangeListener(this, 3)
        decimalSeparatorPreference.onPreferenceClickListener = SettingsChangeListener(this, 4)

        // setup settings about thousands separator
        val thSeparatorPreference =
            findPreferenceByKey(requireContext().getString(R.string.preference_thousands_separator_key)) as IntListPreferences
        thSeparatorPreference.setViewId(R.id.preference_thousands_separator)
        thSeparatorPreference.onPreferenceChangeListener = SettingsChangeListener(this, 5)
        thSeparatorPreference.onPreferenceClickListener = SettingsChangeListener(this, 6)
    }

    override fun onCreateRecyclerView(
        inflater: LayoutInflater,
        parent: ViewGroup,
        savedInstanceState: Bundle?
    ): RecyclerView {
        // The library builds the list. This method then keeps the left, top and right padding and
        // replaces only the bottom padding with the dimension resource.
        val recyclerView = super.onCreateRecyclerView(inflater, parent, savedInstanceState)
        val bottomPadding =
            recyclerView.getResources().getDimensionPixelOffset(R.dimen.preferences_list_bottom_padding)
        recyclerView.setPadding(
            recyclerView.getPaddingLeft(),
            recyclerView.getPaddingTop(),
            recyclerView.getPaddingRight(),
            bottomPadding
        )
        // Scrollbars are drawn at the view's edge over the padding, and children may draw outside
        // their bounds. The decoration fills row backgrounds with the settings top color.
        recyclerView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY)
        recyclerView.setClipChildren(false)
        val color =
            recyclerView.getResources().getColor(R.color.settings_background_top, null)
        val decor = ColorDividerDecoration(color)
        recyclerView.addItemDecoration(decor)
        return recyclerView
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so separator values changed elsewhere while the screen was hidden
        // are shown again.
        updateSummaries()

        // observe the configuration while the fragment's lifecycle is active
        configurationJob?.cancel()
        // Each emission of the configuration flow is handed to the PromoActionCoroutine built with
        // this fragment. The cast only adapts it to the type that onEach expects.
        configurationJob = calculatorConfiguration.provider.sourceFlow
            .onEach(PromoActionCoroutine(this, null, 3) as suspend (Any?) -> Unit)
            .launchIn(lifecycle.coroutineScope)
    }

    /**
     * Chooses one state for the grand-total and tax-rate rows. The state is ENABLED if pro buttons
     * are checked or ProFeatures is unlocked. Otherwise it is DISABLED with a purchase and
     * CALLBACK without one. Example: pro buttons off, features locked and nothing purchased give
     * CALLBACK.
     */
    fun updatePreferenceStates() {
        val preference =
            findPreferenceByKey(requireContext().getString(R.string.preferences_pro_buttons_key)) as TwoStatePreference
        val enabledState = if (!preference.isChecked && !ProFeatures.isUnlocked) {
            if (supportBehavior.isPurchased()) DisableableItem.EnabledState.DISABLED
            else DisableableItem.EnabledState.CALLBACK
        } else {
            DisableableItem.EnabledState.ENABLED
        }

        gtIndicatorPreference.enabledState = enabledState
        taxRatePreference.enabledState = enabledState
    }

    /**
     * Refreshes the tax row, then sets each separator row's value to its store's current ordinal
     * as a string. The rows therefore follow the stores, not their own persisted values.
     */
    fun updateSummaries() {
        taxRatePreference.k()

        val decimalSeparatorPreference: androidx.preference.ListPreference =
            findPreferenceByKey(requireContext().getString(R.string.preference_decimal_separator_key)) as IntListPreferences
        decimalSeparatorPreference.value = decimalSeparatorPreferences.decimalSeparator.ordinal.toString()

        val thousandsSeparatorPreference: androidx.preference.ListPreference =
            findPreferenceByKey(requireContext().getString(R.string.preference_thousands_separator_key)) as IntListPreferences
        thousandsSeparatorPreference.value = thousandsSeparatorPreferences.separator.ordinal.toString()
    }

    fun findPreferenceByKey(key: String): Preference {
        // Throws a NullPointerException when no preference has this key.
        return findPreference<Preference>(key)!!
    }

    /**
     * Opened from the calculator's rate key or tax indicator, the tax rate row is tapped: its
     * dialog, or the purchase offer while the row is locked.
     */
    fun open() {
        // Performs the row's click as if the user tapped it, so its own click handling decides
        // what opens.
        taxRatePreference.performClick()
    }

    fun showProPurchase() {
        val activity = requireActivity()
        // The subscription screen is opened from the host activity and tagged with the PRO_SETTING
        // origin.
        subscriptionBehavior.showSubscription(activity, SubscriptionOrigin.PRO_SETTING.value())
    }

    /**
     * Paints a background behind the list's child views.
     */
    class ColorDividerDecoration(color: Int) : RecyclerView.ItemDecoration() {
        /**
         * One Paint is created per decoration and reused on every draw pass.
         */
        val backgroundPaint: Paint = Paint()

        init {
            backgroundPaint.color = color
        }

        override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
            // Children without a widget frame (categories) are skipped. Every other child gets a
            // rectangle exactly covering its bounds, so gaps between rows stay unpainted.
            for (view in parent.children.filterNot { DispatchFunction(this).invoke(it) as Boolean }) {
                c.drawRect(
                    view.getLeft().toFloat(), view.getTop().toFloat(), view.getRight().toFloat(),
                    view.getBottom().toFloat(), backgroundPaint
                )
            }
        }
    }

    /**
     * Categories get no dividers.
     *
     * 1) allows the top divider only if the previous preference exists and is not a category.
     *
     * 2) allows the bottom divider only if the next preference exists and is not a category.
     */
    class PreferenceAdapter(preferenceGroup: PreferenceGroup) :
        PreferenceGroupAdapter(preferenceGroup) {
        override fun onBindViewHolder(holder: PreferenceViewHolder, position: Int) {
            // The base class binds first, and then this method overrides its divider flags.
            super.onBindViewHolder(holder, position)
            val preference = getItem(position)
            if (preference is PreferenceCategory) {
                holder.isDividerAllowedAbove = false
                holder.isDividerAllowedBelow = false
                return
            }

            // Neighbours outside the list count as null. So the first row has no divider above it
            // and the last row has none below it.
            val prevPreference = (if (position - 1 < 0) null else getItem(position - 1))
            val nextPreference = (if (position + 1 >= itemCount) null else getItem(position + 1))

            holder.isDividerAllowedAbove = prevPreference != null && prevPreference !is PreferenceCategory
            holder.isDividerAllowedBelow = nextPreference != null && nextPreference !is PreferenceCategory
        }
    }

    companion object {
        @JvmField
        val noOpListener = DecimalInputFilter()

        /**
         * The placement is stored under "extra.placement". bundleOf accepts it only as a
         * Serializable or Parcelable, and it throws IllegalArgumentException for other value
         * types.
         */
        fun newInstance(placement: PreferencesSource): SettingsFragment {
            val fragment = SettingsFragment()
            val arguments = bundleOf("extra.placement" to placement)
            fragment.arguments = arguments
            return fragment
        }
    }
}
