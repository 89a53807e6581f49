/*
 * Parses a response body with a delegate adapter after skipping a leading byte-order mark, and
 * requires the whole document to be consumed. The body is closed in every case, including when
 * parsing or the end check throws.
 */
package unnamed;

import com.squareup.moshi.JsonDataException;

public final class BomSkippingJsonAdapter implements JsonAdapterFactory {
    public static final mu UTF8_BOM;
    public final f32 delegate;

    static {
        mu.d.getClass();
        UTF8_BOM = ((mu.a) null).a("EFBBBF");
    }

    public BomSkippingJsonAdapter(f32 adapter) {
        this.delegate = adapter;
    }

    @Override
    public final Object fromJson(Object responseBody) {
        hf3 body = (hf3) responseBody;
        ByteSource bufferedSource = body.source();
        try {
            mu bom = UTF8_BOM;
            // Only the first bytes are compared; when they match, exactly bom.a.length bytes are
            // skipped before the reader is created.
            if (bufferedSource.matchesAt(0L, bom)) {
                bufferedSource.skip(bom.a.length);
            }
            JsonStreamReader stream = new JsonStreamReader(bufferedSource);
            Object value = this.delegate.a(stream);
            // the reader has to be at the end of the document here
            if (stream.peekToken() != 10) {
                throw new JsonDataException("JSON document was not fully consumed.");
            }
            return value;
        } finally {
            body.close();
        }
    }
}
