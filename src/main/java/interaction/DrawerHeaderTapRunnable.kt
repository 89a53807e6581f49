package interaction

import com.zenrolio.foundation.android.userinteraction.drawer.component.DrawerHeader

/**
 * Posted after each counted tap on the drawer header: when no tap follows in time, the count starts
 * over.
 */
class DrawerHeaderTapRunnable(private val header: DrawerHeader) : Runnable {
    override fun run() {
        header.tapCount = DrawerHeader.initialState
    }
}
