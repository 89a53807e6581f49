/*
 * Exposes a platform android.net.http.UrlRequest through Cronet's ExperimentalUrlRequest API.
 * Start, read, redirect, cancel, status and done checks are passed straight to the wrapped
 * request. Completion is reported separately through reportFinished, which hands the stored
 * callbacks, URL, tags and optional finished listener to HttpEngineRequestFinishedInfo.
 */
package unnamed;

import android.net.http.UrlRequest;

import java.nio.ByteBuffer;
import java.util.Collection;

import org.chromium.net.CronetException;
import org.chromium.net.ExperimentalUrlRequest;
import org.chromium.net.RequestFinishedInfo;

public final class CronetRequestWrapper extends ExperimentalUrlRequest {
    public final RequestFinishedListenerWrapper finishedListener;
    public final UrlRequest request;
    public final UrlCallbackHub callbacks;
    public final String url;
    public final Collection tags;

    public CronetRequestWrapper(UrlRequest urlRequest, UrlCallbackHub urlCallbackHub, String str, Collection collection, RequestFinishedInfo.Listener listener) {
        this.request = urlRequest;
        this.callbacks = urlCallbackHub;
        this.url = str;
        this.tags = collection;
        // A null listener leaves finishedListener null instead of wrapping it, so reportFinished
        // passes null on.
        this.finishedListener = listener == null ? null : new RequestFinishedListenerWrapper(listener);
    }

    /**
     * Passes its three arguments along with the state fixed at construction; the wrapper itself
     * keeps no record of having finished.
     */
    public final void reportFinished(int i, ResponseInfoHolder responseInfoHolder, CronetException cronetException) {
        Collection collection = this.tags;
        RequestFinishedListenerWrapper listener = this.finishedListener;
        HttpEngineRequestFinishedInfo.notifyRequestFinished(this.callbacks, this.url, collection, listener, i, responseInfoHolder, cronetException);
    }

    @Override
    public final void cancel() {
        this.request.cancel();
    }

    @Override
    public final void followRedirect() {
        this.request.followRedirect();
    }

    @Override
    public final void getStatus(org.chromium.net.UrlRequest.StatusListener statusListener) {
        // The Cronet status listener is wrapped in StatusListenerAdapter because the platform
        // request takes its own listener type.
        this.request.getStatus(new StatusListenerAdapter(statusListener));
    }

    @Override
    public final boolean isDone() {
        return this.request.isDone();
    }

    @Override
    public final void read(ByteBuffer byteBuffer) {
        this.request.read(byteBuffer);
    }

    @Override
    public final void start() {
        this.request.start();
    }
}
