/*
 * Lifecycle observer that writes a debug line through LifecycleDispatcher.TAG on start, resume,
 * pause and stop, and does nothing on create and destroy. It keeps no state of its own.
 */
package com.zenrolio.foundation.android;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * Logs process lifecycle transitions: onResume and onPause log foreground and background, and
 * onStart and onStop log visible and invisible.
 */
class ApplicationLifecycle$1 implements DefaultLifecycleObserver
{
    public ApplicationLifecycle$1()
    {
    }

    @Override
    public final void onResume(LifecycleOwner owner)
    {
        LifecycleDispatcher.TAG.debug("application is in foreground");
    }

    @Override
    public final void onCreate(LifecycleOwner owner)
    {
    }

    @Override
    public final void onPause(LifecycleOwner owner)
    {
        LifecycleDispatcher.TAG.debug("application is in background");
    }

    @Override
    public final void onStop(LifecycleOwner owner)
    {
        LifecycleDispatcher.TAG.debug("application is invisible");
    }

    @Override
    public final void onDestroy(LifecycleOwner owner)
    {
    }

    @Override
    public final void onStart(LifecycleOwner owner)
    {
        LifecycleDispatcher.TAG.debug("application is visible");
    }
}
