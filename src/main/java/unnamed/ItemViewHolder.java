/*
 * RecyclerView holder that only wraps an item view. It holds no bindings of its own.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ItemViewHolder extends RecyclerView.ViewHolder {
    /**
     * Fixed view type constant, always 0.
     */
    public static final int viewType;

    static {
        viewType = 0;
    }

    public ItemViewHolder(View view) {
        super(view);
    }
}
