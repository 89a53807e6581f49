/*
 * Observer that passes the owner to one stored action on each onCreate dispatch and ignores the
 * other five events. It never removes itself.
 */
package com.zenrolio.android.ktx.lifecycle;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function1;

public final class LifecycleExt$doOnCreate$$inlined$addObserver$1 implements DefaultLifecycleObserver {
    /**
     * Must be non-null, since onCreate invokes it without a check.
     */
    final Function1 action;

    public LifecycleExt$doOnCreate$$inlined$addObserver$1(Function1 action) {
        this.action = action;
    }

    /**
     * Lifecycle replays missed events when an observer is added late, so adding this to an
     * already-created owner still runs action.
     */
    @Override
    public void onCreate(LifecycleOwner owner) {
        action.invoke(owner);
    }

    @Override
    public void onStart(LifecycleOwner owner) {
    }

    @Override
    public void onResume(LifecycleOwner owner) {
    }

    @Override
    public void onPause(LifecycleOwner owner) {
    }

    @Override
    public void onStop(LifecycleOwner owner) {
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
    }
}
