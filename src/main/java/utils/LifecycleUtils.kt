package utils

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.zenrolio.android.ktx.lifecycle.`LifecycleExt$doOnDestroy$$inlined$addObserver$1`

/** Runs [action] on every destroy of this lifecycle; the observer is never removed. */
fun Lifecycle.doOnDestroy(action: (LifecycleOwner) -> Unit) {
    addObserver(`LifecycleExt$doOnDestroy$$inlined$addObserver$1`(action))
}

/** Runs the given callbacks on every matching event, for as long as the lifecycle lasts. */
fun Lifecycle.observeEvents(
    onCreate: ((LifecycleOwner) -> Unit)? = null,
    onStart: ((LifecycleOwner) -> Unit)? = null,
    onResume: ((LifecycleOwner) -> Unit)? = null,
    onPause: ((LifecycleOwner) -> Unit)? = null,
    onStop: ((LifecycleOwner) -> Unit)? = null,
    onDestroy: ((LifecycleOwner) -> Unit)? = null,
) {
    addObserver(object : DefaultLifecycleObserver {
        override fun onCreate(owner: LifecycleOwner) { onCreate?.invoke(owner) }
        override fun onStart(owner: LifecycleOwner) { onStart?.invoke(owner) }
        override fun onResume(owner: LifecycleOwner) { onResume?.invoke(owner) }
        override fun onPause(owner: LifecycleOwner) { onPause?.invoke(owner) }
        override fun onStop(owner: LifecycleOwner) { onStop?.invoke(owner) }
        override fun onDestroy(owner: LifecycleOwner) { onDestroy?.invoke(owner) }
    })
}
