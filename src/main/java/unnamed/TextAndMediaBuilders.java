/*
 * Thin static wrappers over platform text-shaping, font, job and playback-metrics APIs, so callers
 * reach them through one class. Each setter forwards its value unchanged to the given builder.
 */
package unnamed;

import android.app.job.JobInfo;
import android.graphics.Paint;
import android.graphics.fonts.Font;
import android.graphics.text.PositionedGlyphs;
import android.graphics.text.TextRunShaper;
import android.media.metrics.PlaybackMetrics;

public abstract class TextAndMediaBuilders {
    public static Font.Builder newFontBuilder(Font view) {
        return new Font.Builder(view);
    }

    public static Font firstFont(PositionedGlyphs p) {
        // Glyph 0 is the first shaped glyph; for the single space from shapeSpaceGlyphs, this is
        // the font chosen to draw that space.
        return p.getFont(0);
    }

    public static PositionedGlyphs shapeSpaceGlyphs(Paint p) {
        // Shapes the one-character string " " over range 0 to 1, with the same context range, at
        // origin 0,0, left to right, using the paint's settings.
        return TextRunShaper.shapeTextRun(" ", 0, 1, 0, 1, 0.0f, 0.0f, false, p);
    }

    public static void setJobExpedited(JobInfo.Builder b) {
        // Always marks the job expedited; there is no way to pass false.
        b.setExpedited(true);
    }

    public static void setPlaybackStreamType(PlaybackMetrics.Builder b, int v) {
        b.setStreamType(v);
    }

    public static void setPlaybackMediaDuration(PlaybackMetrics.Builder b, long v) {
        b.setMediaDurationMillis(v);
    }

    public static void setPlaybackType(PlaybackMetrics.Builder b, int v) {
        b.setPlaybackType(v);
    }

    public static void setNetworkTransferDuration(PlaybackMetrics.Builder b, long v) {
        b.setNetworkTransferDurationMillis(v);
    }

    public static void setAudioUnderrunCount(PlaybackMetrics.Builder b, int v) {
        b.setAudioUnderrunCount(v);
    }

    public static void setNetworkBytesRead(PlaybackMetrics.Builder b, long v) {
        b.setNetworkBytesRead(v);
    }

    public static void setVideoFramesDropped(PlaybackMetrics.Builder b, int v) {
        b.setVideoFramesDropped(v);
    }

    public static void setVideoFramesPlayed(PlaybackMetrics.Builder b, int v) {
        b.setVideoFramesPlayed(v);
    }
}
