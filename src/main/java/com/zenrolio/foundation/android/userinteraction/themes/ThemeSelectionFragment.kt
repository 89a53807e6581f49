package com.zenrolio.foundation.android.userinteraction.themes

import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.zenrolio.calculator.freedecimal.R
import com.zenrolio.foundation.android.FoundationApplication
import com.zenrolio.foundation.android.userinteraction.themes.ThemesActivity.ChangeTheme.Input
import com.zenrolio.foundation.android.userinteraction.themes.databinding.FragmentThemesBinding
import unnamed.ActivityHolder
import unnamed.AppTheme
import unnamed.ArgumentDelegateProvider
import unnamed.ColorEvaluator
import unnamed.FragmentViewBinder
import unnamed.FragmentViewBindingDelegate
import unnamed.Interpolations
import unnamed.SpringAnimationFactory
import unnamed.SpringSettings
import unnamed.SystemBarsController
import unnamed.ThemeApplier
import unnamed.ThemeTextColors

public class ThemeSelectionFragment :
    Fragment(R.layout.fragment_themes) {

    private val binding: FragmentThemesBinding by FragmentViewBindingDelegate(
        FragmentViewBinder(FragmentThemesBinding::class.java)::bind,
    )
    private var input: Input by ArgumentDelegateProvider(null)
    private val themeApplier = ThemeApplier()
    private val preferences = FoundationApplication.getPreferences()

    private lateinit var screenTheme: AppTheme
    /**
     * This value is replaced by screenTheme in onViewCreated before any use.
     */
    private var initialTheme = AppTheme.PLUS_LIGHT
    private lateinit var selectedTheme: AppTheme
    private var newBadgeDismissed = false
    private var darkBadgeDismissed = false
    var activityHolder: ActivityHolder? = null
    private var reversed = false
    private var progress = 0f
    private val palette = lazy(LazyThreadSafetyMode.NONE) {
        ThemeTextColors(requireContext())
    }
    private val previews = lazy(LazyThreadSafetyMode.NONE) {
        mapOf(
            AppTheme.ALL_IN_ONE_LIGHT to binding.themeAllInOneLight,
            AppTheme.ALL_IN_ONE_DARK to binding.themeAllInOneDark,
            AppTheme.PLUS_LIGHT to binding.themePlusLight,
            AppTheme.PLUS_DARK to binding.themePlusDark,
        )
    }
    private val textViews = lazy(LazyThreadSafetyMode.NONE) {
        listOf(
            binding.themeAllInOneLight.textView,
            binding.themeAllInOneDark.textView,
            binding.themePlusLight.textView,
            binding.themePlusDark.textView,
        )
    }
    private val argbEvaluator = ColorEvaluator.instance
    private val springAnimator = SpringAnimationFactory.create(
        { progress },
        { applyProgress(it) },
    ).apply {
        val settings = spring ?: SpringSettings().also { spring = it }
        settings.setDefaultDampingRatio()
        // A higher stiffness gives a quicker transition.
        settings.setStiffness(500f)
        // Stops the animation once the fragment's view is gone
        viewLifecycleOwnerLiveData.observe(this@ThemeSelectionFragment) { owner ->
            if (owner == null) {
                // Prevents applyProgress from touching the binding after the view is destroyed.
                cancel()
            }
        }
    }

    private fun syncThemeToActivity() {
        (activity as? ThemesActivity)?.selectedTheme = selectedTheme
        (activity as? ThemesActivity)?.initialTheme = initialTheme
    }

    private fun applyProgress(p: Float) {
        progress = p
        // Maps the spring position (0..100) to the transition from the initial to the selected theme
        val currentProgress = if (reversed) p / 100f else 1f - (p / 100f)

        for ((theme, preview) in previews.value) {
            val withTheme = selectedTheme == theme
            val withInitialTheme = initialTheme == theme
            fun Boolean.toFloat() = if (this) 1f else 0f
            val withThemeAlpha = Interpolations.lerp(
                withTheme.toFloat(),
                withInitialTheme.toFloat(),
                currentProgress,
                withInitialTheme.toFloat(),
            )
            val isDarkTheme = selectedTheme.isDark.toFloat()
            val initialIsDarkTheme = initialTheme.isDark.toFloat()
            val isDarkThemeAlpha = Interpolations.lerp(
                isDarkTheme,
                initialIsDarkTheme,
                currentProgress,
                initialIsDarkTheme,
            )
            with(preview.binding) {
                withThemeIndicator.alpha = withThemeAlpha
                // The guideline and the dark indicator cross-fade: their alphas always sum to 1.
                guideline.alpha = 1f - isDarkThemeAlpha
                darkIndicator.alpha = isDarkThemeAlpha
            }
        }

        if (input.recolorScreen) {
            activityHolder?.let { holder ->
                val host = holder.activity as ThemesActivity
                val evaluator = host.colorEvaluator
                val bannerAds = host.bannerAds
                // Only at the exact end of a transition (p reaches 100 or 0, giving exactly 1f)
                // does the banner switch theme. It does not follow the intermediate frames.
                if (bannerAds != null && currentProgress == 1f) {
                    bannerAds.adController.bannerContainer?.setDarkTheme(selectedTheme.isDark)
                }
                val backgroundColor = evaluator.evaluate(
                    currentProgress,
                    if (host.initialTheme.isDark) host.colors.darkBackgroundColor else host.colors.lightBackgroundColor,
                    if (host.selectedTheme.isDark) host.colors.darkBackgroundColor else host.colors.lightBackgroundColor,
                )
                host.backgroundView.setBackgroundColor(backgroundColor)
                val titleColor = evaluator.evaluate(
                    currentProgress,
                    if (host.initialTheme.isDark) host.colors.darkTitleColor else host.colors.lightTitleColor,
                    if (host.selectedTheme.isDark) host.colors.darkTitleColor else host.colors.lightTitleColor,
                )
                // Unlike the colors around it, the back button background switches at once instead
                // of being interpolated.
                host.backButton.background = if (host.selectedTheme.isDark) {
                    host.colors.darkButtonBackground
                } else {
                    host.colors.lightButtonBackground
                }
                host.backButton.imageTintList = ColorStateList.valueOf(titleColor)
                host.titleView.setTextColor(titleColor)
                val toolbarColor = evaluator.evaluate(
                    currentProgress,
                    if (host.initialTheme.isDark) host.colors.darkToolbarColor else host.colors.lightToolbarColor,
                    if (host.selectedTheme.isDark) host.colors.darkToolbarColor else host.colors.lightToolbarColor,
                )
                host.toolbar.setBackgroundColor(toolbarColor)
                val dividerColor = evaluator.evaluate(
                    currentProgress,
                    if (host.initialTheme.isDark) host.colors.darkDividerColor else host.colors.lightDividerColor,
                    if (host.selectedTheme.isDark) host.colors.darkDividerColor else host.colors.lightDividerColor,
                )
                host.dividerView.setBackgroundColor(dividerColor)
                val gradientStartColor = evaluator.evaluate(
                    currentProgress,
                    if (host.initialTheme.isDark) host.colors.darkGradientStartColor else host.colors.lightGradientStartColor,
                    if (host.selectedTheme.isDark) host.colors.darkGradientStartColor else host.colors.lightGradientStartColor,
                )
                val gradientEndColor = evaluator.evaluate(
                    currentProgress,
                    if (host.initialTheme.isDark) host.colors.darkGradientEndColor else host.colors.lightGradientEndColor,
                    if (host.selectedTheme.isDark) host.colors.darkGradientEndColor else host.colors.lightGradientEndColor,
                )
                (host.gradientView.background as? GradientDrawable)?.setColors(
                    intArrayOf(gradientStartColor, gradientEndColor),
                )
                // When keepSystemBarColors is set, the status and navigation bars are left
                // untouched during transitions.
                if (!host.config.keepSystemBarColors) {
                    val statusBarColor = evaluator.evaluate(
                        currentProgress,
                        if (host.initialTheme.isDark) host.colors.darkStatusBarColor else host.colors.lightStatusBarColor,
                        if (host.selectedTheme.isDark) host.colors.darkStatusBarColor else host.colors.lightStatusBarColor,
                    )
                    host.window.statusBarColor = statusBarColor
                    val lightStatusBars = !host.selectedTheme.isDark
                    SystemBarsController(host.window, host.window.decorView)
                        .setLightStatusBars(lightStatusBars)
                    // The navigation bar is recolored only on API 27 and above.
                    if (Build.VERSION.SDK_INT >= 27) {
                        val navigationBarColor = evaluator.evaluate(
                            currentProgress,
                            if (host.initialTheme.isDark) host.colors.darkNavigationBarColor else host.colors.lightNavigationBarColor,
                            if (host.selectedTheme.isDark) host.colors.darkNavigationBarColor else host.colors.lightNavigationBarColor,
                        )
                        host.window.navigationBarColor = navigationBarColor
                        val lightNavigationBars = !host.selectedTheme.isDark
                        SystemBarsController(host.window, host.window.decorView)
                            .setLightNavigationBars(lightNavigationBars)
                    }
                }
            }
            // The preview label colors follow the transition only when recolorScreen is set.
            val initialTextColor = palette.value.run {
                (if (initialTheme.isDark) darkTextColor else lightTextColor).toInt()
            }
            val selectedTextColor = palette.value.run {
                (if (selectedTheme.isDark) darkTextColor else lightTextColor).toInt()
            }
            val textColor = argbEvaluator.evaluate(
                currentProgress,
                initialTextColor,
                selectedTextColor,
            )
            textViews.value.forEach { it.setTextColor(textColor) }
        }
    }

    private fun updateBadges() {
        // alwaysShowNewBadge keeps the badge visible even after it was dismissed.
        previews.value[AppTheme.ALL_IN_ONE_LIGHT]?.setNewBadgeVisible(
            input.alwaysShowNewBadge || !newBadgeDismissed,
        )
        previews.value[AppTheme.ALL_IN_ONE_DARK]?.setNewBadgeVisible(
            input.alwaysShowNewBadge || !darkBadgeDismissed,
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        val savedTheme = savedInstanceState?.let {
            if (Build.VERSION.SDK_INT >= 34) {
                it.getSerializable(KEY_SELECTED_THEME, AppTheme::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getSerializable(KEY_SELECTED_THEME) as? AppTheme
            }
        }
        // A missing or mismatched saved value falls back to the theme passed in input.
        screenTheme = savedTheme ?: input.currentTheme
        val themeRes = if (screenTheme.isDark) {
            input.themeStyles.darkStyle
        } else {
            input.themeStyles.lightStyle
        }
        val contextThemeWrapper = ContextThemeWrapper(
            requireContext(),
            themeRes,
        )
        val localInflater = LayoutInflater.from(contextThemeWrapper)
        // The layout comes from the constructor id and is inflated through the themed inflater, so
        // its attributes resolve against the light or dark style.
        return super.onCreateView(localInflater, container, savedInstanceState)
    }

    override fun onSaveInstanceState(bundle: Bundle) {
        // selectedTheme is lateinit and only set in onViewCreated. Without a view it may be unset,
        // and reading it would throw.
        if (view != null) {
            // After recreation, onCreateView inflates with the last selected theme instead of
            // input.currentTheme.
            bundle.putSerializable(KEY_SELECTED_THEME, selectedTheme)
        }
        super.onSaveInstanceState(bundle)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        themeApplier.applyTo(requireContext(), input.primaryFlag, input.secondaryFlag)
        selectedTheme = screenTheme
        initialTheme = screenTheme
        newBadgeDismissed = preferences.getBoolean(KEY_NEW_BADGE_DISMISSED, false)
        darkBadgeDismissed = preferences.getBoolean(KEY_NEW_DARK_BADGE_DISMISSED, false)
        previews.value.forEach { (theme, preview) ->
            preview.setOnClickListener {
                // Tapping the theme that is already selected would only flip the spring direction
                // without changing anything, so it is ignored.
                if (theme == selectedTheme) {
                    return@setOnClickListener
                }
                // Keep this before the next line: the transition must start from the theme that
                // was showing, not the one just tapped.
                initialTheme = selectedTheme
                selectedTheme = theme
                // The badge dismissal is persisted only on the first tap of each theme; later taps
                // skip the preference write.
                if (theme == AppTheme.ALL_IN_ONE_LIGHT && newBadgeDismissed.not()) {
                    newBadgeDismissed = true
                    preferences.putBoolean(KEY_NEW_BADGE_DISMISSED, true)
                } else if (theme == AppTheme.ALL_IN_ONE_DARK && darkBadgeDismissed.not()) {
                    darkBadgeDismissed = true
                    preferences.putBoolean(KEY_NEW_DARK_BADGE_DISMISSED, true)
                }
                updateBadges()
                // Must run before the animation starts, because applyProgress reads
                // host.initialTheme and host.selectedTheme to recolor the activity.
                syncThemeToActivity()
                reversed = !reversed
                // The spring carries on from its current position, so a click during a running
                // transition turns it around without jumping back to an end.
                springAnimator.animateToFinalPosition(if (reversed) 100f else 0f)
            }
        }
        updateBadges()
        syncThemeToActivity()
        // With reversed false, 0f maps to currentProgress 1, so everything is drawn fully in
        // selectedTheme. That equals initialTheme at this point.
        applyProgress(0f)
    }

    companion object {
        private const val KEY_SELECTED_THEME = "KEY_SELECTED_THEME"
        private const val KEY_NEW_BADGE_DISMISSED = "KEY_NEW_BADGE_DISMISSED"
        private const val KEY_NEW_DARK_BADGE_DISMISSED = "KEY_NEW_DARK_BADGE_DISMISSED"

        /**
         * Callers must use this so input is set before onCreateView reads it.
         */
        fun newInstance(input: Input): ThemeSelectionFragment {
            val fragment = ThemeSelectionFragment()
            fragment.input = input
            return fragment
        }
    }
}
