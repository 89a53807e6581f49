/*
 * Adapts six lifecycle callbacks to a DefaultLifecycleObserver: each lifecycle method forwards the
 * LifecycleOwner to its own Function1 and ignores the result. It does not remove itself, so every
 * callback runs on each matching event for as long as the observer stays registered.
 */
package com.zenrolio.android.ktx.lifecycle;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function1;

public final class LifecycleExt$addObserver$7 implements DefaultLifecycleObserver {
    final Function1 onCreateCallback;
    final Function1 onStartCallback;
    final Function1 onResumeCallback;
    final Function1 onPauseCallback;
    final Function1 onStopCallback;
    final Function1 onDestroyCallback;

    /**
     * The parameters share one type and are stored by position, so swapping two arguments silently
     * rewires the events. None is checked for null, so each must be non-null or its event throws a
     * NullPointerException.
     */
    public LifecycleExt$addObserver$7(Function1 onCreateCallback, Function1 onStartCallback, Function1 onResumeCallback, Function1 onPauseCallback, Function1 onStopCallback, Function1 onDestroyCallback) {
        this.onCreateCallback = onCreateCallback;
        this.onStartCallback = onStartCallback;
        this.onResumeCallback = onResumeCallback;
        this.onPauseCallback = onPauseCallback;
        this.onStopCallback = onStopCallback;
        this.onDestroyCallback = onDestroyCallback;
    }

    @Override
    public void onCreate(LifecycleOwner owner) {
        onCreateCallback.invoke(owner);
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        onDestroyCallback.invoke(owner);
    }

    @Override
    public void onPause(LifecycleOwner owner) {
        onPauseCallback.invoke(owner);
    }

    @Override
    public void onResume(LifecycleOwner owner) {
        onResumeCallback.invoke(owner);
    }

    @Override
    public void onStart(LifecycleOwner owner) {
        onStartCallback.invoke(owner);
    }

    @Override
    public void onStop(LifecycleOwner owner) {
        onStopCallback.invoke(owner);
    }
}
