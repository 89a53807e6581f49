package lifecycleext

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

/** Runs [block] now if the lifecycle is started, else once it starts; never after it is destroyed. */
fun Lifecycle.executeOnLifecycle(block: () -> Unit) {
    if (currentState.isAtLeast(Lifecycle.State.STARTED)) {
        block()
        return
    }
    addObserver(object : DefaultLifecycleObserver {
        override fun onStart(owner: LifecycleOwner) {
            removeObserver(this)
            block()
        }
    })
}
