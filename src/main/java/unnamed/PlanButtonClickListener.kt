package unnamed

import android.view.View

/**
 * A plan button's click: tells the selector's callback the plan of the button's index (0 to 2,
 * in button order).
 */
class PlanButtonClickListener(
    private val layout: PlanSelectorLayout,
    private val index: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        layout.onPlanSelected?.onPlanSelected(ProductPeriod.entries[index])
    }
}
