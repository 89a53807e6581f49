package unnamed;

import android.os.Handler;

/**
 * Posts rt3.j at once and rt3.k after 200 milliseconds, but only while the handler in
 * dramerex.rt3.i is set.
 */
public final class PollingRunnable implements Runnable {
    @Override
    public final void run() {
        Handler handler = dramerex.rt3.i;
        if (handler != null) {
            handler.post(dramerex.rt3.j);
            dramerex.rt3.i.postDelayed(dramerex.rt3.k, 200L);
        }
    }
}
