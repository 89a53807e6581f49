package unnamed;

import okhttp3.Response;
import okio.Sink;

/**
 * One HTTP exchange: writing the request and body, reading the response, cancelling or releasing
 * it.
 */
public interface RequestCall {

    ResponseSource execute(Response response);

    RequestTimeout timeout();

    void cancel();

    void writeRequest(HttpRequest request);

    Sink sendBody(HttpRequest request, long length);

    Response.Builder newBuilder(boolean e);

    long contentLength(Response response);

    void flush();

    void release();

}
