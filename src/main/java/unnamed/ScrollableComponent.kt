package unnamed

/**
 * A paywall content component that scrolls; the listeners get the scroll offset in pixels and
 * the scroll state (0 idle, 1 dragging, 2 settling) as the content moves.
 */
interface ScrollableComponent {
    fun addOnScrollListener(listener: (Int) -> Unit)

    fun addOnScrollStateListener(listener: (Int) -> Unit)
}
