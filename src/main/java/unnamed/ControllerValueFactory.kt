package unnamed

/**
 * Builds the prices controller's plan option mapper (kind 19, the one kind the controller asks
 * for) on the controller's attached context.
 */
class ControllerValueFactory(
    private val controller: PricesComponentController,
    private val kind: Int,
) : () -> PlanOptionMapper {
    override fun invoke(): PlanOptionMapper =
        PlanOptionMapper(controller.getAttachedContext())
}
