package unnamed;

import android.app.Activity;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;

/**
 * Asks the launcher to pin a home-screen widget of the given provider; the launcher shows its own
 * confirmation, and a launcher that cannot pin ignores the request.
 */
public final class WidgetInstaller {
    public static final Companion companion = new Companion();

    public static final class Companion {
        public static void requestPin(Activity activity, Class providerClass) {
            AppWidgetManager.getInstance(activity).requestPinAppWidget(new ComponentName(activity, providerClass), null, null);
        }
    }
}
