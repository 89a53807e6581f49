/*
 * Listener contract for player events. It covers playback state, errors, tracks, metadata, cues,
 * video and surface sizes, volume, timeline, media item and position changes. onEvents passes the
 * player with a grouped events object, alongside the individual callbacks.
 */
package unnamed;

import androidx.media3.common.Metadata;
import androidx.media3.common.PlaybackException;

import java.util.List;

public interface PlayerListener {
    void onCues(CueGroup cueGroup);

    void onMetadata(Metadata metadata);

    void onAvailableCommandsChanged(ValueWrapper valueWrapper);

    /**
     * Reports playWhenReady and playback state together, while separate callbacks also report each
     * on its own.
     */
    void onPlayerStateChanged(boolean playWhenReady, int playbackState);

    void onTracksChanged(Tracks tracks);

    void onMediaMetadataChanged(MediaMetadata mediaMetadata);

    void onPlayerError(PlaybackException error);

    void onPlaybackParametersChanged(PlaybackParameters playbackParameters);

    void onPlaybackSuppressionReasonChanged(int playbackSuppressionReason);

    /**
     * Overload taking a plain cue list, beside the CueGroup form.
     */
    void onCues(List cues);

    void onSkipSilenceEnabledChanged(boolean skipSilenceEnabled);

    void onVolumeChanged(float volume);

    void onPlayerErrorChanged(PlaybackException error);

    void onIsPlayingChanged(boolean isPlaying);

    void onLoadingChanged(boolean isLoading);

    void onEvents(Player player, PlayerEvents events);

    void onPositionDiscontinuity(int reason);

    void onVideoSizeChanged(VideoSize videoSize);

    /**
     * Overload that adds the old and new positions to the reason-only form above.
     */
    void onPositionDiscontinuity(PositionInfo oldPosition, PositionInfo newPosition, int reason);

    void onRenderedFirstFrame();

    void onSurfaceSizeChanged(int width, int height);

    void onPlaybackStateChanged(int playbackState);

    void onTimelineChanged(Timeline timeline, int reason);

    void onIsLoadingChanged(boolean isLoading);

    void onMediaItemTransition(MediaItem mediaItem, int reason);

    void onPlayWhenReadyChanged(boolean playWhenReady, int reason);
}
