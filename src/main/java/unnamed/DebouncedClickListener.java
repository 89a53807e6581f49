package unnamed;

import android.os.SystemClock;
import android.view.View;

/**
 * Passes a click on unless the previous one passed less than half a second ago.
 */
public final class DebouncedClickListener implements View.OnClickListener {
    public final View view;
    public final View.OnClickListener listener;
    public long lastClickTime;
    public long interval = 500L;

    public DebouncedClickListener(View view, View.OnClickListener listener) {
        this.view = view;
        this.listener = listener;
    }

    /** For a listener tied to no one view, passing clicks at most once an interval (ms). */
    public DebouncedClickListener(View.OnClickListener listener, long interval) {
        this(null, listener);
        this.interval = interval;
    }

    @Override
    public final void onClick(View clicked) {
        long now = SystemClock.elapsedRealtime();
        if (lastClickTime != 0L && now - lastClickTime < interval) {
            return;
        }
        lastClickTime = now;
        listener.onClick(clicked);
    }
}
