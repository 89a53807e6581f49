/*
 * Adapts the platform's activity lifecycle callbacks to seven Kotlin function values, one per
 * event, so a caller can register lambdas with the Application. Each callback null-checks its
 * activity and then passes it to the matching function, adding the bundle for creation and state
 * saving. Every function is invoked directly, so all seven must be supplied.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LifecycleCallbackDispatcher implements Application.ActivityLifecycleCallbacks {
    /**
     * Receives the activity and the creation bundle, which is null on a first launch.
     */
    public final Function2 onCreated;
    public final Function1 onStarted;
    public final Function1 onResumed;
    public final Function1 onPaused;
    public final Function1 onStopped;
    public final Function2 onSaveInstanceState;
    public final Function1 onDestroyed;

    /**
     * Arguments follow lifecycle order, with state saving placed between stopped and destroyed.
     */
    public LifecycleCallbackDispatcher(Function2 onCreated, Function1 onStarted, Function1 onResumed, Function1 onPaused, Function1 onStopped, Function2 onSaveInstanceState, Function1 onDestroyed) {
        this.onCreated = onCreated;
        this.onStarted = onStarted;
        this.onResumed = onResumed;
        this.onPaused = onPaused;
        this.onStopped = onStopped;
        this.onSaveInstanceState = onSaveInstanceState;
        this.onDestroyed = onDestroyed;
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        // getClass acts as a null check and throws NullPointerException before any function runs.
        activity.getClass();
        this.onCreated.invoke(activity, bundle);
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityDestroyed(Activity activity) {
        activity.getClass();
        this.onDestroyed.invoke(activity);
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityPaused(Activity activity) {
        activity.getClass();
        this.onPaused.invoke(activity);
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityResumed(Activity activity) {
        activity.getClass();
        this.onResumed.invoke(activity);
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        activity.getClass();
        // The bundle is also null-checked here, unlike in onActivityCreated: a save always has a
        // bundle to write into, while creation may have none.
        bundle.getClass();
        this.onSaveInstanceState.invoke(activity, bundle);
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityStarted(Activity activity) {
        activity.getClass();
        this.onStarted.invoke(activity);
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityStopped(Activity activity) {
        activity.getClass();
        this.onStopped.invoke(activity);
    }
}
