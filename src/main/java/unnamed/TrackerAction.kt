package unnamed

/**
 * Hands the app bar's shown state to the status bar tracker (kind 26): a shown app bar lies under
 * the status bar, which then keeps its own appearance; a hidden one leaves the content under it.
 */
class TrackerAction(private val tracker: StatusBarTracker?, private val kind: Int) : (Boolean) -> Unit {
    override fun invoke(shown: Boolean) {
        when (kind) {
            else -> tracker?.onScrollChanged(if (shown) tracker.scrollThreshold + 1 else tracker.scrollThreshold)
        }
    }
}
