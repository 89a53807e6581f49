/*
 * Process-wide lifecycle source held in a static singleton, whose activity callbacks update
 * counters and drive the registry that getLifecycle returns. On the first transition to one
 * resumed activity, activityResumed does one of two things. The very first time, it emits
 * ON_RESUME. After that, it cancels any pending delayed-pause runnable on the handler instead.
 */
package unnamed;

import android.os.Handler;

public final class ProcessLifecycleOwner implements LifecycleOwner {
    public static final Companion Companion = new Companion(null);
    public static final ProcessLifecycleOwner INSTANCE = new ProcessLifecycleOwner();
    public Handler handler;
    public boolean isFirstStart;
    public boolean isFirstPause;
    public int startedCount;
    public int resumedCount;
    public final androidx.lifecycle.a lifecycleRegistry;
    public final Navigator delayedPauseRunnable;
    public final DelegatingHandler initializationListener;

    public ProcessLifecycleOwner() {
        this.isFirstStart = true;
        this.isFirstPause = true;
        this.lifecycleRegistry = new androidx.lifecycle.a(this);
        this.delayedPauseRunnable = new Navigator(this, 9);
        this.initializationListener = new DelegatingHandler(this);
    }

    public final void activityResumed() {
        this.resumedCount = this.resumedCount + 1;
        // Only the step from 0 to 1 resumed activity acts; further resumes just raise the count.
        if (this.resumedCount == 1) {
            if (this.isFirstStart) {
                this.lifecycleRegistry.f(LifecycleEvent.ON_RESUME);
                this.isFirstStart = false;
            } else {
                Handler e = this.handler;
                // getClass throws NullPointerException here if the handler has not been assigned
                // yet.
                e.getClass();
                e.removeCallbacks(this.delayedPauseRunnable);
            }
        }
    }

    @Override
    public final StateHolder4 getLifecycle() {
        return this.lifecycleRegistry;
    }
}
