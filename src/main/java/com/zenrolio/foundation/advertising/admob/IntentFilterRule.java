package com.zenrolio.foundation.advertising.admob;

import android.content.ComponentName;
import android.content.Intent;

import com.zenrolio.foundation.android.ApplicationBase;
import com.zenrolio.foundation.android.IntentAllowFilter;
import com.zenrolio.foundation.android.UnwantedStartActivityDetector;

import unnamed.LogWrapper;

/**
 * One filter type serves every rule, and kind picks which one applies. Kinds 0 to 8 deferred to an
 * ad provider's isAllowed check (the network set-ups that only the adsDynamic feature loads, which
 * this build does not have). Kind 9 allows foundation library classes, and any other value allows
 * the application's own package.
 */
public final class IntentFilterRule implements IntentAllowFilter {
    public final int kind;

    public IntentFilterRule(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean shouldAllow(Intent intent) {
        switch (this.kind) {
            case 9:
                // Allow activities that belong to the foundation library
                LogWrapper logger = UnwantedStartActivityDetector.logger;
                // Intents without an explicit component, such as implicit ones, are never allowed
                // by this rule.
                ComponentName component = intent.getComponent();
                return component != null && component.getClassName().startsWith("com.zenrolio.foundation.android");
            default:
                // Allow activities that live in the application's own package
                LogWrapper logger2 = UnwantedStartActivityDetector.logger;
                // getCanonicalName is null for anonymous and local classes, and then this rule
                // rejects every intent.
                String canonicalName = ApplicationBase.getInstance().getClass().getCanonicalName();
                ComponentName component2 = intent.getComponent();
                if (canonicalName != null && component2 != null) {
                    // This takes the package prefix of the delegate class, e.g.
                    // "com.example.app.App" gives "com.example.app".
                    String substring = canonicalName.substring(0, canonicalName.lastIndexOf('.'));
                    return component2.getClassName().startsWith(substring);
                }
                return false;
        }
    }
}
