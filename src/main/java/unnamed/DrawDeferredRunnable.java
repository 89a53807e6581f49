package unnamed;

import android.os.SystemClock;
import android.util.Log;

/**
 * Runs when the first activity window has drawn its first frame and logs how long the start took.
 */
public final class DrawDeferredRunnable implements Runnable {
    @Override
    public final void run() {
        Log.i("Startup", "First frame drawn " + (SystemClock.elapsedRealtime() - StartupTiming.startTime) + " ms after start");
    }
}
