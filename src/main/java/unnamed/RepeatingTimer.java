/*
 * Periodic timer that counts whole intervals from accumulated timesteps and invokes the callback
 * once per interval. Limits come from a duration in milliseconds and an optional cycle cap.
 */
package unnamed;

import java.util.Iterator;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class RepeatingTimer extends TimerBase {
    /**
     * Sentinel duration meaning the timer never finishes by time.
     */
    public static final long UNLIMITED;

    public float accumulator;
    public float elapsedMs;
    public float interval;
    public long duration;
    /**
     * Any value below 1 means no cycle cap; -1 is the default.
     */
    public int maxCycles = -1;
    public int cycles;

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {}
    }
    static {
        new Companion(null);
        UNLIMITED = -2L;
    }

    // Fires the callback once per whole interval passed, while the duration and cycle limits allow it.
    @Override
    public final void update(float timestep) {
        float tmp = accumulator + timestep;
        accumulator = tmp;
        if ((tmp >= interval)) {
            if (duration == 0L || duration == UNLIMITED || !(elapsedMs >= duration)) {
                // Counts how many whole intervals have accumulated. With interval 0.1 and an
                // accumulator of 0.25, n = 2, so the callback runs twice and 0.05 carries over.
                int n = (int)(tmp / interval);
                Iterator it =  new IntRange(1, n).iterator();
                while (((RangeIterator)(it)).hasNext) {
                    ((IntIterator) it).nextInt();
                    int tt = cycles;
                    if (1 > maxCycles || tt < maxCycles) {
                        cycles = tt + 1;
                        Callback listener = callback;
                        if (listener != null) listener.invoke();
                    }
                }
                // The remainder is trimmed only when firing was allowed; once the duration has run
                // out, the accumulator keeps growing.
                accumulator %= interval;
            }
        }
        // Elapsed time is advanced after firing, so the step that crosses the duration can still
        // fire.
        elapsedMs+=timestep*1000.0F;
    }

    @Override
    public final boolean isFinished() {
        long dur = duration;
        // A positive duration finishes on time. A duration of 0 or another negative value finishes
        // only on a cycle cap of at least 1.
        if (dur > 0L) return elapsedMs >= dur;
                if(dur == UNLIMITED) return false;
        else {
            return maxCycles >= 1 && cycles >= maxCycles;
        }
    }
}
