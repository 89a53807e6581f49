package unnamed;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * A task posted to a view. kind 3 shows the soft keyboard for the view.
 */
public final class ViewTask implements Runnable {
    public final int kind;
    public final View view;

    public ViewTask(int kind, View view) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final void run() {
        if (kind != 3) {
            throw new AssertionError(kind);
        }
        InputMethodManager inputMethodManager = (InputMethodManager) view.getContext().getSystemService("input_method");
        inputMethodManager.showSoftInput(view, 0);
    }
}
