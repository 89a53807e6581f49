/*
 * Serves two unrelated callers through the same three fields. As a SynchronizationGuard critical
 * section it runs Uploader.f on an uploader, a transport context and an attempt number. As a
 * Consumer it forwards a position change to a PlayerListener. The constructor used decides which
 * method is usable, because the other method's casts throw ClassCastException on the stored
 * fields.
 */
package unnamed;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

public final class UploadCriticalSection implements Consumer, SynchronizationGuard.CriticalSection {

    public final Object uploader;
    public final Object transportContext;
    public final int attemptNumber;

    public UploadCriticalSection(PositionInfo oldPosition, PositionInfo newPosition, int reason) {
        this.attemptNumber = reason;
        this.uploader = oldPosition;
        this.transportContext = newPosition;
    }

    /**
     * Critical-section form, used by execute.
     */
    public UploadCriticalSection(Uploader uploader, TransportContext transportContext, int attemptNumber) {
        this.uploader = uploader;
        this.transportContext = transportContext;
        this.attemptNumber = attemptNumber;
    }

    @Override
    public Object execute() {
        // Returns whatever Uploader.f yields, handed back to the guard that runs this section.
        return Uploader.f((Uploader) this.uploader, (TransportContext) this.transportContext, this.attemptNumber);
    }

    @Override
    public void invoke(Object playerListener) {
        // In the listener form the fields hold the old and new positions and the reason.
        PositionInfo oldPosition = (PositionInfo) uploader;
        PositionInfo newPosition = (PositionInfo) transportContext;
        PlayerListener listener = (PlayerListener) playerListener;
        int configValue = FrameConfig.CONFIG_VALUE;
        int reason = attemptNumber;
        // The reason-only overload is called before the overload that carries both positions, so a
        // listener implementing both gets two calls per event.
        listener.onPositionDiscontinuity(reason);
        listener.onPositionDiscontinuity(oldPosition, newPosition, reason);
    }
}
