/*
 * Function that, when run, removes from the shared cache the entry keyed by the owner store's
 * current flow value.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ClearCacheAction extends Lambda implements Function0 {
    public final CacheStore owner;

    public ClearCacheAction(CacheStore store) {
        super(0);
        this.owner = store;
    }

    @Override
    public final Object invoke() {
        CacheStore.navigator.getClass();
        Object lock = CacheStore.lock;
        CacheStore store = this.owner;
        // Removal runs under CacheStore.lock, so it cannot interleave with other code
        // synchronizing on that lock.
        synchronized (lock) {
            CacheStore.cache.remove(((CacheEntry) store.flow.getValue()).key.toKey());
        }
        return Unit.INSTANCE;
    }
}
