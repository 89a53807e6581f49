/*
 * Mutable holder for one timeline window. The constructor seeds the placeholder id and an empty
 * media item, and set overwrites every field in one call, so one instance can be refilled for
 * successive windows. equals and hashCode cover every field except manifest.
 */
package unnamed;

import android.net.Uri;

/**
 * Holds the data of one window of a timeline.
 */
public final class TimelineWindow {

  /**
   * A bare Object with identity equality, so no value other than this instance can equal the
   * placeholder id.
   */
  public static final Object PLACEHOLDER_ID = new Object();
  public static final MediaItem EMPTY_TIMELINE;

  static {
    // Built once with a fixed media id and Uri.EMPTY, then shared by new windows and by any set
    // call given a null timeline.
    MediaItemBuilder builder = new MediaItemBuilder();
    builder.mediaId = "androidx.media3.common.Timeline";
    builder.uri = Uri.EMPTY;
    EMPTY_TIMELINE = builder.build();
    IntArrays.of(1, 2, 3, 4, 5);
    IntArrays.of(6, 7, 8, 9, 10);
    CommonUtil.intToKey(11);
    CommonUtil.intToKey(12);
    CommonUtil.intToKey(13);
  }

  public Object windowId;

  /** The enclosing {@link MediaItem}. */
  public MediaItem timeline;

  public Object uid;

  /** Taken from the source of the enclosing {@link MediaItem}, or null if it has none. */
  public Object manifest;

  public long presentationStartTimeMs;

  public long windowStartTimeMs;

  public long elapsedRealtimeMs;

  public boolean isSeekable;

  public boolean isDynamic;

  /** The live configuration, or {@code null} if there is none. */
  public LiveConfiguration liveConfiguration;

  public boolean isPlaceholder;

  public long defaultPositionUs;

  public long durationUs;

  public int firstPeriodIndex;

  public int lastPeriodIndex;

  public long positionInFirstPeriodUs;

  /** Creates a window with the placeholder id and the empty timeline. */
  public TimelineWindow() {
    windowId = PLACEHOLDER_ID;
    timeline = EMPTY_TIMELINE;
  }

  /**
   * Sets the data held by this window. The id is reset to the placeholder id and both period
   * indices to 0.
   */
  public final void set(
      MediaItem timeline,
      Object uid,
      long presentationStartTimeMs,
      long windowStartTimeMs,
      long elapsedRealtimeMs,
      boolean isSeekable,
      boolean isDynamic,
      LiveConfiguration liveConfiguration,
      long defaultPositionUs,
      long durationUs,
      long positionInFirstPeriodUs) {
    this.windowId = PLACEHOLDER_ID;
    // A null timeline falls back to EMPTY_TIMELINE, so right after set the timeline field is
    // non-null and hashCode can call timeline.hashCode() without a null check.
    this.timeline = timeline != null ? timeline : EMPTY_TIMELINE;
    // The tag is read only when both the item and its source are non-null. A null timeline gives a
    // null manifest even though the timeline field itself becomes EMPTY_TIMELINE.
    this.manifest = (timeline != null && timeline.source != null) ? timeline.source.tag : null;
    this.uid = uid;
    this.presentationStartTimeMs = presentationStartTimeMs;
    this.windowStartTimeMs = windowStartTimeMs;
    this.elapsedRealtimeMs = elapsedRealtimeMs;
    this.isSeekable = isSeekable;
    this.isDynamic = isDynamic;
    this.liveConfiguration = liveConfiguration;
    this.defaultPositionUs = defaultPositionUs;
    this.durationUs = durationUs;
    this.firstPeriodIndex = 0;
    this.lastPeriodIndex = 0;
    this.positionInFirstPeriodUs = positionInFirstPeriodUs;
    // set always marks the window as real data, clearing any earlier placeholder flag.
    isPlaceholder = false;
  }

  /** Returns whether the window has a non-null {@link LiveConfiguration}. */
  public final boolean hasLiveConfiguration() {
    return liveConfiguration != null;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    // Null and instances of any other class are never equal to this window.
    if (obj == null || !TimelineWindow.class.equals(obj.getClass())) {
      return false;
    }

    TimelineWindow that = (TimelineWindow) obj;
    // Comparison covers every field except manifest, matching hashCode, so two windows that differ
    // only in manifest are equal and hash alike.
    return CommonUtil.areEqual(windowId, that.windowId)
        && CommonUtil.areEqual(timeline, that.timeline)
        && CommonUtil.areEqual(uid, that.uid)
        && CommonUtil.areEqual(liveConfiguration, that.liveConfiguration)
        && presentationStartTimeMs == that.presentationStartTimeMs
        && windowStartTimeMs == that.windowStartTimeMs
        && elapsedRealtimeMs == that.elapsedRealtimeMs
        && isSeekable == that.isSeekable
        && isDynamic == that.isDynamic
        && isPlaceholder == that.isPlaceholder
        && defaultPositionUs == that.defaultPositionUs
        && durationUs == that.durationUs
        && firstPeriodIndex == that.firstPeriodIndex
        && lastPeriodIndex == that.lastPeriodIndex
        && positionInFirstPeriodUs == that.positionInFirstPeriodUs;
  }

  @Override
  public final int hashCode() {
    int result = 7;
    // windowId and timeline are hashed without null checks, relying on the constructor and set
    // keeping them non-null. uid and liveConfiguration may be null and then contribute 0.
    result = 31 * result + windowId.hashCode();
    result = 31 * result + timeline.hashCode();
    result = 31 * result + (uid == null ? 0 : uid.hashCode());
    result = 31 * result + (liveConfiguration == null ? 0 : liveConfiguration.hashCode());
    // Each long folds its high 32 bits into its low 32 bits with XOR, as Long.hashCode does; for
    // example, (1L << 32) | 1 contributes 0.
    result = 31 * result + (int) (presentationStartTimeMs ^ (presentationStartTimeMs >>> 32));
    result = 31 * result + (int) (windowStartTimeMs ^ (windowStartTimeMs >>> 32));
    result = 31 * result + (int) (elapsedRealtimeMs ^ (elapsedRealtimeMs >>> 32));
    result = 31 * result + (isSeekable ? 1 : 0);
    result = 31 * result + (isDynamic ? 1 : 0);
    result = 31 * result + (isPlaceholder ? 1 : 0);
    result = 31 * result + (int) (defaultPositionUs ^ (defaultPositionUs >>> 32));
    result = 31 * result + (int) (durationUs ^ (durationUs >>> 32));
    result = 31 * result + firstPeriodIndex;
    result = 31 * result + lastPeriodIndex;
    result = 31 * result + (int) (positionInFirstPeriodUs ^ (positionInFirstPeriodUs >>> 32));
    return result;
  }
}
