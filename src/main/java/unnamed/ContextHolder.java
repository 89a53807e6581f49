/*
 * Holds an Android Context; the getClass call rejects null by throwing NullPointerException.
 */
package unnamed;

import android.content.Context;

public final class ContextHolder {
    public final Context context;

    public ContextHolder(Context context) {
        context.getClass();
        this.context = context;
    }
}
