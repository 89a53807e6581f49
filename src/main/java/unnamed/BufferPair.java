/*
 * Groups a free pool and an active pool with an entry array that starts with 32 empty slots.
 */
package unnamed;

public class BufferPair {
    public final Pool freeList;

    public final Pool activeList;

    public BufferEntry[] entries;

    public BufferPair() {
        this.freeList = new Pool();
        this.activeList = new Pool();
        this.entries = new BufferEntry[32];
    }
}
