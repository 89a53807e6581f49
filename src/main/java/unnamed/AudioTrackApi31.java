/*
 * Sets the player session's log session id on an AudioTrack, and skips the call when ApiCompat
 * reports the id as the none value.
 */
package unnamed;

import android.media.AudioTrack;
import android.media.metrics.LogSessionId;

public abstract class AudioTrackApi31 {
    public static void applyLogSessionId(AudioTrack audioTrack, PlayerSession playerSession) {
        LogSessionId logSessionId = playerSession.info.logSessionId;
        LogSessionId none = LogSessionId.LOG_SESSION_ID_NONE;
        if (!ApiCompat.isNoneSessionId(logSessionId)) {
            audioTrack.setLogSessionId(logSessionId);
        }
    }
}
