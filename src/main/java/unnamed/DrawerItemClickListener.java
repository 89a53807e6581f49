/*
 * Click handler for drawer items, where one class serves two actions chosen by kind. Kind 0 opens
 * the debug menu activity. Any other value logs a remove-ads click event and starts the remove-ads
 * purchase through the shared billing client.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.zenrolio.foundation.android.debug.DebugMenuActivity;
import com.zenrolio.foundation.android.userinteraction.drawer.RemoveAdsDrawerListItem;
import com.zenrolio.foundation.android.userinteraction.drawer.component.DrawerDebugItem;

import app.purchase.ProductIds;

public final class DrawerItemClickListener implements View.OnClickListener {
    public final Context context;
    /**
     * Selects the action in onClick. Only 0 is tested, and every other value takes the purchase
     * path.
     */
    public final int kind;

    public DrawerItemClickListener(Context context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                int i = DrawerDebugItem.DEFAULT_STYLE;
                DebugSettings debugSettings = DebugSettings.INSTANCE;
                // The intent names DebugMenuActivity explicitly and is started from the stored
                // context.
                this.context.startActivity(new Intent(null, null, this.context, DebugMenuActivity.class));
                return;
            default:
                int i2 = RemoveAdsDrawerListItem.DEFAULT_STYLE;
                Logger.INSTANCE.logEvent(new AnalyticsEvent("RemoveAdsDrawerListItemClick", null, 2, null));
                PurchaseDispatcher.Companion.getClass();
                // The purchase flow is given the activity that ContextUtils.findActivity resolves
                // from the stored context.
                PurchaseDispatcher.Companion.getInstance().billingClient.purchase(ContextUtils.findActivity(this.context), ProductIds.REMOVE_ADS);
                return;
        }
    }
}
