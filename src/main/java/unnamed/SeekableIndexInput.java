/*
 * Serves seeks from a SeekIndex. seek stores the offset that binarySearchFloor finds in the
 * entries' offsetsUs. The next readSample returns that offset encoded as -(offset + 2) and clears
 * it, and returns -1 when nothing is pending. getSeekMap builds an IndexSeekMap from the index and
 * sampleIndex.
 */
package unnamed;

public final class SeekableIndexInput implements SeekableInput {
    public final SeekIndex.Entries entries;
    public final SeekIndex index;
    /**
     * -1 means no seek is pending.
     */
    public long pendingPosition = -1;
    /**
     * getSeekMap fails Checks.checkState while this stays -1.
     */
    public long sampleIndex = -1;

    public SeekableIndexInput(SeekIndex seekIndex, SeekIndex.Entries entries) {
        this.index = seekIndex;
        this.entries = entries;
    }

    @Override
    public final long readSample(ExtractorInput extractorInput) {
        long pending = this.pendingPosition;
        if (pending < 0) {
            return -1L;
        }
        this.pendingPosition = -1L;
        // The encoding keeps results at or below -2, clear of the -1 result; e.g. offset 0 gives
        // -2 and offset 1000 gives -1002.
        return -(pending + 2);
    }

    @Override
    public final SeekMap2 getSeekMap() {
        Checks.checkState(this.sampleIndex != -1);
        return new IndexSeekMap(this.index, this.sampleIndex);
    }

    @Override
    public final void seek(long position) {
        long[] offsetsUs = this.entries.offsetsUs;
        int binarySearchFloor = AppInfo.binarySearchFloor(offsetsUs, position, true);
        this.pendingPosition = offsetsUs[binarySearchFloor];
    }
}
