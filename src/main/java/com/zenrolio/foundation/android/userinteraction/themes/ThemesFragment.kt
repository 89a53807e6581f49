/*
 * Lets the user pick one of four theme previews and animates the change from the previous pick to
 * the new one. screenTheme, taken from saved state or the input, sets both the inflation theme and
 * the first selected preview. Each tap records the old and new preview, flips isReversed and sends
 * a spring toward 100 or 0. Every spring step runs applyProgress, which turns progress into a
 * 0-to-1 fraction and blends the preview overlays. When dynamicChanges is on, it also blends text
 * and border colors and calls bannerAd. sendResult passes both themes to the hosting
 * ThemesActivity and out as a fragment result.
 */
package com.zenrolio.foundation.android.userinteraction.themes

import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.animation.ArgbEvaluator
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.dynamicanimation.animation.SpringForce
import androidx.dynamicanimation.animation.springAnimationOf
import androidx.dynamicanimation.animation.withSpringForceProperties
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import app.extensions.viewBinding
import app.viewbinding.FragmentBinder
import arguments.FragmentArgument
import com.zenrolio.calculator.freedecimal.R
import com.zenrolio.foundation.android.ApplicationDelegate
import com.zenrolio.foundation.android.userinteraction.themes.databinding.FragmentThemesBinding
import haptics.ScreenEventLogger
import themes.ThemeColors
import themes.ThemeVariant

public class ThemesFragment : Fragment(R.layout.fragment_themes) {

    private val binding by viewBinding(FragmentBinder(FragmentThemesBinding::class.java)::bind)
    // The previews and texts are looked up on each read, so they are always the current view's.
    private val themePreviews get() = lazy(LazyThreadSafetyMode.NONE) {
        listOf(binding.plusLight, binding.plusDark, binding.modernLight, binding.modernDark)
    }
    private val textViews get() = lazy(LazyThreadSafetyMode.NONE) { listOf(binding.subtitle, binding.title) }
    private val systemBarsStyler = ScreenEventLogger()
    private val applicationService = ApplicationDelegate.getService()
    private var input: ThemesActivity.ChangeTheme.Input by FragmentArgument(null)

    /**
     * This holds the theme selected before the latest tap. It is the start point of every color
     * blend in applyProgress.
     */
    private var prevTheme: ThemeVariant = ThemeVariant.PLUS_LIGHT
    private val themeColors = lazy(LazyThreadSafetyMode.NONE) {
        ThemeColors(requireContext())
    }

    // Called with the previous theme, the selected theme and the animation fraction
    public var bannerAd: ((prevTheme: ThemeVariant, newTheme: ThemeVariant, progress: Float) -> Unit)? = null
    private val colorEvaluation = ArgbEvaluator.getInstance()
    /**
     * isReversed flips on each tap so that the spring alternates between targets 100 and 0 instead
     * of restarting from 0.
     */
    private var isReversed = false
    /**
     * progress holds the spring's current value, from 0 to 100. The spring reads it back through
     * the getter passed to springAnimationOf.
     */
    private var progress = 0f

    /**
     * applyProgress serves as the spring's setter, so each animation frame redraws the blend. The
     * animation is cancelled when the view lifecycle owner turns null, so no frame reaches the
     * binding after the view is gone.
     */
    private val springAnimation = springAnimationOf(::applyProgress, { progress })
        .withSpringForceProperties {
            setDampingRatio(SpringForce.DAMPING_RATIO_NO_BOUNCY)
            setStiffness(500f)
        }
        .also { animation ->
            viewLifecycleOwnerLiveData.observe(this) { owner ->
                if (owner == null) animation.cancel()
            }
        }

