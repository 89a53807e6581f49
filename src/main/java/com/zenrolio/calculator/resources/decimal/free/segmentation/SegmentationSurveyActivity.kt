/*
 * Hosts the segmentation survey screen. onCreate applies the classic or modern theme before
 * super.onCreate. On a fresh launch it picks the starting fragments from an ordinal intent extra
 * and can fade the container in. A back callback is registered on every creation. The companion
 * start() builds that extra and turns off the opening animation. Edge-to-edge bar styles depend on
 * the dark theme and on a portrait resource flag.
 */
package com.zenrolio.calculator.resources.decimal.free.segmentation

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.animation.DecelerateInterpolator
import androidx.activity.SystemBarStyle
import androidx.activity.enableEdgeToEdge
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.commit
import com.zenrolio.calculator.CalculatorApplicationDelegateShared
import com.zenrolio.calculator.freedecimal.R
import common.fadeInEnabled
import common.isClassicTheme
import screens.SecondaryScreen
import survey.StartScreen
import survey.SurveyBackCallback
import survey.SurveyFragment
import survey.ThemedActivity

internal class SegmentationSurveyActivity : ThemedActivity(), SecondaryScreen {
    override fun finish() {
        super.finish()
        // Closing plays no enter animation for the screen behind and fades this one out.
        overridePendingTransition(0, android.R.anim.fade_out)
    }

    override fun goEdgeToEdge() {
        // Both bar styles use transparent colours so content draws behind the system bars.
        val navigationBarStyle = if (isDarkTheme) {
            SystemBarStyle.dark(Color.TRANSPARENT)
        } else {
            SystemBarStyle.light(Color.TRANSPARENT, Color.TRANSPARENT)
        }
        // In portrait the status bar always gets the dark style
        val statusBarStyle = if (resources.getBoolean(R.bool.segmentation_survey_is_portrait)) {
            SystemBarStyle.dark(Color.TRANSPARENT)
        } else {
            navigationBarStyle
        }
        enableEdgeToEdge(statusBarStyle, navigationBarStyle)
    }

    /**
     * Read from the application on each access, so it follows the current theme.
     */
    override val isDarkTheme: Boolean
        get() = (application as CalculatorApplicationDelegateShared).currentTheme().isDark

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme has to be set before super.onCreate, so that the views it inflates use it.
        setTheme(
            if (isClassicTheme((application as CalculatorApplicationDelegateShared).currentTheme())) {
                R.style.Theme_CalculatorPlus_Classic_SegmentationSurvey
            } else {
                R.style.Theme_CalculatorPlus_Modern_SegmentationSurvey
            }
        )

        super.onCreate(savedInstanceState)

        // On recreation the fragment manager restores the existing fragments, and adding them
        // again here would duplicate them.
        if (savedInstanceState == null) {
            // With no extra the index is 0, which selects the first StartScreen entry. An index
            // outside the entries would throw.
            val startScreen = intent.getIntExtra(START_SCREEN, 0).let { index ->
                StartScreen.entries[index]
            }
            supportFragmentManager.commit {
                when (startScreen) {
                    // Both fragments go into the same container. The survey is added second, so it
                    // sits above the welcome-back fragment, which is created with false.
                    StartScreen.Survey -> {
                        add(
                            R.id.fragment_container,
                            WelcomeBackFragment.newInstance(false),
                            WELCOME_BACK_FRAGMENT
                        )
                        add(
                            R.id.fragment_container,
                            SurveyFragment(),
                            SURVEY_FRAGMENT
                        )
                    }
                    StartScreen.WelcomeBack -> {
                        // On this path only the welcome-back fragment is shown, created with true.
                        replace(
                            R.id.fragment_container,
                            WelcomeBackFragment.newInstance(true),
                            WELCOME_BACK_FRAGMENT
                        )
                    }
                }.run { /* exhaustive */ }
            }

            // The container starts fully transparent and fades to opaque over 600 ms with a
            // decelerating curve.
            if (fadeInEnabled) {
                findViewById<FragmentContainerView>(R.id.fragment_container).apply {
                    alpha = 0f
                    animate()
                        .setDuration(600)
                        .setInterpolator(DecelerateInterpolator())
                        .alpha(1f)
                        .start()
                }
            }
        }

        // This runs outside the fresh-launch check, so the callback is registered again after
        // recreation, tied to this activity's lifecycle.
        onBackPressedDispatcher.addCallback(this, SurveyBackCallback(enabled = true))
    }

    companion object {
        /**
         * A null startScreen leaves the extra unset, so onCreate falls back to index 0.
         */
        fun start(activity: Activity, startScreen: StartScreen?) {
            Intent(activity, SegmentationSurveyActivity::class.java)
                .apply {
                    if (startScreen != null) {
                        putExtra(START_SCREEN, startScreen.ordinal)
                    }
                }
                .let { activity.startActivity(it) }
            // The opening transition is disabled, so any fade-in comes from onCreate.
            activity.overridePendingTransition(0, 0)
        }

        private const val START_SCREEN = "extra.start_screen"
        private const val WELCOME_BACK_FRAGMENT = "fragment.welcome_back"
        private const val SURVEY_FRAGMENT = "fragment.survey"
    }
}
