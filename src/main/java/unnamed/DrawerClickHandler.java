package unnamed;

import android.view.View;

import com.zenrolio.foundation.android.components.drawer.DrawerTextItem;

/**
 * The click listener of a drawer item: the immediate listener runs at once, the item's own
 * listener once the drawer holding the item has closed.
 */
public final class DrawerClickHandler implements View.OnClickListener {
    public View.OnClickListener clickListener;
    public View.OnClickListener immediateListener;

    @Override
    public final void onClick(View view) {
        if (immediateListener != null) {
            immediateListener.onClick(view);
        }
        if (clickListener == null) {
            return;
        }
        View container = DrawerTextItem.findAncestor(view);
        if (container != null) {
            ((DrawerContainer) container).runAfterClose(clickListener, view);
        } else {
            clickListener.onClick(view);
        }
    }
}
