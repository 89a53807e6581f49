/*
 * Sends billing log events through transport. When initFailed is set, log only records a skip
 * message and sends nothing. Any Throwable from sending, including one from an unset transport, is
 * caught and logged, so log never throws to its caller.
 */
package unnamed;

import com.google.android.datatransport.Event;
import com.google.android.datatransport.Transport;
import com.google.android.gms.internal.play_billing.zzc;
import com.google.android.gms.internal.play_billing.zzkh;

public final class BillingLogger
{
    public boolean initFailed;
    public Transport transport;
    
    public final void log(final zzkh logEvent) {
        if (this.initFailed) {
            zzc.zzo("BillingLogger", "Skipping logging since initialization failed.");
            return;
        }
        try {
            this.transport.send(Event.ofData(logEvent));
        }
        catch (Throwable t) {
            zzc.zzo("BillingLogger", "logging failed.");
        }
    }
}
