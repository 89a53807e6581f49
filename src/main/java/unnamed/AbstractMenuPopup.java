/*
 * Implements a menu popup that routes list clicks to the menu that owns the tapped item and sizes
 * its content. onItemClick finds the MenuListAdapter behind the list, unwrapping a
 * HeaderViewListAdapter if one is present. It then asks that adapter's menu to perform the action
 * for the item at the clicked position. measureContentWidth lets a subclass find the widest item
 * view, capped at a given limit. The presenter hooks are final no-ops, so subclasses configure the
 * popup only through the abstract setters.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.PopupWindow;

public abstract class AbstractMenuPopup implements MenuPresenter, MenuView, AdapterView.OnItemClickListener {
    public Rect bounds;

    public abstract void setAnchorView(View view);

    public abstract void setForceShowIcon(boolean z);

    public abstract void setGravity(int i);

    public abstract void setHorizontalOffset(int i);

    public abstract void setOnDismissListener(PopupWindow.OnDismissListener onDismissListener);

    public abstract void setOverlapAnchor(boolean z);

    public abstract void setVerticalOffset(int i);

    public abstract void setMenu(Menu2 menu2);

    @Override
    public final void initForMenu(Context context, Menu2 menu2) {
    }

    @Override
    public final boolean onSubMenuSelected(MenuBuilder subMenu) {
        return false;
    }

    @Override
    public final boolean onOpenSubMenu(MenuBuilder subMenu) {
        return false;
    }

    /**
     * The item is read from the outer adapter, because the clicked position counts any header
     * rows. The action flag is 4 when this popup is also a ShouldFetchContinuation, and 0
     * otherwise.
     */
    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        MenuListAdapter c;
        ListAdapter adapter = (ListAdapter) parent.getAdapter();
        if (adapter instanceof HeaderViewListAdapter) {
            c = (MenuListAdapter) ((HeaderViewListAdapter) adapter).getWrappedAdapter();
        } else {
            c = (MenuListAdapter) adapter;
        }
        c.menu.performItemAction((MenuItem) adapter.getItem(position), this, (this instanceof ShouldFetchContinuation) ? 4 : 0);
    }

    /**
     * Measures every item with unspecified specs and returns the largest width, stopping early at
     * maxWidth. For example, widths 120 then 300 with a maxWidth of 280 return 280 at the second
     * item. An empty adapter returns 0.
     */
    public static int measureContentWidth(ListAdapter adapter, Context context, int maxWidth) {
        int maxWidth2 = 0;
        View itemView = null;
        FrameLayout itemParent = null;
        int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
        int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
        int count = adapter.getCount();
        int itemType = 0;
        for (int i = 0; i < count; i++) {
            int positionType = adapter.getItemViewType(i);
            // A recycled view is reused only for items of the same view type. On a type change it
            // is dropped, so getView inflates a new view of that type.
            if (positionType != itemType) {
                itemType = positionType;
                itemView = null;
            }
            // A single FrameLayout is created on the first item and passed as the parent for every
            // getView call.
            if (itemParent == null) {
                itemParent = new FrameLayout(context);
            }
            itemView = adapter.getView(i, itemView, itemParent);
            itemView.measure(widthMeasureSpec, heightMeasureSpec);
            int itemWidth = itemView.getMeasuredWidth();
            if (itemWidth >= maxWidth) {
                return maxWidth;
            }
            if (itemWidth > maxWidth2) {
                maxWidth2 = itemWidth;
            }
        }
        return maxWidth2;
    }
}
