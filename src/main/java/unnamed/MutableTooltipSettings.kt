package unnamed

/**
 * Tooltip state for the running app; onboardingActive is set while the onboarding overlay holds
 * the display open.
 */
class MutableTooltipSettings : TooltipSettings {
    @JvmField
    var onboardingActive = false
}
