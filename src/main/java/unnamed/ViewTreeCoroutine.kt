/*
 * Yields the given view and then, when it is a ViewGroup, the views from ViewChildren.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

private suspend fun ViewCollector.collectViews(view: View) {
    yield(view)

    if (view is ViewGroup) {
        this.yieldAll(ViewChildren(view).iterator())
    }
}
