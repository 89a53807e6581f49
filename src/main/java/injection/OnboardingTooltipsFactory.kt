/*
 * Holds the settings, stores and loggers the tooltips need, and combines them with a screen's two
 * bindings into a TooltipController on each call to create.
 */
package injection

import ads.InterstitialDelegate
import com.zenrolio.calculator.resources.decimal.databinding.ActivityCalculatorBinding
import com.zenrolio.calculator.resources.decimal.databinding.FragmentCalculatorBinding
import unnamed.KeyValuePreferences
import unnamed.SessionProvider
import unnamed.TooltipController
import unnamed.TooltipSettings
import unnamed.TooltipStore
import unnamed.UsageLogger

/**
 * Builds the onboarding and help tooltips over the launcher and its calculator fragment.
 */
class OnboardingTooltipsFactory(
    private val settings: TooltipSettings,
    private val tooltipStore: TooltipStore,
    private val sessionProvider: SessionProvider,
    private val usageLogger: UsageLogger,
    private val featureFlags: KeyValuePreferences,
) {
    /**
     * Each call builds a new controller, so controllers share only the dependencies held by this
     * factory.
     */
    fun create(
        binding: ActivityCalculatorBinding,
        fragmentBinding: FragmentCalculatorBinding,
        interstitialDelegate: InterstitialDelegate,
    ): TooltipController =
        TooltipController(binding, fragmentBinding, settings, tooltipStore, sessionProvider, usageLogger, featureFlags)
}
