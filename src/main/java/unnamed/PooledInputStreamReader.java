/*
 * Decodes an InputStream as UTF-8 through a StreamDecodingReader and can return that reader's byte
 * array to the shared ByteArrayPools pool.
 */
package unnamed;

import java.io.InputStream;

public final class PooledInputStreamReader implements SerialReader {

    public final StreamDecodingReader buffer;

    public PooledInputStreamReader(InputStream inputStream) {
        this.buffer = new StreamDecodingReader(inputStream, Charsets.UTF_8);
    }

    // Hands the reader's byte array back to the shared pool while the pool has room
    public final void releaseBuffer() {
        StreamDecodingReader reader = this.buffer;
        ByteArrayPool pool = ByteArrayPools.INSTANCE;
        byte[] bytes = reader.byteBuffer.array();
        // Locking the pool makes the size check and the append one step for threads that lock the
        // same pool; an array that would take the total to MAX_BYTES_IN_POOL or above is not
        // added.
        synchronized (pool) {
            int total = pool.bytesTotal;
            if (bytes.length + total < PoolLimits.MAX_BYTES_IN_POOL) {
                pool.bytesTotal = total + bytes.length / 2;
                pool.arrays.addLast(bytes);
            }
        }
    }
}
