/*
 * Adapts one owner object to both a no-argument callback and a click listener. kind chooses the
 * behavior and the type owner is cast to.
 */
package unnamed;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ClickAction implements Function0, View.OnClickListener {

    public final int kind;
    public final Object owner;

    public ClickAction(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        // Every kind dismisses owner as a tooltip controller, so owner must be one whenever invoke
        // is used.
        switch (kind) {
            default: {
                TooltipController controller = (TooltipController) owner;
                controller.dismiss();
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * The paywall's clicks: kind 1 closes from the app bar, kind 5 runs owner as an action, kind 13
     * asks the prices controller to buy.
     */
    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 1:
                ((AppBarController) owner).close();
                return;
            case 5:
                ((Function0<?>) owner).invoke();
                return;
            // Every kind other than 1 and 5 lands here. When no purchase callback is set, the
            // click does nothing. An owner of the wrong type for its kind fails the cast at click
            // time.
            default: {
                Function0<Unit> onPurchaseClick = ((PricesComponentController) owner).getOnPurchaseClick();
                if (onPurchaseClick != null) {
                    onPurchaseClick.invoke();
                }
            }
        }
    }
}
