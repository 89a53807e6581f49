package app.platformimpl

import app.filter.DebugMenu
import app.platform.PlatformSpecific

/** Android's platform services. */
class PlatformImpl : PlatformSpecific() {
    /** The ad status overlay shows over banners while the debug menu is on. */
    fun isAdStatusEnabled(): Boolean = DebugMenu.isEnabled()
}
