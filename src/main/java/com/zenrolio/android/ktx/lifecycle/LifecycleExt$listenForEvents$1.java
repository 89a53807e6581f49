/*
 * Forwards every lifecycle event, together with its source owner, to one three-argument handler.
 */
package com.zenrolio.android.ktx.lifecycle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function3;

public final class LifecycleExt$listenForEvents$1 implements LifecycleEventObserver {
    final Function3 handler;

    public LifecycleExt$listenForEvents$1(Function3 handler) {
        this.handler = handler;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        // The observer itself is passed first, so the handler can hand it to removeObserver and
        // stop listening.
        handler.invoke(this, source, event);
    }
}
