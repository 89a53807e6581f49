package unnamed

/**
 * Follows whether the content scrolls (kind 10): scrolling content keeps the prices panel raised
 * above it; content that fits shows a scroll-dependent title at once, since no scroll will reveal
 * it; the status bar tracker then looks again at what lies under the status bar.
 */
class StateChangeAction(
    private val appBarController: AppBarController,
    private val controller: PricesComponentController,
    private val tracker: StatusBarTracker?,
    private val kind: Int,
) : (Boolean) -> Unit {
    override fun invoke(scrolls: Boolean) {
        when (kind) {
            else -> {
                controller.isScrollable = scrolls
                controller.elevationAnimator?.animation?.setTarget(if (scrolls) 1.0f else 0.0f)
                if (!scrolls) appBarController.onContentScrolled(Int.MAX_VALUE)
                tracker?.onScrollChanged(null)
            }
        }
    }
}
