package unnamed

/**
 * The three plan slots of a paywall, in display order.
 */
enum class ProductPeriod {
    FIRST,
    SECOND,
    THIRD,
}
