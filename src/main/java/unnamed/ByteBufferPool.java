/*
 * Keeps a list of free fixed-size byte segments and shrinks it to fit a target byte size. Segments
 * may be carved from one preallocated backing array. setTargetSize calls trim only when the target
 * decreases. trim works out how many free segments to keep and nulls out the rest. Both methods
 * hold the object's lock, so they never interleave.
 */
package unnamed;

import java.util.Arrays;

public final class ByteBufferPool implements Allocator {
    public final int segmentSize;
    public final boolean pooled;
    public final byte[] backingArray;
    public int totalSegments;
    public int reservedSegments;
    public int targetSize;
    public ByteSegment[] freeSegments;

    public ByteBufferPool(boolean pooled, int segmentSize) {
        this(pooled, segmentSize, /* initialSegmentCount= */ 0);
    }

    public ByteBufferPool(boolean pooled, int segmentSize, int initialSegmentCount) {
        Assertions.checkArgument(segmentSize > 0);
        Assertions.checkArgument(initialSegmentCount >= 0);

        this.pooled = pooled;
        this.segmentSize = segmentSize;
        this.totalSegments = initialSegmentCount;
        // The free list gets 100 spare slots beyond the initial segments.
        freeSegments = new ByteSegment[initialSegmentCount + 100];
        if (initialSegmentCount > 0) {
            // Each initial segment is a view at offset i * segmentSize into one shared array; for
            // example, 3 segments of 64 bytes share a 192-byte array at offsets 0, 64 and 128.
            backingArray = new byte[initialSegmentCount * segmentSize];
            for (int i = 0; i < initialSegmentCount; i++) {
                freeSegments[i] = new ByteSegment(backingArray, i * segmentSize);
            }
        } else {
            backingArray = null;
        }
    }

    public synchronized void setTargetSize(int targetBufferSize) {
        boolean trim = targetBufferSize < targetSize;
        targetSize = targetBufferSize;
        if (trim) {
            trim();
        }
    }

    public synchronized void trim() {
        // Counts the segments needed to hold targetSize bytes, less those already reserved; for
        // example, targetSize 1000, segmentSize 256 and reservedSegments 1 give 4 - 1 = 3, and a
        // negative count is clamped to 0 below.
        int targetSegmentCount = AppInfo.divCeil(targetSize, segmentSize) - reservedSegments;
        targetSegmentCount = Math.max(0, targetSegmentCount);
        if (targetSegmentCount >= totalSegments) {
            return;
        }
        if (backingArray != null) {
            // Move segments backed by the backing array to the front so they are kept.
            int scanIndex = 0;
            int fillIndex = totalSegments - 1;
            // Two-pointer partition: backing-array segments found near the end are swapped toward
            // the front, so scanIndex ends as their count. Raising the keep count to at least
            // scanIndex means those segments are never dropped.
            while (scanIndex <= fillIndex) {
                ByteSegment scanSegment = freeSegments[scanIndex];
                if (scanSegment.data != backingArray) {
                    ByteSegment fillSegment = freeSegments[fillIndex];
                    if (fillSegment.data == backingArray) {
                        freeSegments[scanIndex] = fillSegment;
                        freeSegments[fillIndex] = scanSegment;
                        scanIndex++;
                    }
                    fillIndex--;
                } else {
                    scanIndex++;
                }
            }
            targetSegmentCount = Math.max(targetSegmentCount, scanIndex);
            if (targetSegmentCount >= totalSegments) {
                // No need to trim.
                return;
            }
        }

        // Nulls the trailing slots so dropped segments are no longer held by the pool.
        Arrays.fill(freeSegments, targetSegmentCount, totalSegments, null);
        totalSegments = targetSegmentCount;
    }
}
