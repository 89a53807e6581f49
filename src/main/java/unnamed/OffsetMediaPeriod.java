/*
 * Shifts every position that passes through a wrapped media period by a fixed offsetUs: calls
 * going into source subtract it, and times coming back add it. With offsetUs 1,000,000, a seek to
 * 1,500,000 reaches source as 500,000, and its answer of 500,000 returns as 1,500,000. Sample
 * streams are wrapped in OffsetSampleStream, so buffer timestamps read from them get the same
 * shift. Source callbacks are re-sent to the stored callback with this wrapper as the period, so
 * prepare must run before they arrive.
 */
package unnamed;

import androidx.media3.decoder.DecoderInputBuffer;

public final class OffsetMediaPeriod
    implements MediaPeriodHandle, ListenerCallback {
  public final long offsetUs;
  public final MediaPeriodHandle source;
  /**
   * Set in prepare; onEvent and onError throw a NullPointerException through getClass if it is
   * still null.
   */
  public ListenerCallback callback;

  public OffsetMediaPeriod(final MediaPeriodHandle mediaPeriod, final long offsetUs) {
    this.source = mediaPeriod;
    this.offsetUs = offsetUs;
  }

  @Override
  public final void onEvent(final MediaPeriodHandle mediaPeriod) {
    final ListenerCallback callback = this.callback;
    callback.getClass();
    // Reports this wrapper, not source, so the listener hears about the period it prepared.
    callback.onEvent(this);
  }

  @Override
  public final long selectTracks(
      final TextContent[] trackSelections,
      final boolean[] mayRetainStreamFlags,
      final SequenceableLoaderStream[] streams,
      final boolean[] streamResetFlags,
      final long positionUs) {
    // Unwraps the caller's OffsetSampleStream slots so that source works on its own streams; an
    // empty slot stays null.
    final SequenceableLoaderStream[] innerStreams =
        new SequenceableLoaderStream[streams.length];
    int index = 0;

    for (int length = streams.length; index < length; ++index) {
      final OffsetSampleStream sampleStream = (OffsetSampleStream) streams[index];
      innerStreams[index] = sampleStream != null ? sampleStream.sampleStream : null;
    }

    final long dataSpecOffset = this.offsetUs;
    final MediaPeriodHandle mediaPeriodHandle = this.source;
    index = 0;
    // The next loop reads innerStreams after this call, so any entry that source sets or clears
    // there is carried into streams.
    final long trackBytes =
        mediaPeriodHandle.selectTracks(
            trackSelections,
            mayRetainStreamFlags,
            innerStreams,
            streamResetFlags,
            positionUs - dataSpecOffset);

    for (int length = streams.length; index < length; ++index) {
      final SequenceableLoaderStream innerStream = innerStreams[index];
      if (innerStream == null) {
        streams[index] = null;
      } else {
        final SequenceableLoaderStream loaderStream = streams[index];
        // An existing wrapper around the same inner stream is kept; a new or changed inner stream
        // gets a fresh wrapper with the current offset.
        if (loaderStream == null ||
            ((OffsetSampleStream) loaderStream).sampleStream != innerStream) {
          streams[index] = new OffsetSampleStream(innerStream, dataSpecOffset);
        }
      }
    }

    // The position that source returns is in its own timeline and is moved back by adding the
    // offset.
    return trackBytes + dataSpecOffset;
  }

  @Override
  public final long getBufferedPositionUs() {
    final long bufferedPositionUs = this.source.getBufferedPositionUs();
    // Long.MIN_VALUE is a sentinel and is returned unchanged, since adding the offset would turn
    // it into an ordinary-looking position.
    if (bufferedPositionUs == Long.MIN_VALUE) {
      return Long.MIN_VALUE;
    } else {
      return bufferedPositionUs + this.offsetUs;
    }
  }

  @Override
  public final long adjustSeekPosition(final long positionUs, final ByteRange seekParameters) {
    final long offset = this.offsetUs;
    return this.source.adjustSeekPosition(positionUs - offset, seekParameters) + offset;
  }

  @Override
  public final void onError(final hn3 source) {
    final var callback = this.callback;
    callback.getClass();
    callback.onError(this);
  }

  @Override
  public final void maybeThrowError() {
    this.source.maybeThrowError();
  }

  @Override
  public final long seekToPosition(final long positionUs) {
    final long timeUs = this.offsetUs;
    final MediaPeriodHandle source = this.source;
    return source.seekToPosition(positionUs - timeUs) + timeUs;
  }

  @Override
  public final void discardBuffer(final long positionUs) {
    final long timeUs = this.offsetUs;
    this.source.discardBuffer(positionUs - timeUs);
  }

  @Override
  public final boolean isLoading() {
    return this.source.isLoading();
  }

  @Override
  public final long getBufferedPosition() {
    final long bufferedPositionUs =
        this.source.getBufferedPosition();
    // This sentinel is likewise passed through unchanged instead of being offset.
    return bufferedPositionUs == -9223372036854775807L ? -9223372036854775807L :
        bufferedPositionUs + this.offsetUs;
  }

  @Override
  public final void prepare(final ListenerCallback callback, final long positionUs) {
    this.callback = callback;
    final MediaPeriodHandle source = this.source;
    // Source gets this wrapper as its listener, so its events pass through onEvent and onError
    // before reaching callback.
    source.prepare(this, positionUs - this.offsetUs);
  }

  @Override
  public final r84 getTrackGroups() {
    return this.source.getTrackGroups();
  }

  @Override
  public final boolean continueLoading(final ub2 loadingInfo) {
    // Only the playback position needs shifting; the speed and last rebuffer time are copied into
    // the new loading info as they are.
    final var builder = new LoadingInfoBuilder(0);
    final long positionUs = loadingInfo.a;
    builder.playbackSpeed = loadingInfo.b;
    builder.lastRebufferRealtimeMs = loadingInfo.c;
    builder.playbackPositionUs = positionUs - this.offsetUs;
    final ub2 loadingInfo2 = new ub2(builder);
    return this.source.continueLoading(loadingInfo2);
  }

  @Override
  public final long getNextLoadPositionUs() {
    final long nextLoadPositionUs = this.source.getNextLoadPositionUs();
    if (nextLoadPositionUs == Long.MIN_VALUE) {
      return Long.MIN_VALUE;
    } else {
      return nextLoadPositionUs + this.offsetUs;
    }
  }

  @Override
  public final void reevaluateBuffer(final long positionUs) {
    this.source.reevaluateBuffer(positionUs - this.offsetUs);
  }

  /**
   * Wraps one inner sample stream of source, shifting skip targets into source's timeline and read
   * timestamps back out.
   */
  public static final class OffsetSampleStream implements SequenceableLoaderStream {
    public final SequenceableLoaderStream sampleStream;
    public final long offsetUs;

    public OffsetSampleStream(final SequenceableLoaderStream sampleStream, final long offsetUs) {
      this.sampleStream = sampleStream;
      this.offsetUs = offsetUs;
    }

    @Override
    public final void maybeThrowError() {
      this.sampleStream.maybeThrowError();
    }

    @Override
    public final int skipData(final long timeUs) {
      final long offsetUs = this.offsetUs;
      return this.sampleStream.skipData(timeUs - offsetUs);
    }

    @Override
    public final int readData(
        final PlaybackHolder playbackHolder,
        final DecoderInputBuffer decoderInputBuffer,
        final int readFlags) {
      final int readDataResult =
          this.sampleStream.readData(playbackHolder, decoderInputBuffer, readFlags);
      // Only a -4 result has the buffer's timeUs moved by offsetUs; any other result leaves the
      // buffer as it was read.
      if (readDataResult == -4) {
        decoderInputBuffer.timeUs =
            decoderInputBuffer.timeUs + this.offsetUs;
      }

      return readDataResult;
    }

    @Override
    public final boolean isReady() {
      return this.sampleStream.isReady();
    }
  }
}
