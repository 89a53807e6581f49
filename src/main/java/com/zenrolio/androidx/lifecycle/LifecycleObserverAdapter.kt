/*
 * Adapts six separate lambdas into a LifecycleObserver2. Each override passes the owner it
 * receives straight to its matching callback, and no state is kept between calls.
 */
package com.zenrolio.androidx.lifecycle

import unnamed.LifecycleObserver2
import unnamed.LifecycleOwner

/**
 * The constructor takes destroy before stop, unlike the usual lifecycle order, so positional
 * arguments must follow this exact list.
 */
public class LifecycleObserverAdapter(
    private val onCreateCallback: (LifecycleOwner) -> Unit,
    private val onStartCallback: (LifecycleOwner) -> Unit,
    private val onResumeCallback: (LifecycleOwner) -> Unit,
    private val onPauseCallback: (LifecycleOwner) -> Unit,
    private val onDestroyCallback: (LifecycleOwner) -> Unit,
    private val onStopCallback: (LifecycleOwner) -> Unit
) : LifecycleObserver2 {
    override fun onCreate(owner: LifecycleOwner) {
        onCreateCallback(owner)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        onDestroyCallback(owner)
    }

    override fun onPause(owner: LifecycleOwner) {
        onPauseCallback(owner)
    }

    override fun onResume(owner: LifecycleOwner) {
        onResumeCallback(owner)
    }

    override fun onStart(owner: LifecycleOwner) {
        onStartCallback(owner)
    }

    override fun onStop(owner: LifecycleOwner) {
        onStopCallback(owner)
    }
}
