/*
 * A static entry point that passes the session-tracking flag unchanged to
 * FacebookAdProvider.configure; INSTANCE holds no state, and the private constructor prevents
 * other instances.
 */
package com.zenrolio.foundation.advertising.mopub.adapter.facebook;

import com.zenrolio.foundation.advertising.facebook.FacebookAdProvider;

public final class FacebookMoPubMediation {

    public static final FacebookMoPubMediation INSTANCE = new FacebookMoPubMediation();

    private FacebookMoPubMediation() {
    }

    public static final void configure(boolean subscribeToSessionTracking) {
        FacebookAdProvider.configure(subscribeToSessionTracking);
    }

}
