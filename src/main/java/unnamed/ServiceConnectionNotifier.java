/*
 * Defers delivery of a service connection: it captures the component name and binder so that
 * callback.onServiceConnected can run later, on whatever thread or executor runs this Runnable.
 */
package unnamed;

import android.content.ComponentName;
import android.os.IBinder;

public final class ServiceConnectionNotifier implements Runnable {
    public final ServiceConnectionCallback callback;
    public final ComponentName componentName;
    public final IBinder binder;

    public ServiceConnectionNotifier(ServiceConnectionCallback callback, ComponentName componentName, IBinder binder) {
        this.callback = callback;
        this.componentName = componentName;
        this.binder = binder;
    }

    @Override
    public final void run() {
        ComponentName componentName = this.componentName;
        IBinder binder = this.binder;
        this.callback.onServiceConnected(componentName, binder);
    }
}
