/*
 * Pairs a byte array with its content type, storing both as given, so the caller's array is held
 * by reference and not copied.
 */
package unnamed;

public final class BinaryPayload {
    public final byte[] payload;
    public final String contentType;

    public BinaryPayload(byte[] payload, String contentType) {
        this(payload, contentType, Integer.MIN_VALUE);
    }

    @SuppressWarnings("unused")
    public BinaryPayload(byte[] payload, String contentType, int timeoutMillis) {
        this.payload = payload;
        this.contentType = contentType;
    }
}
