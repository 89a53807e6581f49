/*
 * Contract for a DRM session: its state, error, scheme UUID and crypto config, whether a MIME type
 * needs a secure decoder, and paired acquire and release calls that each take an event dispatcher.
 */
package unnamed;

import androidx.media3.exoplayer.drm.DrmSession$DrmSessionException;

import java.util.UUID;

public interface DrmSession {

    CryptoConfig getCryptoConfig();

    DrmSession$DrmSessionException getError();

    int getState();

    UUID getUuid();

    boolean isOpen();

    boolean requiresSecureDecoder(String mimeType);

    void acquire(EventDispatcher eventDispatcher);

    void release(EventDispatcher eventDispatcher);
}
