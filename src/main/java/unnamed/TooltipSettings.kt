package unnamed

/**
 * The tooltips' state shared with the calculator screen.
 */
interface TooltipSettings
