/*
 * Reads a whole file as UTF-8 text, and writes a string to an open stream in a given charset. Long
 * strings are encoded in 8192-char chunks through one reused encoder, so no byte array for the
 * whole string is built.
 */
package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.Charset;
import java.nio.charset.CharsetEncoder;
import java.nio.charset.CodingErrorAction;

public class FileTextUtils extends FileBase {
    public static String readText(File file) throws IOException {
        Charset charset = TextCharsets.UTF_8;
        charset.getClass();
        InputStreamReader inputStreamReader = new InputStreamReader(new FileInputStream(file), charset);
        String fully;
        try {
            fully = TextReader.readFully(inputStreamReader);
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                Closeables.closeFinally(inputStreamReader, th);
            }
        }
        inputStreamReader.close();
        return fully;
    }

    public static final void writeText(FileOutputStream fileOutputStream, String str, Charset charset) throws IOException {
        // The 16384 limit counts UTF-16 chars, not bytes.
        if (str.length() < 16384) {
            byte[] bytes = str.getBytes(charset);
            fileOutputStream.write(bytes);
            return;
        }
        CharsetEncoder charsetEncoderNewEncoder = charset.newEncoder();
        CodingErrorAction codingErrorAction = CodingErrorAction.REPLACE;
        CharsetEncoder charsetEncoderOnUnmappableCharacter = charsetEncoderNewEncoder.onMalformedInput(codingErrorAction).onUnmappableCharacter(codingErrorAction);
        CharBuffer charBufferAllocate = CharBuffer.allocate(8192);
        charsetEncoderOnUnmappableCharacter.getClass();
        // Room is 8192 times the per-char byte maximum rounded up, e.g. a maximum of 3.0 gives
        // 24576 bytes for a full chunk.
        ByteBuffer byteBufferAllocate = ByteBuffer.allocate(8192 * (int) (float) Math.ceil(charsetEncoderOnUnmappableCharacter.maxBytesPerChar()));
        int i = 0;
        int i2 = 0;
        while (i < str.length()) {
            // Chars go in after any carried one, e.g. 20000 chars with no carry run as chunks of
            // 8192, 8192 and 3616.
            int iMin = Math.min(8192 - i2, str.length() - i);
            int i3 = i + iMin;
            char[] cArrArray = charBufferAllocate.array();
            str.getChars(i, i3, cArrArray, i2);
            ((Buffer) charBufferAllocate).limit(i2 + iMin);
            // endOfInput is true only on the last chunk; earlier, a trailing char the encoder
            // cannot finish yet stays unread for the carry below.
            if (!charsetEncoderOnUnmappableCharacter.encode(charBufferAllocate, byteBufferAllocate, i3 == str.length()).isUnderflow()) {
                Failures.checkFailed("Check failed.");
                break;
            }
            fileOutputStream.write(byteBufferAllocate.array(), 0, byteBufferAllocate.position());
            // A char left over from the chunk (e.g. half a surrogate pair) is carried to the next one
            if (charBufferAllocate.position() != charBufferAllocate.limit()) {
                charBufferAllocate.put(0, charBufferAllocate.get());
                i2 = 1;
            } else {
                i2 = 0;
            }
            ((Buffer) charBufferAllocate).clear();
            ((Buffer) byteBufferAllocate).clear();
            i = i3;
        }
    }
}
