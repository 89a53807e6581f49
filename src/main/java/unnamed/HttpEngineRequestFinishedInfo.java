/*
 * Delivers request-finished notifications for an engine that reports no timing metrics.
 * notifyRequestFinished wraps the request details with a metrics object whose timings are all -1L.
 * It snapshots the hub's registered listeners, appends the optional per-request listener, and
 * posts one dispatch task per listener onto that listener's own executor. getMetrics returns the
 * metrics the object was built with, and logs once per process that they are unsupported.
 */
package unnamed;

import android.util.Log;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.concurrent.RejectedExecutionException;

import org.chromium.net.CronetException;
import org.chromium.net.RequestFinishedInfo;
import org.chromium.net.UrlResponseInfo;

public final class HttpEngineRequestFinishedInfo extends BaseRequestFinishedInfo {
    public static boolean sMetricsWarningLogged = false;
    public static final String TAG = BaseRequestFinishedInfo.class.getSimpleName();

    public static void notifyRequestFinished(UrlCallbackHub hub, String str, Collection collection,
                                             RequestFinishedListenerWrapper requestFinishedListenerWrapper, int i, ResponseInfoHolder task,
                                             CronetException cronetException) {
        HttpEngineRequestFinishedInfo requestFinishedInfoImpl = new HttpEngineRequestFinishedInfo(str, collection,
                new RequestMetrics(-1L, -1L, -1L, -1L, -1L, -1L, -1L, -1L, -1L, -1L, -1L, -1L, -1L, false, 0L, 0L), i, task,
                cronetException);
        // Throws NullPointerException at once if hub is null.
        hub.getClass();
        ArrayList arrayList = new ArrayList();
        // Copying under the lock lets dispatch run without holding it, so listeners added or
        // removed meanwhile don't disturb the loop.
        synchronized (hub.requestFinishedListeners) {
            arrayList.addAll(hub.requestFinishedListeners.values());
        }
        // The per-request listener is dispatched last, after every registered one.
        if (requestFinishedListenerWrapper != null) {
            arrayList.add(requestFinishedListenerWrapper);
        }
        Iterator it = arrayList.iterator();
        while (true) {
            if (!it.hasNext()) {
                return;
            }
            RequestFinishedListenerWrapper delegateWrapper = (RequestFinishedListenerWrapper) it.next();
            try {
                delegateWrapper.delegate
                        .getExecutor()
                        .execute(new DispatchRunnable4(2, delegateWrapper, requestFinishedInfoImpl));
            } catch (RejectedExecutionException e) {
                Log.e("HttpEngineWrapper", "Exception posting task to executor", e);
            }
        }
    }

    @Override
    public final RequestFinishedInfo.Metrics getMetrics() {
        if (!sMetricsWarningLogged) {
            Log.i(TAG,
                    "RequestFinishedInfo.getMetrics() is unsupported when HttpEngineNativeProvider is used. The" +
                            " Metrics object will return null values.");
            // The static flag limits the notice to the first call across all instances.
            sMetricsWarningLogged = true;
        }
        return this.metrics;
    }

    public HttpEngineRequestFinishedInfo(String str, Collection collection, RequestFinishedInfo.Metrics metrics,
                                         int i, UrlResponseInfo urlResponseInfo, CronetException cronetException) {
        super(str, collection, metrics, i, urlResponseInfo, cronetException);
    }
}
