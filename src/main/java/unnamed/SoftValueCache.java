/*
 * Caches one lazily computed value behind a SoftReference, so memory pressure may clear it and the
 * next call recomputes it.
 */
package unnamed;

import java.lang.ref.SoftReference;
import kotlin.jvm.functions.Function0;

public final class SoftValueCache {
    public volatile SoftReference cachedValue = new SoftReference(null);

    /**
     * Synchronized, so concurrent callers run the function once per miss; a null result counts as
     * a miss and is recomputed on every call.
     */
    public final synchronized Object getOrCompute(Function0 function0) {
        SoftReference softReference;
        Object obj;
        softReference = this.cachedValue;
        obj = softReference.get();
        if (obj == null) {
            obj = function0.invoke();
            this.cachedValue = new SoftReference(obj);
        }
        return obj;
    }
}
