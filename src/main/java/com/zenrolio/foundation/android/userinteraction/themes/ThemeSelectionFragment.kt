/*
 * Shows six theme preview tiles and animates the change from one chosen theme to another.
 * onCreateView inflates the screen under a light or dark theme resource taken from the input, and
 * a saved selection brings back the last pick after recreation. A tile click makes the old choice
 * the initial theme and records the new one. It also hides that tile's new badge through the
 * preferences and passes both themes to a ThemesActivity host. Finally it drives a spring whose
 * position feeds applyProgress, which blends tile overlays, strokes and, optionally, label colors
 * between the two themes.
 */
package com.zenrolio.foundation.android.userinteraction.themes

import android.animation.ArgbEvaluator
import android.os.Build
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.dynamicanimation.animation.FloatPropertyCompat
import androidx.dynamicanimation.animation.SpringAnimation
import androidx.dynamicanimation.animation.SpringForce
import androidx.fragment.app.Fragment
import by.kirich1409.viewbindingdelegate.viewBinding
import com.zenrolio.calculator.freedecimal.R
import com.zenrolio.foundation.android.userinteraction.themes.ThemesActivity.ChangeTheme.Input
import com.zenrolio.foundation.android.userinteraction.themes.databinding.FragmentThemesBinding
import unnamed.ArgumentDelegateProvider
import unnamed.Interpolations
import unnamed.ThemeApplier
import unnamed.ThemeTextColors
import unnamed.ThemeType

