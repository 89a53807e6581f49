package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;
import android.os.Handler;
import android.os.Looper;

import kotlin.jvm.internal.Intrinsics;

/**
 * One callback class serves several targets. The type fixes both the target's class and the
 * reaction: 2 GooglePlayBilling.
 * Any event a type does not handle goes to the base callback.
 */
public final class NetworkCallbackAdapter extends ConnectivityManager.NetworkCallback {
    public final int type;
    public final Object target;

    public NetworkCallbackAdapter(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void onAvailable(Network network) {
        int i = this.type;
        Object obj = this.target;
        switch (i) {
            case 2:
                GooglePlayBilling googlePlayBilling = (GooglePlayBilling) obj;
                network.getClass();
                // On the main thread the subscriptions are observed at once; from any other thread
                // the work is posted to the main looper instead.
                if (Intrinsics.areEqual(Looper.getMainLooper(), Looper.myLooper())) {
                    boolean z = GooglePlayBilling.ACKNOWLEDGE_ENABLED;
                    googlePlayBilling.observeSubscriptions();
                    return;
                }
                new Handler(Looper.getMainLooper()).post(googlePlayBilling::observeSubscriptions);
                return;
            default:
                super.onAvailable(network);
                return;
        }
    }
}
