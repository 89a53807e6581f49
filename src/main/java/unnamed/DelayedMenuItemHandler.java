/*
 * Schedules menu highlight follow-ups on the owner's Handler and uses the menu as the message
 * token, so clearing an item on that menu cancels them. A highlight finds the menu's entry in
 * owner.items and passes the entry after it, or null for the last one, to a DelayedMenuRunnable.
 */
package unnamed;

import android.os.Handler;
import android.os.SystemClock;
import android.view.MenuItem;

import java.util.ArrayList;

public final class DelayedMenuItemHandler implements MenuCallback {
    public DelayedMenuItemHandler(ShouldFetchContinuation owner) {
        this.owner = owner;
    }

    @Override
    public final void onItemCleared(MenuBuilder menu, MenuItem item) {
        owner.handler.removeCallbacksAndMessages(menu);
    }

    @Override
    public final void onItemHighlighted(MenuBuilder menu, MenuItemImpl item) {
        Handler handler = owner.handler;
        // The null token drops every pending callback on this handler, including callbacks posted
        // for other menus.
        handler.removeCallbacksAndMessages(null);
        ArrayList entries = owner.items;
        int size = entries.size();
        int i = 0;
        while (true) {
            if (i >= size) {
                i = -1;
                break;
            }
            if (menu == ((ShouldFetchContinuation.Entry) entries.get(i)).menu) {
                break;
            }
            i++;
        }
        // A menu missing from owner.items schedules nothing.
        if (i == -1) {
            return;
        }
        int nextIndex = i + 1;
        ShouldFetchContinuation.Entry pendingEntry = nextIndex < entries.size() ? (ShouldFetchContinuation.Entry) entries.get(nextIndex) : null;
        Runnable runnable = new DelayedMenuRunnable(this, pendingEntry, item, menu);
        // This fires 200 ms later in uptime: posted at uptime 5000, it runs at 5200 unless it is
        // removed first.
        handler.postAtTime(runnable, menu, SystemClock.uptimeMillis() + 200L);
    }

    public final ShouldFetchContinuation owner;
}
