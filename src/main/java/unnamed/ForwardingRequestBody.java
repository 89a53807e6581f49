/*
 * Request body that sends another body's bytes and length unchanged but reports its own media
 * type, fixed at construction.
 */
package unnamed;

public final class ForwardingRequestBody extends RequestBody {

    public final RequestBody delegate;

    /**
     * Returned by contentType() in place of whatever type the delegate reports.
     */
    public final MediaType contentType;

    public ForwardingRequestBody(RequestBody requestBody, MediaType mediaType) {
        this.delegate = requestBody;
        this.contentType = mediaType;
    }

    @Override
    public long contentLength() {
        return this.delegate.contentLength();
    }

    @Override
    public MediaType contentType() {
        return this.contentType;
    }

    @Override
    public void writeTo(BufferSink bufferSink) {
        this.delegate.writeTo(bufferSink);
    }
}
