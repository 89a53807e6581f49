package unnamed;

import android.net.Uri;

import java.util.Objects;

/** Timeline with a single period. */
public final class SinglePeriodTimeline extends Timeline {

  /**
   * One uid shared by every instance. getIndexOfPeriod compares by identity, so only this exact
   * object maps to index 0.
   */
  public static final Object periodUid = new Object();
  public static final MediaItem DEFAULT_MEDIA_ITEM;

  static {
    // The tag-based constructors all build on this item, with its fixed media id and empty Uri.
    MediaItemBuilder builder = new MediaItemBuilder();
    builder.mediaId = "SinglePeriodTimeline";
    builder.uri = Uri.EMPTY;
    DEFAULT_MEDIA_ITEM = builder.build();
  }

  private static MediaItem mediaItemWithTag(Object tag) {
    // Copies the default item; only the tag differs.
    MediaItemBuilder builder = DEFAULT_MEDIA_ITEM.buildUpon();
    builder.tag = tag;
    return builder.build();
  }

  public final long presentationStartTimeMs;
  public final long windowStartTimeMs;
  public final long elapsedRealtimeEpochOffsetMs;
  public final long periodDurationUs;
  public final long windowDurationUs;
  public final long positionInFirstPeriodUs;
  public final long defaultPositionUs;
  public final boolean isSeekable;
  public final boolean isDynamic;
  public final boolean isLive;
  public final Object tag;
  public final MediaItem mediaItem;
  public final LiveConfiguration liveConfiguration;

  /** Creates a timeline that is not live, with the given media item and live configuration. */
  @Deprecated
  public SinglePeriodTimeline(
      long presentationStartTimeMs,
      long windowStartTimeMs,
      long elapsedRealtimeEpochOffsetMs,
      long periodDurationUs,
      long windowDurationUs,
      long windowPositionInPeriodUs,
      long windowDefaultStartPositionUs,
      boolean isSeekable,
      boolean isDynamic,
      Object manifest,
      MediaItem mediaItem,
      LiveConfiguration liveConfiguration) {
    // The timeline's isLive flag is always false through this constructor.
    this(
        presentationStartTimeMs,
        windowStartTimeMs,
        elapsedRealtimeEpochOffsetMs,
        periodDurationUs,
        windowDurationUs,
        windowPositionInPeriodUs,
        windowDefaultStartPositionUs,
        isSeekable,
        isDynamic,
        /* isLive= */ false,
        manifest,
        mediaItem,
        liveConfiguration);
  }

  /**
   * Creates a timeline whose media item is the default one with the given tag. If {@code isLive}
   * is set, the default media item's live configuration is used.
   */
  @Deprecated
  public SinglePeriodTimeline(
      long presentationStartTimeMs,
      long windowStartTimeMs,
      long elapsedRealtimeEpochOffsetMs,
      long periodDurationUs,
      long windowDurationUs,
      long windowPositionInPeriodUs,
      long windowDefaultStartPositionUs,
      boolean isSeekable,
      boolean isDynamic,
      boolean isLive,
      Object manifest,
      Object mediaItemTag) {
    // The isLive argument only decides whether the default item's live configuration is attached.
    // The timeline's own isLive flag is still passed as false.
    this(
        presentationStartTimeMs,
        windowStartTimeMs,
        elapsedRealtimeEpochOffsetMs,
        periodDurationUs,
        windowDurationUs,
        windowPositionInPeriodUs,
        windowDefaultStartPositionUs,
        isSeekable,
        isDynamic,
        /* isLive= */ false,
        manifest,
        mediaItemWithTag(mediaItemTag),
        isLive ? DEFAULT_MEDIA_ITEM.liveConfiguration : null);
  }

