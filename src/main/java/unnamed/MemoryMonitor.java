/*
 * Records the last ad event and heap figures as key-value pairs through an analytics function.
 * logAdEvent stores the event name and the provider, then takes a heap sample tagged "ad:" plus
 * the event name. logHeapSample reads a snapshot, raises the running peak, and writes used, limit,
 * peak and native heap sizes along with the tag.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class MemoryMonitor {
    public static final Companion Companion = new Companion(null);
    public static final MemoryMonitor DEFAULT = new MemoryMonitor(HeapSnapshotSource.INSTANCE, new KeyValueSink(8));
    public final AtomicInteger sampleCounter;
    public final xl1 analytics;
    public final gl1 heapSource;

    public MemoryMonitor(gl1 heapSource, xl1 analytics) {
        heapSource.getClass();
        analytics.getClass();
        this.heapSource = heapSource;
        this.analytics = analytics;
        this.sampleCounter = new AtomicInteger(0);
    }

    public final void logAdEvent(String eventName, String adProvider) {
        this.analytics.invoke("lastAdEvent", eventName);
        // A null or blank provider is stored as "unknown".
        String provider = adProvider != null ? StringsKt.isBlank(adProvider) ? null : adProvider : null;
        if (provider == null) {
            provider = "unknown";
        }
        this.analytics.invoke("lastAdProvider", provider);
        this.logHeapSample("ad:".concat(eventName));
    }

    public final void logHeapSample(String str) {
        HeapSnapshot snapshot = (HeapSnapshot) heapSource.invoke();
        // keeps the highest used heap value seen so far
        int accumulateAndGet = sampleCounter.accumulateAndGet(snapshot.usedMb, new MaxOperator());

        xl1 function2 = analytics;
        function2.invoke("heapUsedMb", snapshot.usedMb);
        function2.invoke("heapLimitMb", snapshot.limitMb);
        function2.invoke("heapPeakMb", accumulateAndGet);
        function2.invoke("nativeHeapMb", snapshot.nativeMb);
        function2.invoke("heapSampledAt", str);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