    private lateinit var screenTheme: ThemeVariant
    private lateinit var selectedThemeView: ThemePreview
    private lateinit var prevSelectedThemeView: ThemePreview

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // A theme saved by onSaveInstanceState takes priority over input.theme, so a recreated
        // screen keeps the user's last pick.
        screenTheme = savedInstanceState?.let {
            if (Build.VERSION.SDK_INT >= 33) {
                it.getSerializable("KEY_SELECTED_THEME", ThemeVariant::class.java)
            } else {
                it.getSerializable("KEY_SELECTED_THEME") as? ThemeVariant
            }
        } ?: input.theme
        // The inflater is wrapped in the light or dark theme resource, so the layout inflates with
        // the style that matches screenTheme.
        val themeRes = if (screenTheme.isDarkTheme) input.screenThemes.darkTheme else input.screenThemes.lightTheme
        return super.onCreateView(
            LayoutInflater.from(ContextThemeWrapper(requireContext(), themeRes)),
            container,
            savedInstanceState,
        )
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The selected theme can only be read while the view exists, because getSelectedTheme
        // compares against binding views.
        if (view != null) {
            outState.putSerializable("KEY_SELECTED_THEME", getSelectedTheme())
        }
        super.onSaveInstanceState(outState)
    }

    @Suppress("MagicNumber")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The previous view starts out equal to the selected one, so the first applyProgress shows
        // a settled state with no transition.
        selectedThemeView = when (screenTheme) {
            ThemeVariant.MODERN_DARK -> binding.modernDark
            ThemeVariant.MODERN_LIGHT -> binding.modernLight
            ThemeVariant.PLUS_DARK -> binding.plusDark
            ThemeVariant.PLUS_LIGHT -> binding.plusLight
        }
        prevSelectedThemeView = selectedThemeView

        systemBarsStyler.setup(requireContext(), input.isVibrationEnabled, input.isSoundEnabled)
        binding.plusThemesGroup.isVisible = input.plusThemesEnabled

        // In landscape, with the plus themes shown, the chain through plusDark is switched to
        // spread.
        if (input.plusThemesEnabled && Configuration.ORIENTATION_LANDSCAPE == resources.configuration.orientation) {
            binding.plusDark.updateLayoutParams<ConstraintLayout.LayoutParams> {
                horizontalWeight = -1.0F
                horizontalChainStyle = ConstraintLayout.LayoutParams.CHAIN_SPREAD
            }
        }

        themePreviews.value.forEach { preview ->
            preview.setOnClickListener {
                // The old theme and view are captured before selectedThemeView changes. That way,
                // applyProgress blends from the old pick to the tapped one.
                prevTheme = getSelectedTheme()
                prevSelectedThemeView = selectedThemeView
                selectedThemeView = preview
                isReversed = !isReversed
                // For example, the first tap sets isReversed to true and springs from 0 to 100,
                // and the second tap springs from 100 back to 0. Either way, the fraction in
                // applyProgress runs from 0 to 1.
                springAnimation.animateToFinalPosition(if (isReversed) 100f else 0f)

                sendResult()
            }
        }

        binding.plusLight.imageResource = input.previews.plusLight
        binding.plusDark.imageResource = input.previews.plusDark
        binding.modernLight.imageResource = input.previews.modernLight
        binding.modernDark.imageResource = input.previews.modernDark

        // The initial pick is reported before any tap. With progress 0 and isReversed false, the
        // fraction is 1, which draws the finished state.
        sendResult()
        applyProgress(0f)
    }

    /**
     * The theme is found by comparing selectedThemeView with the binding views. Any view that
     * matches none of the others, plusLight included, maps to PLUS_LIGHT.
     */
    private fun getSelectedTheme(): ThemeVariant {
        return when (selectedThemeView) {
            binding.plusDark -> ThemeVariant.PLUS_DARK
            binding.modernLight -> ThemeVariant.MODERN_LIGHT
            binding.modernDark -> ThemeVariant.MODERN_DARK
            else -> ThemeVariant.PLUS_LIGHT
        }
    }

    /**
     * The result is keyed by this class's name and carries both the new and the previous theme.
     */
    private fun sendResult() {
        (activity as? ThemesActivity)?.selectedTheme = getSelectedTheme()
        (activity as? ThemesActivity)?.prevTheme = prevTheme

        setFragmentResult(
            ThemesFragment::class.java.name,
            bundleOf(
                KEY_SELECTED_THEME to getSelectedTheme(),
                KEY_PREV_THEME to prevTheme,
            ),
        )
    }

    /**
     * progress is stored first so that the spring's getter sees the value it just set.
     */
    private fun applyProgress(progress: Float) {
        this.progress = progress

        // The fraction is progress / 100 when springing up and 1 - progress / 100 when springing
        // down. For example, progress 30 gives 0.3 in the first case and 0.7 in the second.
        val fraction = if (isReversed) {
            progress / 100
        } else {
            1 - progress / 100
        }

        // Only the preview being left and the one being entered get selectedColor endpoints. With
        // dynamicChanges on, a dark start or end theme gives every preview normalColor at that
        // end.
        themePreviews.value.forEach {
            it.animateSelection(
                isSelected = it == selectedThemeView,
                isCurrentTheme = it == prevSelectedThemeView,
                isUserSelectedTheme = input.dynamicChanges && getSelectedTheme().isDarkTheme,
                isUserCurrentTheme = input.dynamicChanges && prevTheme.isDarkTheme,
                progress = fraction,
            )
        }

        // Each color below is blended from its light or dark value for prevTheme to the one for
        // the selected theme, at the same fraction as the previews.
        if (input.dynamicChanges) {
            bannerAd?.invoke(prevTheme, getSelectedTheme(), fraction)

            binding.title.setTextColor(
                colorEvaluation
                    .evaluate(
                        fraction,
                        if (prevTheme.isDarkTheme) themeColors.value.textColorDark else themeColors.value.textColorLight,
                        if (getSelectedTheme().isDarkTheme) themeColors.value.textColorDark else themeColors.value.textColorLight,
                    ).toInt(),
            )

            binding.subtitle.setTextColor(
                colorEvaluation
                    .evaluate(
                        fraction,
                        if (prevTheme.isDarkTheme) themeColors.value.textColorDark else themeColors.value.textColorLight,
                        if (getSelectedTheme().isDarkTheme) themeColors.value.textColorDark else themeColors.value.textColorLight,
                    ).toInt(),
            )

            themePreviews.value.forEach {
                it.borderColor = colorEvaluation
                    .evaluate(
                        fraction,
                        if (prevTheme.isDarkTheme) themeColors.value.borderColorDark else themeColors.value.borderColorLight,
                        if (getSelectedTheme().isDarkTheme) themeColors.value.borderColorDark else themeColors.value.borderColorLight,
                    )
            }

            // textViews holds subtitle and title, so at the end of each call both use the
            // secondary text colors.
            textViews.value.forEach {
                it.setTextColor(
                    colorEvaluation
                        .evaluate(
                            fraction,
                            if (prevTheme.isDarkTheme) {
                                themeColors.value.secondaryTextColorDark
                            } else {
                                themeColors.value.secondaryTextColorLight
                            },
                            if (getSelectedTheme().isDarkTheme) {
                                themeColors.value.secondaryTextColorDark
                            } else {
                                themeColors.value.secondaryTextColorLight
                            },
                        ).toInt(),
                )
            }
        }
    }

    public companion object {
        private const val KEY_SELECTED_THEME = "KEY_SELECTED_THEME"
        private const val KEY_PREV_THEME = "KEY_PREV_THEME"

        /**
         * The input is stored through the FragmentArgument delegate, so it is available again when
         * the fragment is recreated.
         */
        public fun newInstance(input: ThemesActivity.ChangeTheme.Input): ThemesFragment {
            return ThemesFragment().also { it.input = input }
        }
    }
}
