/*
 * Stream wrapper for a disk cache entry. Its first close lowers the entry's reference count under
 * the cache's lock, and it removes the entry once the count reaches zero while an eviction is
 * pending.
 */
package unnamed;

import java.io.IOException;

public final class CountedSnapshotStream extends FilterStream {
    public boolean closed;
    public final LruDiskCache cache;
    public final LruDiskCache.Entry entry;

    public CountedSnapshotStream(SourceStream sourceStream, LruDiskCache lruDiskCache, LruDiskCache.Entry entry) {
        super(sourceStream);
        this.cache = lruDiskCache;
        this.entry = entry;
    }

    @Override
    public final void close() throws IOException {
        super.close();
        // The closed flag keeps repeated close calls from decrementing more than once.
        if (!this.closed) {
            this.closed = true;
            LruDiskCache lruDiskCache = this.cache;
            LruDiskCache.Entry entry = this.entry;
            synchronized (lruDiskCache) {
                int i = entry.referenceCount - 1;
                entry.referenceCount = i;
                // Example: two open streams with an eviction pending. The first close leaves 1 and
                // keeps the entry; the second leaves 0 and removes it.
                if (i == 0 && entry.evictionPending) {
                    lruDiskCache.removeEntry(entry);
                }
            }
        }
    }
}
