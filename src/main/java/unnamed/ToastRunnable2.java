/*
 * Runnable that shows a Toast with a fixed message and duration, using the stored ApplicationBase
 * as its context.
 */
package unnamed;

import android.widget.Toast;

public final class ToastRunnable2 implements Runnable {
    public final int duration;
    public final String message;
    public final com.zenrolio.foundation.android.ApplicationBase activity;

    public ToastRunnable2(com.zenrolio.foundation.android.ApplicationBase applicationBase, String message, int duration) {
        this.activity = applicationBase;
        this.message = message;
        this.duration = duration;
    }

    @Override
    public final void run() {
        String message = this.message;
        int duration = this.duration;
        com.zenrolio.foundation.android.ApplicationBase applicationBase = activity;
        // Toast.makeText needs a thread with a Looper, so run has to execute on one, such as the
        // main thread.
        Toast.makeText(applicationBase, message, duration).show();
    }
}
