package startup

import android.content.Intent

/**
 * Start-up switches read from the launch intent's extras before the launcher activity sets itself
 * up; a launch without them starts the app normally.
 */
object StartupConfig {
    /** Starts the app in the new-theme interface. */
    @JvmStatic
    var forceNewThemeMode = false
        private set

    /** Whether a first launch asks the user which kind of user they are. */
    @JvmStatic
    var isSegmentationEnabled = true
        private set

    /** Opens the debug menu once the calculator is shown. */
    @JvmStatic
    var openDebugMenuOnStart = false
        private set

    @JvmStatic
    fun processIntent(intent: Intent) {
        forceNewThemeMode = intent.getBooleanExtra("startup.force_new_theme_mode", false)
        isSegmentationEnabled = intent.getBooleanExtra("startup.segmentation_enabled", true)
        openDebugMenuOnStart = intent.getBooleanExtra("startup.open_debug_menu", false)
    }
}
