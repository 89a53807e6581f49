/*
 * Runs one of two popup actions chosen by mode. Mode 0 hides the list selection and lays out the
 * list again; any other value shows the popup again when its list holds more items than child
 * views.
 */
package unnamed;

import android.view.View;

public final class DropdownRunnable implements Runnable {
    public final ListPopup popup;
    public final int mode;

    public DropdownRunnable(final ListPopup popup, int mode) {
        this.mode = mode;
        this.popup = popup;
    }

    public void run() {
        switch (this.mode) {
            case 0: {
                PopupListView listView = this.popup.listView;
                if (listView != null) {
                    listView.setListSelectionHidden(true);
                    listView.requestLayout();
                }
                return;
            }
            default: {
                View view = this.popup.listView;
                // Shows the popup again only while the list is attached, has items not yet shown
                // as children and has no more children than maxVisibleItems.
                if (view != null && view.isAttachedToWindow() && this.popup.listView.getCount() > this.popup.listView.getChildCount() && this.popup.listView.getChildCount() <= this.popup.maxVisibleItems) {
                    // 2 is PopupWindow's INPUT_METHOD_NOT_NEEDED, set before show() is called.
                    this.popup.popupWindow.setInputMethodMode(2);
                    this.popup.show();
                }
            }
        }

    }
}
