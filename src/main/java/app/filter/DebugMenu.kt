package app.filter

import unnamed.DebugSettings

/** The debug menu's switches that the ad views read. */
object DebugMenu {
    fun isEnabled(): Boolean = DebugSettings.isEnabled2()

    val testLanviTecBannerPref: Boolean
        get() = DebugSettings.testLanviTecBanner.read()
}
