package com.zenrolio.start;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.XmlResourceParser;
import android.os.Bundle;
import android.widget.RemoteViews;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowBroadcastReceiver;
import org.robolectric.shadow.api.Shadow;
import org.xmlpull.v1.XmlPullParser;

/**
 * The home screen's side of AppWidgetManager for the start: a launcher that places widgets, by a
 * person's hand or at an app's request (which it confirms through the app's callback); besides the
 * updates by widget id that Robolectric's shadow draws, an update by provider draws every placed
 * widget of that provider, as Android's widget service does.
 */
@Implements(AppWidgetManager.class)
public class HomeScreenWidgets extends ShadowAppWidgetManager {
    /** The placed widgets: provider class name to the widget's id. */
    static final Map<String, Integer> PLACED = new LinkedHashMap<>();

    /** Places a widget of the provider (once) and answers its id. */
    static int place(Context context, ComponentName provider) throws Exception {
        Integer id = PLACED.get(provider.getClassName());
        if (id == null) {
            // The provider's info names the layout that a new widget shows until its first update.
            ActivityInfo receiver = context.getPackageManager().getReceiverInfo(provider, PackageManager.GET_META_DATA);
            XmlResourceParser info = receiver.loadXmlMetaData(context.getPackageManager(), AppWidgetManager.META_DATA_APPWIDGET_PROVIDER);
            int layout = 0;
            try {
                while (info.next() != XmlPullParser.END_DOCUMENT) {
                    if (info.getEventType() == XmlPullParser.START_TAG) {
                        layout = info.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "initialLayout", layout);
                    }
                }
            } finally {
                info.close();
            }
            HomeScreenWidgets home = (HomeScreenWidgets) Shadow.extract(AppWidgetManager.getInstance(context));
            id = home.createWidget(Class.forName(provider.getClassName()).asSubclass(AppWidgetProvider.class), layout);
            PLACED.put(provider.getClassName(), id);
            System.out.println("  (widget " + id + " placed: " + provider.getClassName() + ")");
        }
        return id;
    }

    @Implementation
    protected boolean isRequestPinAppWidgetSupported() {
        return true;
    }

    @Implementation
    protected boolean requestPinAppWidget(ComponentName provider, Bundle extras, PendingIntent callback) {
        Context context = RuntimeEnvironment.getApplication();
        try {
            int id = place(context, provider);
            if (callback != null) {
                callback.send(context, 0, new Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id));
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        return true;
    }

    @Implementation
    protected void updateAppWidget(ComponentName provider, RemoteViews views) {
        updateAppWidget(getAppWidgetIds(provider), views);
    }

    /**
     * Android delivers a broadcast that names its receiver to that receiver alone; Robolectric
     * hands it to every receiver whose filter matches its action. A widget provider here takes
     * only the broadcasts meant for it, so one provider's update never redraws another's widgets.
     */
    @Implements(AppWidgetProvider.class)
    public static class ExplicitBroadcasts extends ShadowBroadcastReceiver {
        @RealObject
        private AppWidgetProvider provider;

        @Override
        public void onReceive(Context context, Intent intent, AtomicBoolean abort) {
            ComponentName target = intent.getComponent();
            if (target == null || target.getClassName().equals(provider.getClass().getName())) {
                super.onReceive(context, intent, abort);
            }
        }
    }
}
