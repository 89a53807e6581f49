/*
 * Wraps a media period that may not exist yet: it keeps the key, allocator and start position, and
 * creates the inner period only when a media source has been set and createPeriod runs. prepare
 * may come before or after createPeriod, and whichever runs second starts preparing the inner
 * period with this wrapper as its callback, so events are passed upward with the wrapper as their
 * source. A stored seek position replaces the start position at creation and at the first track
 * selection. When adLoadHolder is set, a load error is reported once as an ad load error and
 * posted as a task instead of being rethrown.
 */
package unnamed;

import android.os.SystemClock;

import androidx.media3.exoplayer.source.ads.AdsMediaSource;

import java.io.IOException;

public final class AdMediaPeriod implements MediaPeriodHandle, ListenerCallback {
  public final MediaPeriodKey id;
  public final Allocator allocator;
  public final long startPositionUs;
  public MediaSource mediaSource;
  public MediaPeriodHandle mediaPeriod;
  public ListenerCallback callback;
  /**
   * Holds -9223372036854775807 as the unset marker until a seek position is stored, and every read
   * compares against that exact constant.
   */
  public long pendingSeekUs;
  public AdsMediaSource.b adLoadHolder;

  /**
   * Set on the first ad load failure, so later calls to maybeThrowError swallow the error without
   * dispatching it again.
   */
  public boolean adLoadErrorHandled;

  public AdMediaPeriod(MediaPeriodKey id, Allocator allocator, long startPositionUs) {
    this.id = id;
    this.allocator = allocator;
    this.startPositionUs = startPositionUs;
    pendingSeekUs = -9223372036854775807L;
  }

  public void setMediaSource(MediaSource mediaSource) {
    // A source can be attached only once; a second call fails this state check.
    Assertions.checkState(this.mediaSource == null);
    this.mediaSource = mediaSource;
  }

  public void createPeriod(MediaPeriodKey mediaPeriodKey) {
    long startPositionUs =
        pendingSeekUs != -9223372036854775807L ? pendingSeekUs : this.startPositionUs;
    this.mediaPeriod = mediaSource.createPeriod(mediaPeriodKey, allocator, startPositionUs);
    // If prepare has already run, the new period is prepared at once; otherwise prepare does it
    // when it arrives.
    if (callback != null) {
      mediaPeriod.prepare(this, startPositionUs);
    }
  }

  /**
   * Does nothing before createPeriod has run.
   */
  public void releasePeriod() {
    if (mediaPeriod != null) {
      mediaSource.releasePeriod(mediaPeriod);
    }
  }

  @Override
  public void prepare(ListenerCallback ListenerCallback, long positionUs) {
    callback = ListenerCallback;
    if (mediaPeriod != null) {
      mediaPeriod.prepare(this, pendingSeekUs != -9223372036854775807L ? pendingSeekUs : startPositionUs);
    }
  }

  @Override
  public void maybeThrowError() throws IOException {
    // Both times in the load data below are the unset time converted to milliseconds.
    long timeUnsetMs = PlaybackUtil.usToMs(-9223372036854775807L);
    try {
      if (mediaPeriod != null) {
        mediaPeriod.maybeThrowError();
      } else if (mediaSource != null) {
        mediaSource.maybeThrowSourceError();
      }
    } catch (IOException e) {
      // Without an ad holder, this is an ordinary error and is rethrown unchanged.
      if (adLoadHolder == null) {
        throw e;
      }

      // An ad load failure is reported once instead of being rethrown.
      if (!adLoadErrorHandled) {
        adLoadErrorHandled = true;
        AdsMediaSource adsMediaSource = adLoadHolder.this$0;

        // The error is dispatched with a fresh id from the shared counter, the ad's URI and the
        // current elapsed realtime.
        new MediaSourceEventDispatcher(
                adsMediaSource.c.listeners,
                0,
                id)
            .dispatchLoadError(
                new LoadEventInfo(
                    LoadEventInfo.idCounter.getAndIncrement(),
                    new DataSpec(adLoadHolder.a.spec.uri),
                    SystemClock.elapsedRealtime()),
                new MediaLoadData(
                    6,
                    -1,
                    null,
                    0,
                    null,
                    timeUnsetMs,
                    timeUnsetMs),
                new AdsMediaSource.AdLoadException(e),
                true);

        // The same failure is also posted as an AdPrepareTask that carries the exception.
        adsMediaSource.o.post(
            new AdPrepareTask(adLoadHolder, id, e));
      }
    }
  }

  @Override
  public TrackGroupArray getTrackGroups() {
    // Methods that use mediaPeriod without a null check assume createPeriod has already run.
    return mediaPeriod.getTrackGroups();
  }

  @Override
  public long selectTracks(
      TrackSelection[] trackSelections,
      boolean[] mayRetainStreamFlags,
      SampleStream[] streams,
      boolean[] streamResetFlags,
      long positionUs) {
    // The stored position is used only when the caller asks for the original start, e.g. start 0,
    // pending 5000000 and positionUs 0 gives 5000000; it is cleared after this one use.
    long adjustedPositionUs =
        pendingSeekUs != -9223372036854775807L && positionUs == startPositionUs
            ? pendingSeekUs
            : positionUs;
    pendingSeekUs = -9223372036854775807L;
    return mediaPeriod.selectTracks(
        trackSelections, mayRetainStreamFlags, streams, streamResetFlags, adjustedPositionUs);
  }

  @Override
  public void discardBuffer(long positionUs) {
    mediaPeriod.discardBuffer(positionUs);
  }

  @Override
  public long readDiscontinuity() {
    return mediaPeriod.readDiscontinuity();
  }

  @Override
  public long getBufferedPositionUs() {
    return mediaPeriod.getBufferedPositionUs();
  }

  @Override
  public long getNextLoadPositionUs() {
    return mediaPeriod
        .getNextLoadPositionUs();
  }

  @Override
  public long seekToPosition(long positionUs) {
    return mediaPeriod.seekToPosition(positionUs);
  }

  @Override
  public long adjustSeekPosition(long positionUs, ByteRange byteRange) {
    return mediaPeriod
        .adjustSeekPosition(positionUs, byteRange);
  }

  @Override
  public boolean continueLoading(LoadingInfo loadingInfo) {
    // Before the inner period exists, these report that nothing is loading instead of failing.
    return mediaPeriod != null && mediaPeriod.continueLoading(loadingInfo);
  }

  @Override
  public boolean isLoading() {
    return mediaPeriod != null && mediaPeriod.isLoading();
  }

  @Override
  public void reevaluateBuffer(long positionUs) {
    mediaPeriod
        .reevaluateBuffer(positionUs);
  }

  /**
   * Forwards the event to the outer callback with the wrapper as its source, then posts an
   * AdPrepareTask without an error when an ad holder is set.
   */
  @Override
  public void onEvent(MediaPeriodHandle source) {
    callback.onEvent(this);
    if (adLoadHolder != null) {
      adLoadHolder.this$0.o.post(
          new AdPrepareTask(adLoadHolder, id));
    }
  }

  @Override
  public void onError(BufferedLoader source) {
    callback.onError(this);
  }
}
