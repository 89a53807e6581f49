package unnamed

/** Told a scroll view's offset after each scroll, and whether it reached the end. */
fun interface ScrollObserver {
    fun onScrolled(scrollY: Int, isScrolledToEnd: Boolean)
}
