/*
 * Gives the history list a gap beneath each row that ends a group. It reads the group position
 * that the adapter's bind stored on the row's root view, so the gap follows whatever position the
 * row was last bound with.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Leaves a gap below the last row of each group of history rows.
 */
public final class GroupSpacingDecoration extends RecyclerView.ItemDecoration {
    public final int spacing;

    public GroupSpacingDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        RecyclerView.ViewHolder holder = parent.getChildViewHolder(view);
        // Other holder types keep zero offsets, because only entry rows carry a group position.
        if (!(holder instanceof HistoryAdapter.EntryHolder)) {
            return;
        }
        HistoryGroupPosition position = ((HistoryAdapter.EntryHolder) holder).binding.getRoot().getHistoryGroupPosition();
        // TOP and MIDDLE rows get no gap, so the rows within one group stay flush.
        if (position == HistoryGroupPosition.STANDALONE || position == HistoryGroupPosition.BOTTOM) {
            outRect.bottom = this.spacing;
        }
    }
}
