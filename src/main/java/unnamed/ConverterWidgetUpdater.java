package unnamed;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

/**
 * Brings the placed converter widgets up to date with the converter: an update broadcast to their
 * provider with every placed id, and nothing when none is placed.
 */
public final class ConverterWidgetUpdater {
    public static final class Companion {
        private static final String PROVIDER = "com.zenrolio.aicalc.feature.widgets.impl.converter.ConverterAppWidget";

        public static void update(Context context) {
            ComponentName provider = new ComponentName(context, PROVIDER);
            int[] ids = AppWidgetManager.getInstance(context).getAppWidgetIds(provider);
            if (ids.length == 0) {
                return;
            }
            context.sendBroadcast(new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setComponent(provider)
                    .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids));
        }
    }
}