public class ThemeSelectionFragment :
    Fragment(R.layout.fragment_themes) {

    private val binding: FragmentThemesBinding by viewBinding(FragmentThemesBinding::bind)
    /**
     * Read from onCreateView onward and in applyProgress and updateBadges; it is assigned only in
     * newInstance.
     */
    private var input: Input by ArgumentDelegateProvider(null)
    private val themeApplier = ThemeApplier()
    private val preferences = FragmentPreferences(this)

    /**
     * The theme the view is inflated under; it is chosen in onCreateView, before selectedTheme
     * exists.
     */
    private lateinit var screenTheme: ThemeType
    /**
     * This default is replaced by screenTheme in onViewCreated before anything reads it.
     */
    private var initialTheme = ThemeType.DIGITAL_CALCULATOR_LIGHT
    /**
     * Late-initialized in onViewCreated, so a read before then throws; onSaveInstanceState checks
     * for this.
     */
    private lateinit var selectedTheme: ThemeType
    private var newBadgeDismissed = false
    private var darkBadgeDismissed = false
    /**
     * Flips on each tile click and picks the spring's target: true aims at 100, false at 0.
     */
    private var reversed = false
    /**
     * The spring position, between 0 and 100; the spring reads it back through the property object
     * as its current value.
     */
    private var progress = 0f
    private val palette = lazy(LazyThreadSafetyMode.NONE) {
        ThemeTextColors(requireContext())
    }
    // The tiles and labels are looked up on each read, so they are always the current view's.
    private val previews get() = lazy(LazyThreadSafetyMode.NONE) {
        mapOf(
            ThemeType.ALL_IN_ONE_LIGHT to binding.tileAllInOneLight,
            ThemeType.ALL_IN_ONE_DARK to binding.tileAllInOneDark,
            ThemeType.DIGITAL_CALCULATOR_LIGHT to binding.tileClassicLight,
            ThemeType.DIGITAL_CALCULATOR_DARK to binding.tileClassicDark,
            ThemeType.MATERIAL_LIGHT to binding.tileModernLight,
            ThemeType.MATERIAL_DARK to binding.tileModernDark,
        )
    }
    private val textViews get() = lazy(LazyThreadSafetyMode.NONE) {
        listOf(
            binding.labelAllInOne,
            binding.labelClassic,
            binding.labelModern,
        )
    }
    private val argbEvaluator = ArgbEvaluator()
    /**
     * Animates this fragment through the property object below, so each spring frame calls
     * applyProgress with the new position.
     */
    private val springAnimator = SpringAnimation(
        this,
        object : FloatPropertyCompat<ThemeSelectionFragment>("progress") {
            override fun getValue(fragment: ThemeSelectionFragment) = fragment.progress

            override fun setValue(fragment: ThemeSelectionFragment, value: Float) = fragment.applyProgress(value)
        },
    ).apply {
        // Reuses the animation's SpringForce if it has one, or else creates and installs one, then
        // sets it to no bounce with stiffness 500.
        val settings = spring ?: SpringForce().also { spring = it }
        settings.setDampingRatio(SpringForce.DAMPING_RATIO_NO_BOUNCY)
        settings.setStiffness(500f)
        // Stops the animation once the fragment's view is gone
        viewLifecycleOwnerLiveData.observe(this@ThemeSelectionFragment) { owner ->
            if (owner == null) {
                cancel()
            }
        }
    }

    /**
     * Passes both themes to a ThemesActivity host; under any other host, or when detached, the as?
     * cast gives null and nothing is set.
     */
    private fun syncThemeToActivity() {
        (activity as? ThemesActivity)?.selectedTheme = selectedTheme
        (activity as? ThemesActivity)?.initialTheme = initialTheme
    }

    /**
     * Trace: after the first click, reversed is true and the spring runs from 0 to 100, so
     * currentProgress goes from 0 to 1. On the next click, reversed is false and the spring runs
     * from 100 to 0, so 1 - p/100 again goes from 0 to 1. A finished transition thus starts at 0,
     * the initial theme, and ends at 1, the selected theme.
     */
    private fun applyProgress(p: Float) {
        progress = p
        // Maps the spring position (0..100) to the transition from the initial to the selected theme
        val currentProgress = if (reversed) p / 100f else 1f - (p / 100f)

        for ((theme, preview) in previews.value) {
            val withTheme = selectedTheme == theme
            val withInitialTheme = initialTheme == theme
            // Turns the theme flags into the 1 or 0 inputs the lerp calls take.
            fun Boolean.toFloat() = if (this) 1f else 0f
            val withThemeAlpha = Interpolations.lerp(
                withTheme.toFloat(),
                withInitialTheme.toFloat(),
                currentProgress,
                withInitialTheme.toFloat(),
            )
            // The stroke blend depends only on the two themes, not on the tile, so every tile gets
            // the same stroke alphas.
            val isDarkTheme = selectedTheme.isDark.toFloat()
            val initialIsDarkTheme = initialTheme.isDark.toFloat()
            val isDarkThemeAlpha = Interpolations.lerp(
                isDarkTheme,
                initialIsDarkTheme,
                currentProgress,
                initialIsDarkTheme,
            )
            with(preview.binding) {
                previewOverlay.alpha = withThemeAlpha
                // The light and the dark strokes cross-fade: their alphas always sum to 1.
                previewStrokeLight.alpha = 1f - isDarkThemeAlpha
                previewStrokeDark.alpha = isDarkThemeAlpha
            }
        }

        if (input.dynamicChanges) {
            // The preview label colors follow the transition only when dynamicChanges is set.
            val initialTextColor = palette.value.run {
                (if (initialTheme.isDark) darkTextColor else lightTextColor).toInt()
            }
            val selectedTextColor = palette.value.run {
                (if (selectedTheme.isDark) darkTextColor else lightTextColor).toInt()
            }
            // At currentProgress 0 this gives the initial theme's label color, and at 1 the
            // selected theme's; ArgbEvaluator returns an Object, hence the cast.
            val textColor = argbEvaluator.evaluate(
                currentProgress,
                initialTextColor,
                selectedTextColor,
            ) as Int
            textViews.value.forEach { it.setTextColor(textColor) }
        }
    }

    /**
     * Each all-in-one tile keeps its badge until it is first picked, unless alwaysShowNewBadge
     * keeps both badges on.
     */
    private fun updateBadges() {
        previews.value[ThemeType.ALL_IN_ONE_LIGHT]?.setNewBadgeVisible(
            input.alwaysShowNewBadge || !newBadgeDismissed,
        )
        previews.value[ThemeType.ALL_IN_ONE_DARK]?.setNewBadgeVisible(
            input.alwaysShowNewBadge || !darkBadgeDismissed,
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // API 34 and later use the typed getSerializable. Older levels use the deprecated form
        // with an as? cast, so a value that is not a ThemeType gives null and falls back to
        // input.theme.
        val savedTheme = savedInstanceState?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                it.getSerializable(KEY_SELECTED_THEME, ThemeType::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getSerializable(KEY_SELECTED_THEME) as? ThemeType
            }
        }
        // A saved selection wins over the input theme, so a recreated screen is themed like the
        // last pick.
        screenTheme = savedTheme ?: input.theme
        val themeRes = if (screenTheme.isDark) {
            input.screenThemes.darkTheme
        } else {
            input.screenThemes.lightTheme
        }
        val contextThemeWrapper = ContextThemeWrapper(
            requireContext(),
            themeRes,
        )
        val localInflater = LayoutInflater.from(contextThemeWrapper)
        // Fragment's own onCreateView inflates the constructor's layout with the inflater it is
        // given, so passing the wrapped inflater applies themeRes to the whole layout.
        return super.onCreateView(localInflater, container, savedInstanceState)
    }

    override fun onSaveInstanceState(bundle: Bundle) {
        // selectedTheme is set only once the view is created; checking view keeps the lateinit
        // from being read uninitialized.
        if (view != null) {
            bundle.putSerializable(KEY_SELECTED_THEME, selectedTheme)
        }
        super.onSaveInstanceState(bundle)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        themeApplier.applyTo(requireContext(), input.isVibrationEnabled, input.isSoundEnabled)
        // Both themes start out equal, so the first applyProgress shows no change between
        // different themes.
        selectedTheme = screenTheme
        initialTheme = screenTheme
        newBadgeDismissed = preferences.getBoolean(KEY_NEW_BADGE_DISMISSED, false)
        darkBadgeDismissed = preferences.getBoolean(KEY_NEW_DARK_BADGE_DISMISSED, false)
        previews.value.forEach { (theme, preview) ->
            preview.setOnClickListener {
                // Clicking the tile that is already selected does nothing, so reversed and the
                // spring are left as they are.
                if (theme == selectedTheme) {
                    return@setOnClickListener
                }
                initialTheme = selectedTheme
                selectedTheme = theme
                // The dismissal is written only the first time each all-in-one tile is picked.
                if (theme == ThemeType.ALL_IN_ONE_LIGHT && newBadgeDismissed.not()) {
                    newBadgeDismissed = true
                    preferences.putBoolean(KEY_NEW_BADGE_DISMISSED, true)
                } else if (theme == ThemeType.ALL_IN_ONE_DARK && darkBadgeDismissed.not()) {
                    darkBadgeDismissed = true
                    preferences.putBoolean(KEY_NEW_DARK_BADGE_DISMISSED, true)
                }
                updateBadges()
                syncThemeToActivity()
                reversed = !reversed
                // animateToFinalPosition starts from the current progress, so a click in the
                // middle of a transition turns the spring around without a jump.
                springAnimator.animateToFinalPosition(if (reversed) 100f else 0f)
            }
        }
        updateBadges()
        syncThemeToActivity()
        // With reversed false this gives currentProgress 1, the settled look in which the initial
        // and selected themes are the same.
        applyProgress(0f)
    }

    companion object {
        private const val KEY_SELECTED_THEME = "KEY_SELECTED_THEME"
        private const val KEY_NEW_BADGE_DISMISSED = "KEY_NEW_BADGE_DISMISSED"
        private const val KEY_NEW_DARK_BADGE_DISMISSED = "KEY_NEW_DARK_BADGE_DISMISSED"

        /**
         * Builds the fragment and assigns input through the argument delegate before the fragment
         * is used.
         */
        fun newInstance(input: Input): ThemeSelectionFragment {
            val fragment = ThemeSelectionFragment()
            fragment.input = input
            return fragment
        }
    }
}
