/*
 * Dialog dismiss listener that finishes the subscription fragment's hosting activity, but only
 * when finishOnDismiss was set at construction and the fragment is still attached to an activity.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;

import com.zenrolio.foundation.android.userinteraction.subscription.SubscriptionFragment;

public final class DismissFinishListener implements DialogInterface.OnDismissListener {
    public final boolean finishOnDismiss;
    public final SubscriptionFragment subscriptionHost;

    public DismissFinishListener(boolean finishOnDismiss, SubscriptionFragment subscriptionHost) {
        this.finishOnDismiss = finishOnDismiss;
        this.subscriptionHost = subscriptionHost;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        Activity activity;
        SubscriptionFragment.Companion companion = SubscriptionFragment.Companion;
        // getActivity() returns null once the fragment is detached, so the check skips finishing
        // instead of throwing.
        if (finishOnDismiss && (activity = subscriptionHost.getActivity()) != null) {
            activity.finish();
        }
    }
}
