/*
 * Cronet request-finished listener that forwards each callback to a wrapped listener. It hands the
 * wrapped listener's executor to the superclass constructor, and getExecutor also returns that
 * executor, so the wrapper and the wrapped listener report the same executor.
 */
package unnamed;

import java.util.concurrent.Executor;

import org.chromium.net.RequestFinishedInfo;

public final class RequestFinishedListenerWrapper extends RequestFinishedInfo.Listener {

    public final RequestFinishedInfo.Listener delegate;

    public RequestFinishedListenerWrapper(RequestFinishedInfo.Listener listener) {
        super(listener.getExecutor());
        this.delegate = listener;
    }

    @Override
    public final Executor getExecutor() {
        return this.delegate.getExecutor();
    }

    @Override // org.chromium.net.RequestFinishedInfo.Listener
    public final void onRequestFinished(RequestFinishedInfo requestFinishedInfo) {
        this.delegate.onRequestFinished(requestFinishedInfo);
    }
}
