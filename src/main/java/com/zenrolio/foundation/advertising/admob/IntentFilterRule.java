package com.zenrolio.foundation.advertising.admob;

import android.content.ComponentName;
import android.content.Intent;

import com.zenrolio.foundation.advertising.admob.adapter.amazon.AmazonApsProviderInitializer$configure$1;
import com.zenrolio.foundation.advertising.admob.adapter.facebook.FacebookProviderInitializer$configure$1;
import com.zenrolio.foundation.advertising.admob.adapter.fyber.FyberProviderInitializer$configure$1;
import com.zenrolio.foundation.advertising.admob.adapter.inmobi.InMobiProviderInitializer$configure$1;
import com.zenrolio.foundation.advertising.admob.adapter.ironsource.IronSourceProviderInitializer$configure$1;
import com.zenrolio.foundation.advertising.admob.adapter.pangle.PangleProviderInitializer$configure$1;
import com.zenrolio.foundation.advertising.admob.adapter.unity.UnityProviderInitializer$configure$1;
import com.zenrolio.foundation.advertising.admob.adapter.vungle.VungleProviderInitializer$configure$1;
import com.zenrolio.foundation.android.ApplicationDelegateBase;
import com.zenrolio.foundation.android.IntentAllowFilter;
import com.zenrolio.foundation.android.UnwantedStartActivityDetector;

import logging.Logger2;

/**
 * One filter type serves every rule, and kind picks which one applies. Kinds 0 to 8 defer to an ad
 * provider's isAllowed check. Kind 9 allows foundation library classes, and any other value allows
 * the application's own package.
 */
public final class IntentFilterRule implements IntentAllowFilter {
    public final int kind;

    public IntentFilterRule(int i) {
        this.kind = i;
    }

    @Override
    public final boolean shouldAllow(Intent intent) {
        switch (this.kind) {
            case 0:
                return AdMobProviderInitializer$configure$1.isAllowed(intent);
            case 1:
                return AmazonApsProviderInitializer$configure$1.isAllowed(intent);
            case 2:
                return FacebookProviderInitializer$configure$1.isAllowed(intent);
            case 3:
                return FyberProviderInitializer$configure$1.isAllowed(intent);
            case 4:
                return InMobiProviderInitializer$configure$1.isAllowed(intent);
            case 5:
                return IronSourceProviderInitializer$configure$1.isAllowed(intent);
            case 6:
                return PangleProviderInitializer$configure$1.isAllowed(intent);
            case 7:
                return UnityProviderInitializer$configure$1.isAllowed(intent);
            case 8:
                return VungleProviderInitializer$configure$1.isAllowed(intent);
            case 9:
                // Allow activities that belong to the foundation library
                Logger2 logger = UnwantedStartActivityDetector.logger;
                // Intents without an explicit component, such as implicit ones, are never allowed
                // by this rule.
                ComponentName component = intent.getComponent();
                return component != null && component.getClassName().startsWith("com.zenrolio.foundation.android");
            default:
                // Allow activities that live in the application's own package
                Logger2 logger2 = UnwantedStartActivityDetector.logger;
                // getCanonicalName is null for anonymous and local classes, and then this rule
                // rejects every intent.
                String canonicalName = ApplicationDelegateBase.getInstance().getClass().getCanonicalName();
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