  /**
   * Creates a timeline with one period and one window.
   *
   * @param timeStartOfDownloadableContentMs Stored as the presentation start time in milliseconds.
   * @param timeStartOfContentFromEpochMs Stored as the window start time in milliseconds.
   * @param liveEdgeOffsetFromEpochMs Stored as the elapsed realtime epoch offset in milliseconds.
   * @param periodDurationUs The duration of the period in microseconds.
   * @param windowDurationUs The duration of the window in microseconds.
   * @param windowPositionInPeriodUs The position of the window in the period, in microseconds.
   * @param windowDefaultStartPositionUs The default start position of the window, in microseconds.
   * @param isSeekable Whether the window is seekable.
   * @param isDynamic Whether the window is dynamic.
   * @param isLive Whether the window is live.
   * @param tag A tag stored with the window.
   * @param mediaItem The media item of the window; must not be null.
   * @param liveConfiguration The live configuration of the window, or null.
   */
  public SinglePeriodTimeline(
      long timeStartOfDownloadableContentMs,
      long timeStartOfContentFromEpochMs,
      long liveEdgeOffsetFromEpochMs,
      long periodDurationUs,
      long windowDurationUs,
      long windowPositionInPeriodUs,
      long windowDefaultStartPositionUs,
      boolean isSeekable,
      boolean isDynamic,
      boolean isLive,
      Object tag,
      MediaItem mediaItem,
      LiveConfiguration liveConfiguration) {
    this.presentationStartTimeMs = timeStartOfDownloadableContentMs;
    this.windowStartTimeMs = timeStartOfContentFromEpochMs;
    this.elapsedRealtimeEpochOffsetMs = liveEdgeOffsetFromEpochMs;
    this.periodDurationUs = periodDurationUs;
    this.windowDurationUs = windowDurationUs;
    this.positionInFirstPeriodUs = windowPositionInPeriodUs;
    this.defaultPositionUs = windowDefaultStartPositionUs;
    this.isSeekable = isSeekable;
    this.isDynamic = isDynamic;
    this.isLive = isLive;
    this.tag = tag;
    // A null media item fails here, at construction, not on a later read.
    this.mediaItem = Objects.requireNonNull(mediaItem);
    this.liveConfiguration = liveConfiguration;
  }

  /** Creates a timeline with unset start times and the given durations and positions. */
  @Deprecated
  public SinglePeriodTimeline(
      long periodDurationUs,
      long windowDurationUs,
      long windowPositionInPeriodUs,
      long windowDefaultStartPositionUs,
      boolean isSeekable,
      boolean isDynamic,
      boolean isLive,
      Object manifest,
      Object mediaItemTag) {
    // The three start times are left unset, using the same marker value that
    // getWindowWithDefaultPosition checks for.
    this(
        -9223372036854775807L,
        -9223372036854775807L,
        -9223372036854775807L,
        periodDurationUs,
        windowDurationUs,
        windowPositionInPeriodUs,
        windowDefaultStartPositionUs,
        isSeekable,
        isDynamic,
        isLive,
        manifest,
        mediaItemTag);
  }

  /** Creates a timeline with unset start times and the given durations, positions and media item. */
  public SinglePeriodTimeline(
      long periodDurationUs,
      long windowDurationUs,
      long windowPositionInPeriodUs,
      long windowDefaultStartPositionUs,
      boolean isSeekable,
      boolean isDynamic,
      boolean isLive,
      Object manifest,
      MediaItem mediaItem) {
    // The live configuration comes from the given media item, and only when isLive is set. The
    // isLive flag itself is passed as false.
    this(
        -9223372036854775807L,
        -9223372036854775807L,
        -9223372036854775807L,
        periodDurationUs,
        windowDurationUs,
        windowPositionInPeriodUs,
        windowDefaultStartPositionUs,
        isSeekable,
        isDynamic,
        /* isLive= */ false,
        manifest,
        mediaItem,
        isLive ? mediaItem.liveConfiguration : null);
  }

  /**
   * Creates a timeline whose period and window both have the given duration.
   *
   * @param durationUs The duration of the period and the window in microseconds.
   * @param isSeekable Whether seeking is supported within the window.
   * @param isDynamic Whether the window may change when the timeline is updated.
   * @param isLive Whether the window is live.
   * @param manifest The manifest.
   * @param mediaItemTag A tag for the default media item.
   */
  @Deprecated
  public SinglePeriodTimeline(
      long durationUs,
      boolean isSeekable,
      boolean isDynamic,
      boolean isLive,
      Object manifest,
      Object mediaItemTag) {
    // Period and window share one duration, and the window starts at the beginning of the period.
    this(
        -9223372036854775807L,
        -9223372036854775807L,
        -9223372036854775807L,
        /* periodDurationUs= */ durationUs,
        /* windowDurationUs= */ durationUs,
        /* windowPositionInPeriodUs= */ 0L,
        /* windowDefaultStartPositionUs= */ 0L,
        /* isSeekable= */ isSeekable,
        /* isDynamic= */ isDynamic,
        /* isLive= */ false,
        /* manifest= */ manifest,
        mediaItemWithTag(mediaItemTag),
        isLive ? DEFAULT_MEDIA_ITEM.liveConfiguration : null);
  }

