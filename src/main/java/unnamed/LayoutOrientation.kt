package unnamed

/** The direction a paywall layout lays its plans out in. */
enum class LayoutOrientation {
    VERTICAL,
    HORIZONTAL
}
