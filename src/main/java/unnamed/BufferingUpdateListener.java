/*
 * Forwards each MediaPlayer buffering-progress callback, with the player and percentage, to a
 * static handler along with the object given at construction.
 */
package unnamed;

import android.media.MediaPlayer;

import com.inmobi.media.Y9;
import com.inmobi.media.Z9;

public final class BufferingUpdateListener implements MediaPlayer.OnBufferingUpdateListener {
    public final Y9 bufferingHandler;

    public BufferingUpdateListener(Z9 bufferingHandler) {
        this.bufferingHandler = bufferingHandler;
    }

    @Override
    public final void onBufferingUpdate(MediaPlayer mediaPlayer, int percent) {
        com.inmobi.media.ap.a(this.bufferingHandler, mediaPlayer, percent);
    }
}
