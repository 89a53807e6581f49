/*
 * Click handler whose action is fixed by the mode given at construction. Mode 0 forwards the click
 * and the stored context to the remove-ads handler. Any other mode logs a
 * SubscriptionSettingsItemClick analytics event and then launches the subscription flow.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.zenrolio.foundation.advertising.admob.nativead.internal.RemoveAdsViewWrapper;
import com.zenrolio.foundation.android.userinteraction.subscription.widget.SubscriptionSettingsItem;

public final class ClickListener implements View.OnClickListener {

    public final int mode;
    public final Context context;

    public ClickListener(Context context, int mode) {
        this.mode = mode;
        this.context = context;
    }

    @Override
    public final void onClick(View view) {
        int index = this.mode;
        Context context = this.context;
        switch (index) {
        case 0:
            RemoveAdsViewWrapper.onRemoveAdsClicked(context, view);
            break;

        default:
            int instance = SubscriptionSettingsItem.defaultValue;
            AnalyticsEvent event = new AnalyticsEvent("SubscriptionSettingsItemClick", null, 2, null);
            EventTracker.INSTANCE.logEvent(event);
            // The launch uses the activity found from the stored context, and the
            // subscriptionSettingsItem tag records where the launch came from.
            PurchaseDispatcher.Companion.getInstance().subscriptionLauncher.launch(AppUtils.getActivity(context), "subscriptionSettingsItem");
            break;
        }
    }
}
