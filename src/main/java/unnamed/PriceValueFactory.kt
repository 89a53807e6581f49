package unnamed

/**
 * Builds the prices controller's lazy holders: kind 20 the trial toggle's, kind 21 the plan
 * selector's. The controller reads them back by their own types.
 */
class PriceValueFactory(private val kind: Int) : () -> Any {
    override fun invoke(): Any = if (kind == 20) TrialToggleHolder() else PlanSelectorHolder()
}
