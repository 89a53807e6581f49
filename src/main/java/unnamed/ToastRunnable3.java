/*
 * Runnable that shows a toast with the given message and duration, using the application as
 * context.
 */
package unnamed;

import android.widget.Toast;

import com.zenrolio.foundation.android.ApplicationBase;

public final class ToastRunnable3 implements Runnable {
    public final ApplicationBase activity;
    public final String message;
    public final int duration;

    public ToastRunnable3(ApplicationBase applicationBase, String string, int n) {
        this.activity = applicationBase;
        this.message = string;
        this.duration = n;
    }

    @Override
    public final void run() {
        final String msg = this.message;
        final int duration = this.duration;
        // Toast needs a thread with a Looper, so run this on one, such as the main thread.
        Toast.makeText(activity, msg, duration).show();
    }
}
