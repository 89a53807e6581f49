package screens

/**
 * An activity that hosts the app's main screen.
 */
interface ScreenHost
