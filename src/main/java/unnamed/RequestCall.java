/*
 * Operations on one HTTP exchange: writing the request and its body, flushing, reading the
 * response and its length, timeout, cancel and release.
 */
package unnamed;

public interface RequestCall {

    ResponseSource execute(HttpResponse response);

    RequestTimeout timeout();

    void cancel();

    void writeRequest(HttpRequest request);

    Sink sendBody(HttpRequest request, long length);

    HttpResponse.Builder newBuilder(boolean e);

    long contentLength(HttpResponse response);

    void flush();

    void release();

}
