package app.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

/**
 * Starts intents meant for other apps, where no app may handle them.
 */
public final class SdkUtils {
    private SdkUtils() {
    }

    /**
     * Starts the intent, or logs that no app handles it; returns whether it was started.
     */
    public static boolean startIntentSafely(Context context, Intent intent) {
        try {
            context.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            Log.w("SdkUtils", "No activity handles " + intent, e);
            return false;
        }
    }
}
