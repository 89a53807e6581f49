/*
 * Gives each thread a gs3 record stamped with that thread's CPU time at first access. It also
 * registers that record under the thread in the shared WeakHashMap hs3.a, while holding the map's
 * lock, so concurrent threads do not corrupt it.
 */
package unnamed;

import android.os.SystemClock;

import java.util.WeakHashMap;

public final class ThreadCpuTimeLocal extends ThreadLocal {
    @Override
    public final Object initialValue() {
        WeakHashMap map = dramerex.hs3.a;
        dramerex.gs3 info = new dramerex.gs3(null, SystemClock.currentThreadTimeMillis(), null);
        Thread key = Thread.currentThread();
        WeakHashMap weakHashMap = dramerex.hs3.a;
        synchronized (weakHashMap) {
            Object remove = weakHashMap.put(key, info);
        }
        return info;
    }
}
