/*
 * Acts on the first draw of a window only: killSwitch makes every later onDraw call return at
 * once.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.ViewTreeObserver;
import android.view.Window;

public final class FirstDrawListener implements ViewTreeObserver.OnDrawListener {
    public boolean killSwitch;
    public final DrawDeferredRunnable frameAction;
    public final Window window;
    public final Handler handler;

    public FirstDrawListener(DrawDeferredRunnable drawDeferredRunnable, Window window) {
        this.frameAction = drawDeferredRunnable;
        this.window = window;
        this.handler = new Handler(Looper.getMainLooper());
    }

    @Override
    public final void onDraw() {
        if (this.killSwitch) {
            return;
        }
        this.killSwitch = true;
        // frameAction goes to the front of the main-looper queue, so it runs before the
        // WindowRunnable posted next and before other pending messages.
        this.handler.postAtFrontOfQueue(this.frameAction);
        this.handler.post(new WindowRunnable(6, this, this.window));
    }
}
