/*
 * Shows a toast built from the captured application context, message and duration each time it
 * runs, so the toast can be posted to run later.
 */
package unnamed;

import android.widget.Toast;

import com.zenrolio.foundation.android.ApplicationBase;

public final class ToastRunnable implements Runnable {
    public final ApplicationBase activity;
    public final int duration;
    public final String message;

    public ToastRunnable(ApplicationBase applicationBase, String message, int duration) {
        this.activity = applicationBase;
        this.message = message;
        this.duration = duration;
    }

    @Override
    public final void run() {
        Toast.makeText(this.activity, this.message, this.duration).show();
    }
}
