package unnamed

/**
 * What one tooltip shows: its texts, icon and action button, for the tooltip id it belongs to and
 * whether it is part of the help sequence and the last of its sequence.
 */
class TooltipConfig(
    val id: TooltipId,
    val isHelpMode: Boolean,
    val isFinal: Boolean,
    val title: Int,
    val subtitle: Int,
    val iconRes: Int,
    val buttonState: OnboardingStep,
    val buttonTextRes: Int?,
    val verticalOffsetRes: Int?
)
