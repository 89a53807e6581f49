/*
 * Holds one process-wide SyncLock in a static field, created when the class loads.
 */
package unnamed;

public abstract class SharedSynchronization {
    public static final SyncLock sharedMutex = new SyncLock();
}
