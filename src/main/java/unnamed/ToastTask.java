package unnamed;

import android.content.Context;
import android.widget.Toast;

/**
 * Shows a toast when run, so it can be posted to the main thread from any other.
 */
public final class ToastTask implements Runnable {
    public final Context context;
    public final String text;
    public final int duration;

    public ToastTask(Context context, String text, int duration) {
        this.context = context;
        this.text = text;
        this.duration = duration;
    }

    @Override
    public void run() {
        Toast.makeText(context, text, duration).show();
    }
}
