/*
 * Extends Firebase's init content provider so that, after Firebase's own startup, an
 * activity-lifecycle callback is registered on the application. Each time an activity starts, the
 * callback adds the provider's single clickListener to FirebaseInAppMessaging.
 */
package com.zenrolio.marketing.provider;

import android.app.Activity;
import android.app.Application;

import lifecycle.ActivityLifecycleAdapter;

import com.google.firebase.inappmessaging.FirebaseInAppMessaging;
import com.google.firebase.provider.FirebaseInitProvider;

import messaging.MessageClickListener;

public class FirebaseWrappedInitProvider extends FirebaseInitProvider {

    public static final int DEFAULT_VALUE;

    /**
     * One listener instance, shared by every activity start.
     */
    public final MessageClickListener clickListener = new MessageClickListener(0);

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * getContext() is cast to Application, so this fails with ClassCastException if the provider's
     * context is any other type.
     */
    @Override
    public final boolean onCreate() {
        // Runs first so Firebase is initialised before the callback uses
        // FirebaseInAppMessaging.getInstance().
        super.onCreate();
        ((Application) getContext()).registerActivityLifecycleCallbacks(new ActivityLifecycleAdapter() {
            @Override
            public final void onActivityStarted(Activity activity) {
                // Runs on every activity start and passes the same listener object each time.
                FirebaseInAppMessaging.getInstance().addClickListener(FirebaseWrappedInitProvider.this.clickListener);
            }
        });
        // Returns false whatever the superclass returned.
        return false;
    }
}
