/*
 * Google Play variant of AppStoreIntent. All three constructors pass their arguments straight to
 * the base class. The f, d and g hooks are overridden with empty final bodies, so calling them
 * here does nothing and no subclass can give them behaviour again.
 */
package com.zenrolio.foundation.android.market.GooglePlayAppStore;

import android.content.Context;
import android.util.Pair;

import com.zenrolio.foundation.android.market.AppStoreIntent;

import java.util.Collection;

/**
 * Google Play application store intent.
 */
public class GooglePlayStoreIntent extends AppStoreIntent {
    public GooglePlayStoreIntent(Context context) {
        super(context);
    }

    public GooglePlayStoreIntent(Context context, String appQueryString, String browserQueryString, String appStoreNameToDisplay) {
        super(context, appQueryString, browserQueryString, appStoreNameToDisplay);
    }

    public GooglePlayStoreIntent(final Context context, String foundationAppStoreUri, final Collection<Pair<String, String>> otherSchemeWithAppStoreName) {
        super(context, foundationAppStoreUri, otherSchemeWithAppStoreName);
    }

    @Override
    public final void f() {
        //empty
    }

    @Override
    public final void d() {
        //empty
    }

    @Override
    public final void g() {
        //empty
    }
}
