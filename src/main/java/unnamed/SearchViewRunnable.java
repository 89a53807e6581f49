/*
 * Runs one SearchView operation chosen by action. Actions 0 and 1 call the static SearchView
 * methods e and d, action 2 calls show, and any other value requests focus and the keyboard if
 * needed.
 */
package unnamed;

import com.google.android.material.search.SearchView;

public final class SearchViewRunnable implements Runnable {
    public final int action;
    public final SearchView view;

    public SearchViewRunnable(final SearchView searchView, final int action) {
        this.action = action;
        this.view = searchView;
    }

    @Override
    public final void run() {
        final int action = this.action;
        final SearchView view2 = this.view;
        switch (action) {
            case 0: {
                SearchView.e(view2);
                return;
            }
            case 1: {
                SearchView.d(view2);
                return;
            }
            case 2: {
                view2.show();
                return;
            }
            default: {
                view2.requestFocusAndShowKeyboardIfNeeded();
                return;
            }
        }
    }
}
