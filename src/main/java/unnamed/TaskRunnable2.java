/*
 * Runs one of three deferred actions on a stored payload, chosen by kind, with arg as the integer
 * argument. Kind 0 reports a font retrieval failure and kind 1 calls cancel(arg) on the service's
 * e. Any other kind smooth-scrolls a RecyclerView to position arg.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;
import androidx.work.impl.foreground.SystemForegroundService;

public final class TaskRunnable2 implements Runnable {
    public final int kind;
    public final Object payload;
    public final int arg;

    public TaskRunnable2(Object payload, int arg, int kind) {
        this.kind = kind;
        this.payload = payload;
        this.arg = arg;
    }

    /**
     * This constructor fixes kind to 2, which matches no case and so falls through to the scroll
     * path.
     */
    public TaskRunnable2(int position, ViewPagerRecyclerView viewPagerRecyclerView) {
        this.kind = 2;
        this.arg = position;
        this.payload = viewPagerRecyclerView;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        int arg = this.arg;
        Object payload = this.payload;
        switch (kind) {
            case 0:
                FontCallback fontCallback = ((FontHolder) payload).callback;
                // When no callback is set, the failure is dropped silently.
                if (fontCallback != null) {
                    fontCallback.onFontRetrievalFailed(arg);
                    return;
                }
                return;
            case 1:
                ((SystemForegroundService) payload).e.cancel(arg);
                return;
        }

        ((RecyclerView) payload).smoothScrollToPosition(arg);
    }
}
