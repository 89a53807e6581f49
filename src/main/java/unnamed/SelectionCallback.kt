package unnamed

/**
 * Told which plan a person picked on a plan selector.
 */
fun interface SelectionCallback {
    fun onPlanSelected(period: ProductPeriod)
}
