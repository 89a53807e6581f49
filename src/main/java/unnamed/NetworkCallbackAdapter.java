package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Handler;
import android.os.Looper;

/**
 * One callback class serves several targets. The type fixes both the target's class and the
 * reaction: 0 DynamicModuleManager, 1 ConsentManager, 2 GooglePlayBilling, 3 NetworkStateTracker.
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
            case 0:
                // Throws NullPointerException if the network is null.
                network.getClass();
                new Handler(Looper.getMainLooper()).post(new TaskRunnable(((DynamicModuleManager) obj), 3));
                return;
            case 2:
                GooglePlayBilling googlePlayBilling = (GooglePlayBilling) obj;
                network.getClass();
                // On the main thread the subscriptions are observed at once; from any other thread
                // the work is posted to the main looper instead.
                if (Analytics.areEqual(Looper.getMainLooper(), Looper.myLooper())) {
                    boolean z = GooglePlayBilling.acknowledgePurchases;
                    googlePlayBilling.observeSubscriptions();
                    return;
                }
                new Handler(Looper.getMainLooper()).post(new Navigator(googlePlayBilling, (int) 7));
                return;
            default:
                super.onAvailable(network);
                return;
        }
    }

    @Override
    public void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
        int i = this.type;
        Object obj = this.target;
        switch (i) {
            case 1:
                network.getClass();
                networkCapabilities.getClass();
                // 16 is NET_CAPABILITY_VALIDATED. Consent work is only posted once the network is
                // validated; other capability changes are ignored.
                if (networkCapabilities.hasCapability(16)) {
                    ConsentManager consentManager = (ConsentManager) obj;
                    consentManager.mainHandler.post(new TaskRunnable(consentManager, 15));
                    return;
                }
                return;
            case 3:
                LogFactory c = LogFactory.get();
                String str = NetworkStateTracker.TAG;
                c.debug(str, "Network capabilities changed: " + networkCapabilities);
                NetworkStateTracker tracker = (NetworkStateTracker) obj;
                // The tracker reads the whole current state again rather than using the
                // capabilities passed in here.
                tracker.update(tracker.currentState());
                return;
            default:
                super.onCapabilitiesChanged(network, networkCapabilities);
                return;
        }
    }

    @Override
    public void onLost(Network network) {
        switch (this.type) {
            // Only type 3 reacts to a lost network.
            case 3:
                LogFactory.get().debug(NetworkStateTracker.TAG, "Network connection lost");
                NetworkStateTracker tracker = (NetworkStateTracker) this.target;
                tracker.update(tracker.currentState());
                return;
            default:
                super.onLost(network);
                return;
        }
    }
}
