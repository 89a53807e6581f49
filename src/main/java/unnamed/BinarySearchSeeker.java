package unnamed;

import java.io.IOException;
import kotlin.jvm.internal.Intrinsics;

/**
 * Performs seeks using a binary search within a stream, with an underlying {@link TimestampSeeker}
 * performing fine-grained seeking within the found range.
 */
public abstract class BinarySearchSeeker {

  /** Maximum bytes that can be read via a single skip request. */
  private static final int MAX_SKIP_BYTES = 256 * 1024;

  public final SegmentSeekMap segmentSeekMap;

  public final TimestampSeeker timestampSeeker;
  public final int minimumSearchBytes;

  /** State of the running search, or null if no search is in progress. */
  public SeekState seekState;

  /**
   * @param timestampSeeker The {@link TimestampSeeker} used to find the target timestamp within
   *     the located segment.
   * @param minimumSearchRange The minimum range of bytes in which to search when seeking in the
   *     input.
   */
  public BinarySearchSeeker(
      MapContinuation mapContinuation,
      TimestampSeeker timestampSeeker,
      long durationUs,
      long endPosition,
      long startTimeUs,
      long endTimeUs,
      long totalLength,
      int minimumSearchRange) {
    this.timestampSeeker = timestampSeeker;
    this.minimumSearchBytes = minimumSearchRange;
    segmentSeekMap = new SegmentSeekMap(mapContinuation, durationUs,
                    /* startPosition= */ 0L,
                    endPosition,
                    startTimeUs,
                    endTimeUs,
                    totalLength);
  }

  /**
   * Ensures subsequent positions are found via a search for the given {@code timeUs}.
   *
   * @param timeUs The seek position in microseconds.
   */
  public final void startSeek(long timeUs) {
    // Repeating the same target keeps the progress of the running search. A new target restarts
    // with bounds covering the whole segment.
    if (seekState == null || seekState.seekTimeUs != timeUs) {
      seekState =
          new SeekState(
              timeUs,
              segmentSeekMap.mapContinuation.estimatePosition(timeUs),
              segmentSeekMap.startPosition,
              segmentSeekMap.endPosition,
              segmentSeekMap.startTimeUs,
              segmentSeekMap.endTimeUs,
              segmentSeekMap.totalLength);
    }
  }

  /**
   * Searches for the seek position.
   *
   * @param input The {@link ExtractorInput} to search.
   * @param seekPositionHolder If 1 is returned, this holder is updated to hold the position to
   *     seek to.
   * @return 0 if reading can continue at the current position, 1 if a seek is needed.
   * @throws IOException If an error occurs reading from the input.
   */
  public final int searchForSeekTarget(ExtractorInput input, PositionHolder seekPositionHolder) throws IOException {
    long nextSearchInputPosition;
    SeekState searchState;
    while (true) {
      searchState = seekState;
      Assertions.checkNotNull(searchState);
      long lowerBoundOffset = searchState.lowerBoundOffset;
      long upperBoundOffset = searchState.upperBoundOffset;
      nextSearchInputPosition = searchState.nextSearchInputPosition;
      // Once the byte range is no wider than minimumSearchBytes, the search ends at the lower
      // bound. The state is cleared so the next startSeek starts fresh.
      if (upperBoundOffset - lowerBoundOffset <= minimumSearchBytes) {
        this.seekState = null;
        timestampSeeker.reset();
        return resolveSeekPosition(input, lowerBoundOffset, seekPositionHolder);
      }

      // Only forward gaps of up to MAX_SKIP_BYTES are skipped in place. A backward or longer gap
      // returns 1 so the caller performs a real seek. The state is kept, so the next call resumes
      // from there.
      long nextBytesToRead = nextSearchInputPosition - input.getPosition();
      if (nextBytesToRead < 0 || nextBytesToRead > MAX_SKIP_BYTES) {
        return resolveSeekPosition(input, nextSearchInputPosition, seekPositionHolder);
      }
      input.advance((int) nextBytesToRead);
      // Peeking must start again from the new read position.
      input.resetPeekPosition();
      // The status says where the target lies relative to what was found: -3 stops here, -2 means
      // after it, -1 means before it, 0 means this is the position.
      SolarCalculator solarCalculator = timestampSeeker.searchForTimestamp(input, searchState.targetTimePosition);
      int bound = solarCalculator.status;
      long timestampSeekTimeUs = solarCalculator.sunriseMillis;
      long timestampSeekPosition = solarCalculator.sunsetMillis;
      // Ends the search at the position this pass started reading from.
      if (bound == -3) {
        break;
      } else if (bound != -2) {
        if (bound != -1) {
          if (bound != 0) {
            // Any status other than -3, -2, -1 or 0 is rejected.
            Intrinsics.throwIllegalState("Invalid case");
            return 0;
          }
          // Skipping in place when the result is within reach lets resolveSeekPosition return 0,
          // so no seek is needed.
          long bytesToSkip = timestampSeekPosition - input.getPosition();
          if (bytesToSkip >= 0 && bytesToSkip <= MAX_SKIP_BYTES) {
            input.advance((int) bytesToSkip);
          }
          this.seekState = null;
          timestampSeeker.reset();
          return resolveSeekPosition(input, timestampSeekPosition, seekPositionHolder);
        }
        // The found timestamp lies after the target, so it becomes the new upper bound. The next
        // read position is interpolated inside the narrowed range.
        searchState.ceilingTimeUs = timestampSeekTimeUs;
        searchState.upperBoundOffset = timestampSeekPosition;
        searchState.nextSearchInputPosition = SeekState.interpolatePosition(
                searchState.targetTimePosition,
                searchState.floorTimeUs,
                timestampSeekTimeUs,
                searchState.lowerBoundOffset,
                timestampSeekPosition,
                searchState.totalBytes);
      } else {
        // The found timestamp lies before the target, so it becomes the new lower bound.
        searchState.floorTimeUs = timestampSeekTimeUs;
        searchState.lowerBoundOffset = timestampSeekPosition;
        searchState.nextSearchInputPosition = SeekState.interpolatePosition(
                searchState.targetTimePosition,
                timestampSeekTimeUs,
                searchState.ceilingTimeUs,
                timestampSeekPosition,
                searchState.upperBoundOffset,
                searchState.totalBytes);
      }
    }
    // Both exits from the loop clear the state and reset the timestamp seeker before the position
    // is resolved.
    this.seekState = null;
    timestampSeeker.reset();
    return resolveSeekPosition(input, nextSearchInputPosition, seekPositionHolder);
  }

  /**
   * Returns 0 if the input is already at the given position, otherwise stores the position in the
   * holder and returns 1.
   */
  public static int resolveSeekPosition(ExtractorInput input, long resultValue, PositionHolder positionHolder) {
    // The holder is written only when a seek is required.
    if (resultValue == input.getPosition()) {
      return 0x00;
    }

    positionHolder.position = resultValue;
    return 0x01;
  }
}
