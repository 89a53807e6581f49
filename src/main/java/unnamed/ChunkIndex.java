/*
 * Maps between media times and byte offsets for a stream split into segments, using two parallel
 * arrays in which timesUs[i] belongs to the segment at offsets[i]. Each lookup runs a floor binary
 * search over one array and reads the same index from the other, so both arrays must have the same
 * length and ascending order. Duration, segment count and offset limit are stored exactly as
 * passed in.
 */
package unnamed;

public final class ChunkIndex implements SeekMap {

    public final int segmentCount;
    public final long[] offsets;
    public final long[] timesUs;

    public final long durationUs;
    public final long offsetLimit;

    public ChunkIndex(
            long[] timesUs, long[] offsets, long offsetLimit, long durationUs, int segmentCount) {
        this.timesUs = timesUs;
        this.offsets = offsets;
        this.offsetLimit = offsetLimit;
        this.durationUs = durationUs;
        this.segmentCount = segmentCount;
    }

    @Override
    public final boolean isSeekable() {
        return true;
    }

    @Override
    public final long getTimeUs(long offset) {
        // The index found in offsets is used directly in timesUs, so a mismatch in array lengths
        // would read the wrong segment or throw.
        int i = AppInfo.binarySearchFloor(offsets, offset, true);
        return timesUs[i];
    }

    @Override
    public final long getDurationUs() {
        return durationUs;
    }

    @Override
    public final SeekPoints getSeekPoints(long timeUs) {
        int i = AppInfo.binarySearchFloor(timesUs, timeUs, true);
        SeekPoint earlierSeekPoint = new SeekPoint(timesUs[i], offsets[i]);
        // One point is returned when the found time already reaches the request or no later entry
        // exists; otherwise the next entry is added, e.g. times {0, 5000} with a search giving
        // index 0 for 2000 yield points at 0 and 5000.
        if (earlierSeekPoint.timeUs >= timeUs || i == timesUs.length - 1) {
            return new SeekPoints(earlierSeekPoint);
        } else {
            SeekPoint laterSeekPoint = new SeekPoint(timesUs[i + 1], offsets[i + 1]);
            return new SeekPoints(earlierSeekPoint, laterSeekPoint);
        }
    }

    @Override
    public final int getSegmentCount() {
        return segmentCount;
    }

    @Override
    public final long getOffsetLimit() {
        return offsetLimit;
    }
}
