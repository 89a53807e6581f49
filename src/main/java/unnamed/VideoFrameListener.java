/*
 * Callback receiving a frame's presentation and release times together with its media3 Format and
 * platform MediaFormat.
 */
package unnamed;

import android.media.MediaFormat;

import androidx.media3.common.Format;

/**
 * A listener for video frames.
 */
public interface VideoFrameListener {
  void onVideoFrame(
      long presentationTimeUs, long releaseTimeNs, Format format, MediaFormat mediaFormat);
}
