/*
 * Schedules and shows a promotional notification at saved times. saveAndSchedule turns calendars
 * into epoch milliseconds, saves them as strings under KEY_TRIGGER_TIMES in
 * PromoSchedule.preferences, and sets one alarm per time. Each alarm sends
 * ACTION_SHOW_NOTIFICATION back to this receiver with the time carried in the intent's type.
 * onReceive shows the notification for that action, and after boot, quick boot or a package
 * replacement it registers the times from PromoSchedule.getTriggerTimes again. cancelAll undoes
 * both parts by removing the shown notification and rebuilding the same intents to cancel their
 * alarms.
 */
package com.zenrolio.foundation.android.userinteraction.discounts.internal;

import android.annotation.SuppressLint;
import android.app.AlarmManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.zenrolio.calculator.freedecimal.R;

import java.util.ArrayList;
import java.util.Objects;

import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.DebugSettings;
import unnamed.CalendarDateTime;
import unnamed.PromoSchedule;
import kotlin.jvm.internal.Intrinsics;

public final class PromoNotificationScheduler extends BroadcastReceiver {
    /**
     * Every AlarmHelper method is static, so callers use the class directly.
     */
    public static final AlarmHelper helper = new AlarmHelper(null);

    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        // A null action skips the whole method and does nothing.
        String action = intent.getAction();
        if (action != null) {
            int hashCode = action.hashCode();
            // The switch runs on the action's hash and each case confirms with equals, so an
            // unrelated string with the same hash returns without effect. The three system actions
            // break out to the rescheduling below, while the custom action is handled inside its
            // own case.
            switch (hashCode) {
                case -1787487905:
                    if (!action.equals("android.intent.action.QUICKBOOT_POWERON")) {
                        return;
                    }
                    break;
                case 798292259:
                    if (!action.equals("android.intent.action.BOOT_COMPLETED")) {
                        return;
                    }
                    break;
                case 1737074039:
                    if (action.equals("android.intent.action.MY_PACKAGE_REPLACED")) {
                        break;
                    } else {
                        return;
                    }
                case 2135229732:
                    if (action.equals("ACTION_SHOW_NOTIFICATION")) {
                        // The trigger time is carried in the intent's type.
                        String type = intent.getType();
                        Objects.requireNonNull(type);
                        // A missing type throws NullPointerException from requireNonNull, and a
                        // non-numeric one throws NumberFormatException, before any notification is
                        // shown.
                        PromoSchedule.scheduleTrigger(Long.parseLong(type));
                        AlarmHelper.checkNotificationsEnabled(context);
                        return;
                    }
                    return;
                default:
                    return;
            }
            // Alarms set with AlarmManager are cleared by a reboot, so the saved times are
            // registered again here; a null list means there is nothing to restore.
            ArrayList<Long> triggerTimes = PromoSchedule.getTriggerTimes();
            if (triggerTimes != null) {
                AlarmHelper.scheduleAll(context, triggerTimes);
            }
        }
    }

    public static final class AlarmHelper {
        public AlarmHelper(DefaultConstructorMarker marker) {
        }

        public static void showNotificationStatus(Context context) {
            // The status text is built once, when the debug action is registered, and does not
            // change if the user later turns notifications on or off.
            String status = "Notifications are ".concat(NotificationManagerCompat.from(context).areNotificationsEnabled() ? "enabled" : "disabled");
            DebugSettings.addAction(DebugSettings.NO_CATEGORY, "Show Black Friday notification", status, (activity, preference) -> checkNotificationsEnabled(activity));
        }

        public static void cancelAll(Context context) {
            // Uses the same null tag and id as notify in checkNotificationsEnabled, so this
            // removes a promo notification that is currently shown.
            NotificationManagerCompat.from(context).cancel(null, 69420);
            ArrayList<Long> triggerTimes = PromoSchedule.getTriggerTimes();
            if (triggerTimes != null) {
                SharedPreferences sharedPreferences = PromoSchedule.preferences;
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.remove("KEY_TRIGGER_TIMES");
                editor.apply();
                Object systemService = ContextCompat.getSystemService(context, AlarmManager.class);
                if (systemService == null) {
                    Intrinsics.throwIllegalState("The service AlarmManager could not be retrieved.");
                    return;
                }
                AlarmManager alarmManager = (AlarmManager) systemService;
                int size = triggerTimes.size();
                for (int i = 0; i < size; i++) {
                    long longValue = triggerTimes.get(i).longValue();
                    // Built exactly as in scheduleAll. Action, component and type must all match
                    // for getBroadcast to return the PendingIntent the alarm holds, so the alarm
                    // for this time can be found.
                    Intent intent = new Intent("ACTION_SHOW_NOTIFICATION", null, context, PromoNotificationScheduler.class);
                    intent.setType(String.valueOf(longValue));
                    PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_IMMUTABLE);
                    alarmManager.cancel(pendingIntent);
                    // Cancelling the PendingIntent too invalidates it, so a later getBroadcast for
                    // the same time creates a new one.
                    pendingIntent.cancel();
                }
            }
        }

        /**
         * Each element must be a Number holding epoch milliseconds, which becomes the alarm's
         * absolute trigger time.
         */
        public static void scheduleAll(Context context, ArrayList triggerTimes) {
            int size = triggerTimes.size();
            for (int i = 0; i < size; i++) {
                long longValue = ((Number) triggerTimes.get(i)).longValue();
                Intent intent = new Intent("ACTION_SHOW_NOTIFICATION", null, context, PromoNotificationScheduler.class);
                // The time in the type makes each intent distinct, so request code 0 still gives
                // one PendingIntent per time. Two equal times share one PendingIntent, and the
                // second alarm replaces the first.
                intent.setType(String.valueOf(longValue));
                PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_IMMUTABLE);
                Object systemService = ContextCompat.getSystemService(context, AlarmManager.class);
                if (systemService == null) {
                    // throwIllegalState throws, so break is not reached; alarms already set for
                    // earlier elements remain.
                    Intrinsics.throwIllegalState("The service AlarmManager could not be retrieved.");
                    break;
                }
                ((AlarmManager) systemService).setAndAllowWhileIdle(0, longValue, pendingIntent);
            }
        }

        /**
         * Every element must be a CalendarDateTime. Its calendar is turned into epoch milliseconds,
         * saved, and then scheduled.
         */
        public static void saveAndSchedule(Context context, ArrayList triggerTimes) {
            // collectionSizeOrDefault returns the list's own size here, so the new list is sized
            // exactly; the 10 applies only to inputs that are not collections.
            ArrayList timesInMillis = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(triggerTimes, 10));
            int size = triggerTimes.size();
            for (int i = 0; i < size; i++) {
                timesInMillis.add(Long.valueOf(((CalendarDateTime) triggerTimes.get(i)).calendar.getTimeInMillis()));
            }
            SharedPreferences sharedPreferences = PromoSchedule.preferences;
            SharedPreferences.Editor editor = sharedPreferences.edit();
            ArrayList timeStrings = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(timesInMillis, 10));
            int count = timesInMillis.size();
            for (int i = 0; i < count; i++) {
                timeStrings.add(String.valueOf(((Number) timesInMillis.get(i)).longValue()));
            }
            // The times are stored as a set, so duplicates merge and order is lost. For example,
            // [1000, 1000, 2000] saves {"1000", "2000"}, while scheduleAll still receives all
            // three values.
            editor.putStringSet("KEY_TRIGGER_TIMES", CollectionsKt.toSet(timeStrings));
            editor.apply();
            scheduleAll(context, timesInMillis);
        }

        /**
         * Shows the sale's notification (id 69420 on the "marketing" channel) when the user allows
         * notifications; a tap opens the app.
         */
        @SuppressLint("MissingPermission")
        public static void checkNotificationsEnabled(Context context) {
            NotificationManagerCompat manager = NotificationManagerCompat.from(context);
            if (!manager.areNotificationsEnabled()) {
                return;
            }
            // Notification channels exist only from API 26. The lookup skips creating the channel
            // when it already exists, and on older versions NotificationCompat ignores the channel
            // id.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && manager.getNotificationChannel("marketing") == null) {
                manager.createNotificationChannel(new NotificationChannel("marketing", context.getString(R.string.marketing_notification_channel), NotificationManager.IMPORTANCE_DEFAULT));
            }
            // This is null when the package has no launch activity; the notification is then shown
            // with no tap action.
            Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "marketing")
                .setSmallIcon(context.getApplicationInfo().icon)
                .setContentTitle(context.getString(R.string.black_friday_full_pro_title))
                .setAutoCancel(true);
            if (launch != null) {
                builder.setContentIntent(PendingIntent.getActivity(context, 0, launch, PendingIntent.FLAG_IMMUTABLE));
            }
            manager.notify(null, 69420, builder.build());
        }
    }
}
