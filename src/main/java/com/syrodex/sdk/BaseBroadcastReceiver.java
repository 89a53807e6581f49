package com.syrodex.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

/*
 * Receiver that tells its own broadcasts apart from others by a broadcast id
 * carried as an extra.
 */
public abstract class BaseBroadcastReceiver extends BroadcastReceiver {
    private final long broadcastId;
    private Context context;

    BaseBroadcastReceiver(long broadcastId) {
        this.broadcastId = broadcastId;
    }

    /**
     * Sends a local broadcast with an extra naming the target broadcast id.
     */
    public static void broadcastAction(Context context, long target, String action) {
        Intent intent = new Intent(action);
        intent.putExtra("broadcastid", target);
        LocalBroadcastManager.getInstance(context.getApplicationContext()).sendBroadcast(intent);
    }

    /**
     * override in your subclasses and return the Intent Filter of interest
     */
    public abstract IntentFilter getIntentFilter();

    /**
     * @return true if the broadcast corresponding to intent is intended for the current instance
     */
    boolean isForBroadcast(Intent intent) {
        // A missing extra reads as -1, so a receiver built with id -1 also matches broadcasts that
        // carry no id.
        long broadcastId = intent.getLongExtra("broadcastid", -1);
        return this.broadcastId == broadcastId;
    }

    public void register(BroadcastReceiver receiver, Context context) {
        // The context is kept for unregister. Registering again replaces it.
        this.context = context;
        LocalBroadcastManager.getInstance(this.context).registerReceiver(receiver, getIntentFilter());
    }

    public void unregister(BroadcastReceiver receiver) {
        // Without a prior register this does nothing. Clearing the context makes a second
        // unregister a no-op.
        if (context != null && receiver != null) {
            LocalBroadcastManager.getInstance(context).unregisterReceiver(receiver);
            context = null;
        }
    }
}
