package unnamed

/**
 * A fragment of the themes screen that follows the chosen theme.
 */
interface ThemeListener
