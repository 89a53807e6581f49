/*
 * Deferred getter for a vertical plan button. invoke returns the title for type 0, the progress
 * indicator for type 1 and the price for any other type, each read when invoke runs rather than at
 * construction.
 */
package unnamed;

import com.zenrolio.foundation.android.userinteraction.subscription.view.plans.PlanButtonVertical;
import kotlin.jvm.functions.Function0;

public final class PlanButtonAction implements Function0 {
    public final int type;
    public final PlanButtonVertical plan;

    public PlanButtonAction(PlanButtonVertical planButtonVertical, int i) {
        this.type = i;
        this.plan = planButtonVertical;
    }

    @Override
    public final Object invoke() {
        switch (type) {
        case 0: {
            return PlanButtonVertical.getTitle(this.plan);
        }
        case 1: {
            return PlanButtonVertical.getProgressIndicator(this.plan);
        }
        default: {
            return PlanButtonVertical.getPrice(this.plan);
        }
        }
    }
}
