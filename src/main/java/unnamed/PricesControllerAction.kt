package unnamed

/**
 * The prices panel's actions handed on to the controller's callbacks: kind 0 the picked plan,
 * kind 1 the restore link, kind 2 the extra product.
 */
class PricesControllerAction(
    private val controller: PricesComponentController,
    private val kind: Int,
) : () -> Unit, (Any?) -> Unit {
    override fun invoke() = invoke(null)

    override fun invoke(arg: Any?) {
        when (kind) {
            0 -> controller.onPlanSelected?.invoke(arg)
            1 -> controller.onRestoreClick?.invoke(arg)
            else -> controller.onExtraProductClick?.invoke()
        }
    }
}
