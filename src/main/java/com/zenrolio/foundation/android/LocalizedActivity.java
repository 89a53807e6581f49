/*
 * Activity base that applies an app-chosen language before the activity's resources are used, and
 * screens every activity start through UnwantedStartActivityDetector. attachBaseContext rewrites
 * the locale from a cached language name. A user interaction opens the detector's grace window,
 * and each activity result reconnects the billing client. Each start overload rejects a null
 * argument and then drops the start silently if the detector refuses it.
 */
package com.zenrolio.foundation.android;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.jvm.internal.Intrinsics;

import java.util.Locale;

import unnamed.AppContextWrapper;
import unnamed.PurchaseDispatcher;

public abstract class LocalizedActivity extends AppCompatActivity {
    public LocalizedActivity() {
    }

    public LocalizedActivity(int i) {
        // Passes the content layout resource id on to AppCompatActivity.
        super(i);
    }

    // Applies the selected app language, if any, to this activity's context
    @Override
    public final void attachBaseContext(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // With no cached name the incoming context is used unchanged.
        if (AppContextWrapper.sCachedName != null) {
            Configuration configuration = context.getResources().getConfiguration();
            // zh_cn and zh_tw, in any letter case, map to the simplified and traditional Chinese
            // constants; any other value, such as fr, is passed as the language argument to new
            // Locale.
            Locale locale = AppContextWrapper.sCachedName.toLowerCase().equals("zh_cn") ? Locale.SIMPLIFIED_CHINESE : AppContextWrapper.sCachedName.toLowerCase().equals("zh_tw") ? Locale.TRADITIONAL_CHINESE : new Locale(AppContextWrapper.sCachedName);
            // This changes the JVM-wide default too, so formatting elsewhere in the process
            // follows the chosen language.
            Locale.setDefault(locale);
            // API 24 and later use setLocale; older levels assign the locale field directly.
            if (Build.VERSION.SDK_INT >= 24) {
                configuration.setLocale(locale);
            } else {
                configuration.locale = locale;
            }
            // The incoming context's own resources are updated as well as the new configured
            // context created below.
            context.getResources().updateConfiguration(configuration, context.getResources().getDisplayMetrics());
            Context configuredContext = context.createConfigurationContext(configuration);
            context = new AppContextWrapper(configuredContext);
        }
        super.attachBaseContext(context);
    }

    @Override
    public void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        // Reconnects the billing client after every activity result, so PurchaseDispatcher must
        // already be initialized.
        PurchaseDispatcher.Companion.getInstance().billingClient.startConnection();
    }

    /**
     * A touch or a key on this activity counts as the user's interaction, which lets starts through
     * for a while.
     */
    @Override
    public void onUserInteraction() {
        super.onUserInteraction();
        UnwantedStartActivityDetector.markUserInteraction();
    }

    @Override
    public final void startActivities(Intent[] intentArr) {
        Intrinsics.checkNotNullParameter(intentArr, "intents");
        // A refused start returns without an error, so callers get no signal that the activity did
        // not open.
        if (UnwantedStartActivityDetector.getInstance().allowAll(intentArr)) {
            super.startActivities(intentArr);
        }
    }

    @Override
    public void startActivities(Intent[] intentArr, Bundle bundle) {
        Intrinsics.checkNotNullParameter(intentArr, "intents");
        if (UnwantedStartActivityDetector.getInstance().allowAll(intentArr)) {
            super.startActivities(intentArr, bundle);
        }
    }

    @Override
    public void startActivity(Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        if (UnwantedStartActivityDetector.getInstance().allow(intent)) {
            super.startActivity(intent);
        }
    }

    @Override
    public final void startActivity(Intent intent, Bundle bundle) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        if (UnwantedStartActivityDetector.getInstance().allow(intent)) {
            super.startActivity(intent, bundle);
        }
    }

    @Override
    public final void startActivityForResult(Intent intent, int i) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        // If this start is refused, no activity runs and so no result will arrive for this request
        // code.
        if (UnwantedStartActivityDetector.getInstance().allow(intent)) {
            super.startActivityForResult(intent, i);
        }
    }

    @Override
    public void startActivityForResult(Intent intent, int i, Bundle bundle) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        if (UnwantedStartActivityDetector.getInstance().allow(intent)) {
            super.startActivityForResult(intent, i, bundle);
        }
    }
}