  /**
   * Creates a timeline whose period and window both have the given duration.
   *
   * @param durationUs The duration of the period and the window in microseconds.
   * @param isSeekable Whether seeking is supported within the window.
   * @param isDynamic Whether the window may change when the timeline is updated.
   * @param isLive Whether the window is live.
   * @param manifest The manifest.
   * @param mediaItem The media item of the timeline's period.
   */
  public SinglePeriodTimeline(
      long durationUs,
      boolean isSeekable,
      boolean isDynamic,
      boolean isLive,
      Object manifest,
      MediaItem mediaItem) {
    // Same layout as above, but the given media item is used and the live configuration is taken
    // from it.
    this(
        -9223372036854775807L,
        -9223372036854775807L,
        -9223372036854775807L,
        /* periodDurationUs= */ durationUs,
        /* windowDurationUs= */ durationUs,
        /* windowPositionInPeriodUs= */ 0L,
        /* windowDefaultStartPositionUs= */ 0L,
        /* isSeekable= */ isSeekable,
        /* isDynamic= */ isDynamic,
        /* isLive= */ false,
        /* manifest= */ manifest,
        mediaItem,
        isLive ? mediaItem.liveConfiguration : null);
  }

  @Override
  public final int getWindowCount() {
    // There is always exactly one window and one period, so index 0 is the only valid index.
    return 1;
  }

  @Override
  public final int getPeriodCount() {
    return 1;
  }

  @Override
  public final TimelineWindow getWindowWithDefaultPosition(
      int windowIndex, TimelineWindow window, long defaultPositionProjectionUs) {
    // Any index other than 0 fails the check.
    Assertions.checkIndex(windowIndex, 1);
    long defaultPositionUs = this.defaultPositionUs;
    // Only dynamic, non-live windows project the default position forward. A zero projection keeps
    // the stored value.
    if (isDynamic && !this.isLive && defaultPositionProjectionUs != 0) {
      // -9223372036854775807L marks an unset time.
      if (this.windowDurationUs == -9223372036854775807L) {
        defaultPositionUs = -9223372036854775807L;
      } else {
        // A default of 5000000 plus a projection of 3000000 gives 8000000. In a 6000000 window
        // that is past the end, so the position becomes unset.
        defaultPositionUs += defaultPositionProjectionUs;
        if (defaultPositionUs > this.windowDurationUs) {
          defaultPositionUs = -9223372036854775807L;
        }
      }
    }
    window.set(
            mediaItem,
            tag,
            presentationStartTimeMs,
            windowStartTimeMs,
            elapsedRealtimeEpochOffsetMs,
            isSeekable,
            /* isDynamic= */ isDynamic,
            liveConfiguration,
            defaultPositionUs,
            windowDurationUs,
            positionInFirstPeriodUs);
    return window;
  }

  @Override
  public final Period2 getPeriod(int periodIndex, Period2 period, boolean setIds) {
    Assertions.checkIndex(periodIndex, 1);
    // The shared uid is reported only when ids are requested.
    Object uid = setIds ? periodUid : null;
    // The period's offset within the window is the negated window position: a window starting
    // 2000000 us into the period gives -2000000.
    period.set(null, uid, 0, periodDurationUs, -positionInFirstPeriodUs,
            AdPlaybackState.NONE, false);
    return period;
  }

  @Override
  public final int getIndexOfPeriod(Object uid) {
    // Compared by identity, so an equal but distinct object gives -1.
    return periodUid == uid ? 0 : -1;
  }

  @Override
  public final Object getUidOfPeriod(int periodIndex) {
    Assertions.checkIndex(periodIndex, 1);
    return periodUid;
  }
}
