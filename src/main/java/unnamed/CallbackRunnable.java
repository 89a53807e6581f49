/*
 * Defers one call into a SessionHost's callback, carrying a message and a bundle. Kind 0 calls
 * extraCallback, and any other kind calls onPostMessage.
 */
package unnamed;

import android.os.Bundle;

public final class CallbackRunnable implements Runnable {
    public final SessionHost host;
    public final String message;
    public final Bundle extras;
    public final int kind;

    public CallbackRunnable(SessionHost host, String message, Bundle extras, int kind) {
        this.kind = kind;
        this.host = host;
        this.message = message;
        this.extras = extras;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Bundle extras = this.extras;
        String message = this.message;
        SessionHost host = this.host;
        switch (kind) {
            case 0:
            {
                host.callback.extraCallback(message, extras);
                return;
            }
            // Every kind other than 0 ends here, so an unknown kind posts a message rather than
            // failing.
            default:
            {
                host.callback.onPostMessage(message, extras);
            }
        }
    }
}
