/*
 * Observer that passes the owner to one stored action on each onPause dispatch and ignores the
 * other five events. It never removes itself.
 */
package com.zenrolio.android.ktx.lifecycle;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function1;

public final class LifecycleExt$doOnPause$$inlined$addObserver$1 implements DefaultLifecycleObserver {
    /**
     * Must be non-null, since onPause invokes it without a check.
     */
    final Function1 action;

    public LifecycleExt$doOnPause$$inlined$addObserver$1(Function1 action) {
        this.action = action;
    }

    /**
     * Pause follows resume on every cycle, so the action can run many times over one owner's life.
     */
    @Override
    public void onPause(LifecycleOwner owner) {
        action.invoke(owner);
    }

    @Override
    public void onCreate(LifecycleOwner owner) {
    }

    @Override
    public void onStart(LifecycleOwner owner) {
    }

    @Override
    public void onResume(LifecycleOwner owner) {
    }

    @Override
    public void onStop(LifecycleOwner owner) {
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
    }
}
