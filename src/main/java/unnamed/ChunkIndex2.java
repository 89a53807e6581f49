/*
 * Seek map over parallel arrays of chunk sizes, byte offsets, start times and durations, indexed
 * together. Total duration is the last chunk's start plus its length. getSeekPoints returns the
 * chunk found by searching the start times. When the target falls after that chunk's start and
 * another chunk follows, it adds the next chunk as a second point.
 */
package unnamed;

import java.util.Arrays;

public final class ChunkIndex2 implements SeekMap2 {
    public final int length;
    public final int[] sizes;
    public final long[] offsets;
    public final long[] timesUs;
    public final long[] durationsUs;
    public final long durationUs;

    public ChunkIndex2(int[] sizes, long[] offsets, long[] durationsUs, long[] timesUs) {
        this.sizes = sizes;
        this.offsets = offsets;
        this.durationsUs = durationsUs;
        this.timesUs = timesUs;
        int length = sizes.length;
        this.length = length;
        if (length > 0) {
            // E.g. a last chunk starting at 9,000,000 µs and lasting 1,000,000 gives 10,000,000;
            // empty arrays give 0.
            this.durationUs = durationsUs[length - 1] + timesUs[length - 1];
        } else {
            this.durationUs = 0L;
        }
    }

    @Override
    public final boolean isSeekable() {
        return true;
    }

    @Override
    public final SeekPoints getSeekPoints(long timeUs) {
        long[] times = this.timesUs;
        int index = AppInfo.binarySearch(times, timeUs, true);
        SeekPoint seekPoint = new SeekPoint(times[index], this.offsets[index]);
        // One point is enough when the found chunk starts at or after the target, or is the last
        // chunk. E.g. with starts {0, 5, 10} s and a 7 s target, if the search lands on 5 s,
        // points at 5 and 10 are returned.
        if (seekPoint.a >= timeUs || index == this.length - 1) {
            return new SeekPoints(seekPoint);
        }
        int nextIndex = index + 1;
        return new SeekPoints(seekPoint, new SeekPoint(times[nextIndex], this.offsets[nextIndex]));
    }

    @Override
    public final long getDurationUs() {
        return this.durationUs;
    }

    public final String toString() {
        return "ChunkIndex(length=" + this.length + ", sizes=" + Arrays.toString(this.sizes) + ", offsets=" + Arrays.toString(this.offsets) + ", timeUs=" + Arrays.toString(this.timesUs) + ", durationsUs=" + Arrays.toString(this.durationsUs) + ")";
    }
}
