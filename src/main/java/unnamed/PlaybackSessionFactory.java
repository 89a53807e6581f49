/*
 * Opens a platform playback metrics session and wraps its id, together with the given string, in a
 * SessionHandle. When the media metrics service is unavailable, it falls back to
 * LOG_SESSION_ID_NONE. When registerListener is set, the wrapped session is also added to the
 * config's renderer listeners.
 */
package unnamed;

import android.content.Context;
import android.media.metrics.LogSessionId;
import android.media.metrics.MediaMetricsManager;

public abstract class PlaybackSessionFactory {
   public static SessionHandle createSession(Context context, FrameConfig config, boolean registerListener, String str) {
      MediaMetricsManager manager = (MediaMetricsManager)context.getSystemService("media_metrics");
      ModeTarget listener = null;
      if (manager != null) {
         listener = new ModeTarget(context, manager.createPlaybackSession());
      }
      if (listener == null) {
         ProductUtils.warn("ExoPlayerImpl", "MediaMetricsService unavailable.");
         return new SessionHandle(LogSessionId.LOG_SESSION_ID_NONE, str);
      } else {
         if (registerListener) {
            Renderer renderer = (Renderer) config.renderer;
            // getClass throws NullPointerException on a null renderer, before the listener is
            // added.
            renderer.getClass();
            renderer.listeners.add(listener);
         }
         return new SessionHandle(listener.session.getSessionId(), str);
      }
   }
}
