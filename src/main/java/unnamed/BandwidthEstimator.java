/*
 * Keeps a bitrate estimate that starts from a per-network-type default table, and passes bandwidth
 * samples on to registered listeners. With a Context, the constructor reads the current network
 * type from NetworkMonitor and seeds the estimate from that type's default. It then registers a
 * ConnectivityListener with the monitor through a weak reference. Without a Context it uses
 * network type 0. maybeNotifySample posts each new sample to every listener entry that has not
 * been released.
 */
package unnamed;

import android.content.Context;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public final class BandwidthEstimator implements NetworkStateListener, ConnectivityObserver {
    /**
     * Each of the six static lists holds five values in descending order, and values such as
     * 1700000 appear in more than one list.
     */
    public static final ImmutableList defaultBitrates;
    public static final ImmutableList lowBitrates;
    public static final ImmutableList midBitrates;
    public static final ImmutableList highBitrates = ImmutableList.of((Object) 2500000L, (Object) 1700000L, (Object) 1200000L, (Object) 970000L, (Object) 680000L);
    public static final ImmutableList fastBitrates;
    public static final ImmutableList bestBitrates;
    public static BandwidthEstimator instance;
    /**
     * Built with ImmutableMap.copyOf in the constructor, so a null key or value in the given map
     * makes construction throw.
     */
    public final ImmutableMap bitrateByNetwork;
    public final boolean monitorNetwork;
    public int networkType;
    public final DefaultsHolder2 clock;
    public long bitrate;
    public int sampleCount;
    public long sampleStartMs;
    public long sampleBytes;
    public long sampleElapsedMs;
    public long totalBytes;
    public long lastElapsedMs;
    public final ListenerRegistry listeners;
    public final SlidingWindow window;

    static {
        Long l = 1000000L;
        Long l2 = 4300000L;
        Long l3 = 3200000L;
        Long l4 = 2400000L;
        Long l5 = 1700000L;
        Long l6 = 860000L;
        defaultBitrates = ImmutableList.of((Object) l2, (Object) l3, (Object) l4, (Object) l5, (Object) l6);
        Long l7 = 1500000L;
        Long l8 = 980000L;
        Long l9 = 750000L;
        Long l10 = 520000L;
        Long l11 = 290000L;
        lowBitrates = ImmutableList.of((Object) l7, (Object) l8, (Object) l9, (Object) l10, (Object) l11);
        Long l12 = 2000000L;
        Long l13 = 1300000L;
        Long l14 = 610000L;
        midBitrates = ImmutableList.of((Object) l12, (Object) l13, (Object) l, (Object) l6, (Object) l14);
        fastBitrates = ImmutableList.of((Object) 4700000L, (Object) 2800000L, (Object) 2100000L, (Object) l5, (Object) l8);
        bestBitrates = ImmutableList.of((Object) 2700000L, (Object) l12, (Object) 1600000L, (Object) l13, (Object) l);
    }

    public BandwidthEstimator(Context context, Map map, int windowSize, DefaultsHolder2 clock, boolean monitorNetwork) {
        this.bitrateByNetwork = ImmutableMap.copyOf(map);
        this.listeners = new ListenerRegistry();
        this.window = new SlidingWindow(windowSize);
        this.clock = clock;
        this.monitorNetwork = monitorNetwork;
        if (context != null) {
            NetworkMonitor networkMonitor = NetworkMonitor.getInstance(context);
            int type = networkMonitor.getNetworkType();
            this.networkType = type;
            this.bitrate = getDefaultBitrate(type);
            ConnectivityListener listener = new ConnectivityListener(this);
            CopyOnWriteArrayList copyOnWriteArrayList = networkMonitor.listeners;
            // Drop listeners that have already been garbage collected
            Iterator iterator = copyOnWriteArrayList.iterator();
            // Removing during this loop is allowed because a CopyOnWriteArrayList iterator walks a
            // snapshot and never throws ConcurrentModificationException.
            while (iterator.hasNext()) {
                Reference reference = (WeakReference) iterator.next();
                if (reference.get() == null) {
                    copyOnWriteArrayList.remove(reference);
                }
            }
            // The listener is added only as a WeakReference, so the monitor's list does not by
            // itself keep it reachable.
            copyOnWriteArrayList.add(new WeakReference(listener));
            networkMonitor.handler.post(new AnalyticsExtensions5(25, networkMonitor, listener));
            return;
        }
        this.networkType = 0;
        this.bitrate = getDefaultBitrate(0);
    }

    /**
     * A call is skipped only when time and bytes are both zero and elapsedMs equals the last value
     * seen. For example, with lastElapsedMs 300, (0, 0, 300) is dropped, while (0, 0, 400) is
     * posted and stores 400.
     */
    public final void maybeNotifySample(int time, long bytes, long elapsedMs) {
        if (time != 0 || bytes != 0 || elapsedMs != this.lastElapsedMs) {
            this.lastElapsedMs = elapsedMs;
            for (ListenerRegistry.Entry entry : (CopyOnWriteArrayList<ListenerRegistry.Entry>) this.listeners.entries) {
                if (!entry.released) {
                    // Delivery is posted to each entry's own handler, so listeners get the sample
                    // later on that handler's thread, not inside this call.
                    entry.handler.post(new BandwidthSampleTask(entry, time, bytes, elapsedMs));
                }
            }
        }
    }

    /**
     * Looks up the given type, then key 0, then falls back to 1000000. For example, a map of only
     * {0: 500000} gives 500000 for type 2, and an empty map gives 1000000.
     */
    public final long getDefaultBitrate(int i) {
        Long l = (Long) this.bitrateByNetwork.get(Integer.valueOf(i));
        if (l == null) {
            l = (Long) this.bitrateByNetwork.get(0);
        }
        return l != null ? l.longValue() : 1000000L;
    }
}
