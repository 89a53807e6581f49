/*
 * DRM session provider that opens no working session. A format whose q field is null gets no
 * session and crypto type 0. Any other format gets crypto type 1 and a session already carrying an
 * UnsupportedDrmException.
 */
package unnamed;

import android.os.Looper;

import androidx.media3.exoplayer.drm.DrmSession$DrmSessionException;
import androidx.media3.exoplayer.drm.UnsupportedDrmException;

public final class NoOpDrmSessionManagerProvider implements DrmSessionProvider {
    // Content with DRM init data gets a session that is already in the error state
    @Override
    public final DrmSessionHandle acquireSession(DrmEventDispatcher eventDispatcher, androidx.media3.common.b format) {
        if (format.q == null) {
            return null;
        }
        return new ErrorStateDrmSession(new DrmSession$DrmSessionException(new UnsupportedDrmException(1), 6001));
    }

    @Override
    public final void setPlayer(Looper looper, PlayerIdentity playerIdentity) {
    }

    @Override
    public final int getCryptoType(androidx.media3.common.b format) {
        if (format.q != null) {
            return 1;
        }
        return 0;
    }
}
