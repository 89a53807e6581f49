package unnamed

/**
 * Watches the content's scroll state (kind 11): once the scroll comes to rest, the status bar
 * tracker (if any) looks again at what now lies under the status bar.
 */
class ScrollStateAction(
    private val kind: Int,
    private val appBarController: AppBarController,
    private val tracker: StatusBarTracker?,
) : (Int) -> Unit {
    override fun invoke(state: Int) {
        when (kind) {
            else -> if (state == 0) tracker?.onScrollChanged(null)
        }
    }
}
