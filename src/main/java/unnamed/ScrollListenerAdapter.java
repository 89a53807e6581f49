package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Runs the action once the list has stopped scrolling, then stops listening.
 */
public final class ScrollListenerAdapter extends RecyclerView.OnScrollListener {
    public final Runnable action;

    public ScrollListenerAdapter(Runnable action) {
        this.action = action;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            recyclerView.removeOnScrollListener(this);
            action.run();
        }
    }
}
