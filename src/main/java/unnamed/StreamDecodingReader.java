/*
 * Decodes characters from an InputStream through a CharsetDecoder that replaces malformed and
 * unmappable input, reading bytes into a buffer taken from a shared pool when one is free. The
 * byte buffer stays in read mode between calls. A char decoded beyond what a one-char read asked
 * for is held back and returned first by the next read. Bulk reads decode straight into the
 * caller's array and refill bytes from the stream whenever the decoder runs short.
 */
package unnamed;

import java.io.InputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.Charset;
import java.nio.charset.CharsetDecoder;
import java.nio.charset.CoderResult;
import java.nio.charset.CodingErrorAction;

public final class StreamDecodingReader {

    public boolean hasPendingChar;
    public char pendingChar;
    public final InputStream inputStream;
    public final CharsetDecoder decoder;
    public final ByteBuffer byteBuffer;

    public StreamDecodingReader(InputStream inputStream, Charset charset) {
        // Calling getClass on each argument throws NullPointerException for a null stream or
        // charset before anything is stored.
        inputStream.getClass();
        charset.getClass();
        this.inputStream = inputStream;
        decoder = charset.newDecoder().onMalformedInput(CodingErrorAction.REPLACE).onUnmappableCharacter(CodingErrorAction.REPLACE);

        // Reuse a pooled byte array when one is available.
        ByteArrayPool pool = ByteArrayPools.instance;
        byte[] buffer;
        // The last pooled array is taken and the pool's totalSize lowered by half its length under
        // the pool's lock, so two readers never take the same array.
        synchronized (pool) {
            ObjectDeque arrays = pool.arrays;
            buffer = null;
            byte[] pooled = (byte[]) (arrays.isEmpty() ? null : arrays.removeLast());
            if (pooled != null) {
                pool.totalSize -= pooled.length / 2;
                buffer = pooled;
            }
        }

        // Without a pooled array, a new 8196-byte array is used; the flip sets the limit to zero,
        // so the first read finds no bytes and fills from the stream.
        byteBuffer = ByteBuffer.wrap(buffer != null ? buffer : new byte[8196]);
        ((Buffer) byteBuffer).flip();
    }

    public final int read(char[] chars, int offset, int length) {
        try {
            // A zero length returns 0 before the argument checks, so any offset is accepted in
            // that case.
            if (length == 0) {
                return 0;
            }
            if (offset < 0 || offset >= chars.length || length < 0 || offset + length > chars.length) {
                String message = StringUtils.buildMessage("Unexpected arguments: ", offset, ", ", ", ", length).append(chars.length).toString();
                throw new IllegalArgumentException(message.toString());
            }
            int pendingCount = 0;
            boolean hadPending = this.hasPendingChar;
            boolean resetDecoder = true;
            // A held-back char is written first and counted in pendingCount; if it alone fills the
            // request, 1 is returned without touching the stream.
            if (hadPending) {
                chars[offset] = this.pendingChar;
                offset = offset + 1;
                length--;
                this.hasPendingChar = false;
                if (length == 0) {
                    return 1;
                }
                hadPending = false;
                pendingCount = 1;
            }
            // A one-char request reads up to two chars recursively so a surrogate pair is never
            // split; when 2 come back, the second is kept as pending for the next call.
            if (length == 1) {
                int ch;
                if (!hadPending) {
                    char[] pair = new char[2];
                    int readResult = read(pair, 0, 2);
                    if (readResult == -1) {
                        ch = -1;
                    } else {
                        if (readResult != 1) {
                            if (readResult != 2) {
                                ErrorUtils.failIllegalState(readResult, "Unreachable state: ");
                                return 0;
                            }
                            this.pendingChar = pair[1];
                            this.hasPendingChar = true;
                        }
                        ch = pair[0];
                    }
                } else {
                    this.hasPendingChar = false;
                    ch = this.pendingChar;
                }
                if (ch == -1) {
                    return pendingCount == 0 ? -1 : pendingCount;
                }
                chars[offset] = (char) ch;
                return pendingCount + 1;
            }
            // Slicing makes position 0 line up with offset, so the buffer's position afterwards
            // equals the number of chars decoded into the caller's array.
            CharBuffer wrap = CharBuffer.wrap(chars, offset, length);
            if (wrap.position() != 0) {
                wrap = wrap.slice();
            }
            boolean endOfInput = false;
            while (true) {
                CoderResult decode = this.decoder.decode(this.byteBuffer, wrap, endOfInput);
                if (decode.isUnderflow()) {
                    // Underflow means the decoder needs more bytes; decoding stops once input has
                    // ended or the caller's space is full, otherwise unread bytes are compacted to
                    // the front and the stream fills the space behind them.
                    if (endOfInput || !wrap.hasRemaining()) {
                        resetDecoder = endOfInput;
                        break;
                    }
                    this.byteBuffer.compact();
                    int read;
                    try {
                        int remaining = this.byteBuffer.limit() - this.byteBuffer.position();
                        if (remaining < 0) {
                            remaining = 0;
                        }
                        read = this.inputStream.read(this.byteBuffer.array(), this.byteBuffer.arrayOffset() + this.byteBuffer.position(), remaining);
                        if (read >= 0) {
                            this.byteBuffer.position(read + this.byteBuffer.position());
                        }
                    } finally {
                        ((Buffer) this.byteBuffer).flip();
                    }
                    // The finally flips back to read mode even when the stream throws. At end of
                    // stream with nothing decoded and no leftover bytes, the loop stops so -1 or
                    // the pending count is returned; otherwise one more pass with endOfInput set
                    // turns leftover bytes into chars.
                    if (read < 0) {
                        if (wrap.position() == 0 && !this.byteBuffer.hasRemaining()) {
                            break;
                        }
                        this.decoder.reset();
                        endOfInput = true;
                    }
                } else if (decode.isOverflow()) {
                    wrap.position();
                    resetDecoder = endOfInput;
                    break;
                } else {
                    decode.throwException();
                }
            }
            // The reset happens only after an end-of-input pass, so decoder state carried between
            // ordinary reads is kept.
            if (resetDecoder) {
                this.decoder.reset();
            }
            // Decoded chars plus the pending one. For example, 1 pending and 5 decoded return 6;
            // if nothing is decoded, the pending count is returned, or -1 when there is none.
            return wrap.position() != 0 ? wrap.position() + pendingCount : (pendingCount == 0 ? -1 : pendingCount);
        } catch (Throwable th) {
            // Any throwable, including a checked IOException from the stream, propagates unchanged
            // without being declared.
            throw rethrow(th);
        }
    }

    // Rethrows checked exceptions from the stream without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
