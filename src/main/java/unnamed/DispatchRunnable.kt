package unnamed

/**
 * Runs one of several small tasks on [target], picked by [kind]; kind 9, the one built, is the
 * quick-settings tile's tap once the device is unlocked.
 */
class DispatchRunnable(val target: Any, val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            9 -> (target as ModeTileService).onTileTapped()
        }
    }
}
