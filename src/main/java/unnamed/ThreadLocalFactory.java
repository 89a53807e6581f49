/*
 * ThreadLocal whose initial per-thread value depends on kind. Kind 0 gives a strict
 * SimpleDateFormat fixed to GMT, and any other kind gives a new Random.
 */
package unnamed;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.Random;

public final class ThreadLocalFactory extends ThreadLocal {
    public final int kind;

    public ThreadLocalFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object initialValue() {
        int kind = this.kind;
        // Each thread builds its own instance on first get; SimpleDateFormat keeps mutable state,
        // so one instance shared across threads can mix up results.
        switch (kind) {
            case 0:
                // Locale.US keeps day and month names in English whatever the device locale.
                // Non-lenient parsing rejects out-of-range fields instead of rolling them over.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US);
                simpleDateFormat.setLenient(false);
                simpleDateFormat.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
                return simpleDateFormat;
            // Any kind other than 0, negative values included, gets a Random.
            default:
                return new Random();
        }
    }
}
