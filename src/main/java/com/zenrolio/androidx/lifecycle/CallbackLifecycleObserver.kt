/*
 * Adapts six lambdas into a DefaultLifecycleObserver. Each lifecycle event override passes the
 * owner straight to the matching constructor function, so a caller can observe a lifecycle without
 * subclassing. The class keeps no other state. Every callback is required, so events of no
 * interest need a no-op lambda.
 */
package com.zenrolio.androidx.lifecycle

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.DefaultLifecycleObserver

internal class CallbackLifecycleObserver(
    private val onCreate: (LifecycleOwner) -> Unit,
    private val onStart: (LifecycleOwner) -> Unit,
    private val onResume: (LifecycleOwner) -> Unit,
    private val onPause: (LifecycleOwner) -> Unit,
    private val onStop: (LifecycleOwner) -> Unit,
    private val onDestroy: (LifecycleOwner) -> Unit,
) : DefaultLifecycleObserver {
    /**
     * The overrides are not in event order, but each calls only its own lambda, so their order
     * here has no effect.
     */
    override fun onResume(owner: LifecycleOwner) {
        onResume.invoke(owner)
    }

    override fun onCreate(owner: LifecycleOwner) {
        onCreate.invoke(owner)
    }

    override fun onPause(owner: LifecycleOwner) {
        onPause.invoke(owner)
    }

    override fun onStop(owner: LifecycleOwner) {
        onStop.invoke(owner)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        onDestroy.invoke(owner)
    }

    override fun onStart(owner: LifecycleOwner) {
        onStart.invoke(owner)
    }
}
