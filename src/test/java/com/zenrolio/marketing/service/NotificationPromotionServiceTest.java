/*
 * Delivers push messages straight to NotificationPromotionService and checks that they end as a
 * single notification on the "marketing" channel. The test first gives the active network a
 * validated capability, then initialises WorkManager for the current process, then builds the
 * service. It then polls the NotificationManager shadow while idling the main looper, because the
 * notification may be posted after onMessageReceived returns. The @After step clears the
 * WorkManager instance, since initialize would otherwise find one left over from an earlier test.
 */
package com.zenrolio.marketing.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Bundle;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;
import androidx.work.Configuration;
import androidx.work.WorkManager;

import com.google.firebase.messaging.RemoteMessage;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkCapabilities;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NotificationPromotionServiceTest {
    /**
     * The bundle carries a notification title and body plus a "type" data value, in the key form
     * that RemoteMessage reads.
     */
    private static RemoteMessage message(String type) {
        Bundle bundle = new Bundle();
        bundle.putString("gcm.n.e", "1");
        bundle.putString("gcm.n.title", "Black Friday");
        bundle.putString("gcm.n.body", "50% off Premium");
        bundle.putString("type", type);
        return new RemoteMessage(bundle);
    }

    /** WorkManager is one per process: the next test's process starts its own. */
    @After
    public void endProcess() {
        androidx.work.impl.WorkManagerImpl.setDelegate(null);
    }

    @Test
    public void pushMessageEndsAsMarketingNotification() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        // Marks the active network as validated, so code that asks ConnectivityManager about the
        // connection sees a working one.
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
        // Sets the default process name to this process, so WorkManager treats it as its main
        // process.
        WorkManager.initialize(app, new Configuration.Builder().setDefaultProcessName(Application.getProcessName()).build());
        NotificationPromotionService service = Robolectric.buildService(NotificationPromotionService.class).create().get();
        NotificationManager manager = app.getSystemService(NotificationManager.class);

        // Two messages go in, but only one notification is expected, so only one of these types
        // may produce a notification.
        service.onMessageReceived(message("unknown"));
        service.onMessageReceived(message("default"));
        // Polls for at most 100 rounds of 20 ms plus a looper idle. It stops as soon as any
        // notification is posted.
        for (int i = 0; i < 100 && shadowOf(manager).getAllNotifications().isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }

        assertEquals(1, shadowOf(manager).getAllNotifications().size());
        Notification notification = shadowOf(manager).getNotification(0);
        assertEquals("marketing", notification.getChannelId());
        assertEquals("Black Friday", shadowOf(notification).getContentTitle().toString());
        // The channel must exist, not just be named on the notification.
        assertTrue(manager.getNotificationChannel("marketing") != null);
    }
}
