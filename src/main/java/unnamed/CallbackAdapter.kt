package unnamed

/**
 * Hands a plan selector's picked plan on to an action (kind 19, the one the paywall uses).
 */
class CallbackAdapter(
    private val action: (Any?) -> Unit,
    private val kind: Int,
) : SelectionCallback {
    override fun onPlanSelected(period: ProductPeriod) {
        action(period)
    }
}
