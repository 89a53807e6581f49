package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.zenrolio.foundation.android.ApplicationBase;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The promotion's saved state: the trigger times of the scheduled promo notifications (epoch
 * milliseconds, as strings under "KEY_TRIGGER_TIMES"), the sales periods whose screen was shown,
 * and when it was last shown.
 */
public final class PromoSchedule {
    public static final SharedPreferences preferences = ApplicationBase.getInstance().getSharedPreferences("promo_notifications", Context.MODE_PRIVATE);

    public static final SharedPreferences prefs = preferences;

    private PromoSchedule() {
    }

    /**
     * The saved trigger times in ascending order, or null when none were ever saved.
     */
    public static ArrayList<Long> getTriggerTimes() {
        Set<String> saved = preferences.getStringSet("KEY_TRIGGER_TIMES", null);
        if (saved == null) {
            return null;
        }
        ArrayList<Long> times = new ArrayList<>();
        for (String time : saved) {
            times.add(Long.parseLong(time));
        }
        Collections.sort(times);
        return times;
    }

    public static List<Long> getTimestamps() {
        ArrayList<Long> times = getTriggerTimes();
        return times != null ? times : new ArrayList<>();
    }

    /**
     * The notification for this trigger time has fired, so its time is no longer rescheduled.
     */
    public static void scheduleTrigger(long triggerTime) {
        Set<String> saved = preferences.getStringSet("KEY_TRIGGER_TIMES", null);
        if (saved == null) {
            return;
        }
        HashSet<String> remaining = new HashSet<>(saved);
        remaining.remove(String.valueOf(triggerTime));
        preferences.edit().putStringSet("KEY_TRIGGER_TIMES", remaining).apply();
    }

    public static void setLastShownTime(long time) {
        preferences.edit().putLong("KEY_LAST_SHOWN_TIME", time).apply();
    }
}
