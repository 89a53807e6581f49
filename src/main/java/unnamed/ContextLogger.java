package unnamed;

import android.content.Context;

/**
 * The application's own usage log, tagged with its package name.
 */
public final class ContextLogger extends DefaultLogger {
    public ContextLogger(Context context) {
        super(context.getPackageName());
    }
}
