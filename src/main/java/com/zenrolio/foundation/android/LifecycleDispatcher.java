/*
 * Tracks the whole-process lifecycle and runs observer work on the main thread. postToMainThread
 * wraps the observer together with this dispatcher in a WindowRunnable and runs it at once when
 * already on the main looper, or posts it there otherwise.
 */
package com.zenrolio.foundation.android;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;

import unnamed.LogFactory;
import unnamed.LogWrapper;
import unnamed.WindowRunnable;

public final class LifecycleDispatcher {
    public static final LogWrapper TAG = LogFactory.getLogger(LifecycleDispatcher.class.getSimpleName());
    public final Lifecycle lifecycle;

    public LifecycleDispatcher() {
        // The process lifecycle owner covers the application as a whole, not any single activity.
        this.lifecycle = ProcessLifecycleOwner.get().getLifecycle();
        this.lifecycle.addObserver(new ApplicationLifecycle$1());
    }

    public final void postToMainThread(DefaultLifecycleObserver observer) {
        WindowRunnable windowRunnable = new WindowRunnable(1, this, observer);
        // Running directly on the main thread avoids a posting delay; any other thread needs a
        // main-looper Handler.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            windowRunnable.run();
        } else {
            new Handler(Looper.getMainLooper()).post(windowRunnable);
        }
    }
}
