package events

/**
 * Where the calculator's manual help was opened from.
 */
enum class ManualHelpLaunchedFrom {
    HELP_CLICK,
}
