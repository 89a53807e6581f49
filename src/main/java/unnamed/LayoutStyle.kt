package unnamed

/** How a paywall lays out its features: as a list, or as a carousel. */
enum class LayoutStyle {
    LIST,
    CAROUSEL
}
