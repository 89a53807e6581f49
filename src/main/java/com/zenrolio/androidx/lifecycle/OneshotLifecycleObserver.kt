package com.zenrolio.androidx.lifecycle

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.f_2
import androidx.lifecycle.t_2

/**
 * A [f_2] that removes itself from [lifecycle] as soon as the first
 * of its registered callbacks is invoked.
 */
internal class OneshotLifecycleObserver(
    private val lifecycle: t_2,
    private val onCreate: ((LifecycleOwner) -> Unit)?,
    private val onResume: ((LifecycleOwner) -> Unit)?,
    private val onStop: ((LifecycleOwner) -> Unit)?,
) : f_2 {
    /**
     * Removal comes before the callback, so the callback runs at most once even if it triggers
     * another event. A null callback leaves the observer registered.
     */
    override fun g(owner: LifecycleOwner) {
        // Remove the observer because it is no longer needed.
        onCreate?.let {
            lifecycle.c(this)
            it(owner)
        }
    }

    /**
     * b, d and e do nothing, so they never remove the observer.
     */
    override fun b(owner: LifecycleOwner) {
    }

    override fun d(owner: LifecycleOwner) {
    }

    override fun e(owner: LifecycleOwner) {
    }

    override fun f(owner: LifecycleOwner) {
        // Remove the observer because it is no longer needed.
        onStop?.let {
            lifecycle.c(this)
            it(owner)
        }
    }

    override fun a(owner: LifecycleOwner) {
        // Remove the observer because it is no longer needed.
        onResume?.let {
            lifecycle.c(this)
            it(owner)
        }
    }
}
