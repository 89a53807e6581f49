package unnamed

/**
 * Passes the content component's state (whether it scrolls; kind 11) on to the factory's
 * onStateChanged.
 */
class ComponentAction(private val factory: PricesComponentFactory, private val kind: Int) : (Boolean) -> Unit {
    override fun invoke(scrolls: Boolean) {
        when (kind) {
            else -> factory.onStateChanged?.invoke(scrolls)
        }
    }
}
