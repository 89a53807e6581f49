/*
 * Lifecycle observer that, when the activity reaches ON_CREATE, gives the OnBackPressedDispatcher
 * the activity's OnBackInvokedDispatcher and re-applies its callback state from
 * hasEnabledCallbacks; every other event is ignored.
 */
package unnamed;

import android.window.OnBackInvokedDispatcher;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;

public final class OnBackDispatcherObserver implements LifecycleEventListener {
    public final OnBackPressedDispatcher dispatcher;
    public final ComponentActivity activity;

    public OnBackDispatcherObserver(ComponentActivity activity, OnBackPressedDispatcher dispatcher) {
        this.dispatcher = dispatcher;
        this.activity = activity;
    }

    @Override
    public final void onStateChanged(LifecycleSource source, LifecycleEvent event) {
        int marker = ComponentActivity.initMarker;
        if (event == LifecycleEvent.ON_CREATE) {
            OnBackInvokedDispatcher invokedDispatcher = BackInvokedCompat.getDispatcher(activity);
            OnBackPressedDispatcher dispatcher = this.dispatcher;
            // The new dispatcher is stored first so the update call that follows can see it.
            dispatcher.invokedDispatcher = invokedDispatcher;
            dispatcher.updateBackInvokedCallbackState(dispatcher.hasEnabledCallbacks);
        }
    }
}
