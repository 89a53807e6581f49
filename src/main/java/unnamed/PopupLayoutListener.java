/*
 * Global layout listener that keeps a cascading popup in step with its anchor. On each layout
 * pass, it acts only if the popup is showing with at least one menu and the first menu's window is
 * not modal. In that case it dismisses the popup when the anchor view is missing or not shown, and
 * otherwise calls show on every menu window.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

import java.util.ArrayList;

public final class PopupLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final ShouldFetchContinuation owner;

    public PopupLayoutListener(ShouldFetchContinuation popup) {
        this.owner = popup;
    }

    @Override
    public final void onGlobalLayout() {
        ShouldFetchContinuation popup = this.owner;
        ArrayList arrayList = popup.showingMenus;
        // The size check keeps get(0) below from failing on an empty list.
        if (popup.isShowing() && arrayList.size() > 0) {
            // Only the first menu's modal flag is checked. A modal first menu leaves everything as
            // it is, whatever the anchor's state.
            if (!((ShouldFetchContinuation.MenuEntry) arrayList.get(0)).window.modal) {
                View view = popup.shownAnchorView;
                if (view == null || !view.isShown()) {
                    popup.dismiss();
                } else {
                    int size = arrayList.size();
                    for (int i = 0; i < size; i++) {
                        ((ShouldFetchContinuation.MenuEntry) arrayList.get(i)).window.show();
                    }
                }
            }
        }
    }
}
