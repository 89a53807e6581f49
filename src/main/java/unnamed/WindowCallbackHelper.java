/*
 * Static pass-throughs to the Window.Callback methods that take a SearchEvent or an action-mode
 * type. Each returns the callback's result unchanged.
 */
package unnamed;

import android.view.ActionMode;
import android.view.SearchEvent;
import android.view.Window;

public abstract class WindowCallbackHelper {

    public static boolean dispatchSearchRequested(Window.Callback callback, SearchEvent searchEvent) {
        return callback.onSearchRequested(searchEvent);
    }

    public static ActionMode startActionMode(
            Window.Callback callback,
            ActionMode.Callback actionModeCallback,
            int type) {
        return callback.onWindowStartingActionMode(actionModeCallback, type);
    }
}
