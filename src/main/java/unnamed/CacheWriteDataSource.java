/*
 * Wraps an upstream data source so that bytes read from it are also written to a CacheDataSink.
 * open opens the upstream and, unless it reports no data, prepares the sink. read forwards
 * upstream reads, copies each chunk into the sink and counts down the remaining length. close
 * shuts the upstream and then the sink, and the writing flag links open to close.
 */
package unnamed;

import android.net.Uri;

import androidx.media3.datasource.AssetDataSource;
import androidx.media3.datasource.ContentDataSource;
import androidx.media3.datasource.FileDataSource;
import androidx.media3.datasource.HttpDataSource.HttpDataSourceException;
import androidx.media3.datasource.RawResourceDataSource;
import androidx.media3.datasource.cache.CacheDataSink;

import java.io.IOException;
import java.io.OutputStream;
import java.util.Map;
import java.util.Objects;

public final class CacheWriteDataSource implements DataSource3 {

    public final DataSource3 upstream;

    public final DataSink cacheSink;

    /**
     * Bytes still expected from upstream: -1 when the length is unknown, 0 once the end is
     * reached, which makes read return -1.
     */
    public long bytesRemaining;

    /**
     * True from a non-empty open until close, so the sink is closed once per open and not after an
     * empty one.
     */
    public boolean writing;

    public CacheWriteDataSource(DataSource3 upstream, DataSink cacheSink) {
        this.upstream = Objects.requireNonNull(upstream);
        this.cacheSink = Objects.requireNonNull(cacheSink);
    }

    @Override
    public long open(DataSpec dataSpec) throws IOException {
        long bytesRemaining = this.upstream.open(dataSpec);
        this.bytesRemaining = bytesRemaining;
        // An empty upstream returns early without touching the sink, and writing stays false.
        if (bytesRemaining == 0L) {
            return 0L;
        } else {
            // If the request had no length but upstream reported one, the spec is rebuilt with it;
            // e.g. length -1 and upstream 500 gives a spec of length 500, so the sink sees a known
            // length.
            if (dataSpec.length == -1L && this.bytesRemaining != -1L) {
                dataSpec = new DataSpec(
                    dataSpec.uri,
                    dataSpec.httpMethod,
                    dataSpec.httpBody,
                    dataSpec.httpRequestHeaders,
                    dataSpec.absoluteStreamPosition,
                    dataSpec.position,
                    this.bytesRemaining,
                    dataSpec.key,
                    dataSpec.flags
                );
            }

            int flags = dataSpec.flags;
            this.writing = true;
            DataSink cacheSink = this.cacheSink;

            // The sink must be a CacheDataSink; any other DataSink throws ClassCastException here.
            CacheDataSink sink = (CacheDataSink)cacheSink;
            Objects.requireNonNull(dataSpec.key);
            // flag 2: nothing is cached while the length is unknown
            if (dataSpec.length == -1L && (flags & 2) == 2) {
                sink.dataSpec = null;
            } else {
                sink.dataSpec = dataSpec;
                // flag 4: the cached data may be split into fragments
                sink.dataSpecFragmentSize = (flags & 4) == 4 ? sink.fragmentSize : Long.MAX_VALUE;
                // A fragment size of Long.MAX_VALUE keeps all data in one output stream; the
                // per-spec byte count restarts at zero for each open.
                sink.dataSpecBytesWritten = 0L;

                try {
                    sink.openNextOutputStream(dataSpec);
                } catch (IOException e) {
                    throw new CacheDataSink.CacheDataSinkException(e);
                }
            }

            return this.bytesRemaining;
        }
    }

    @Override
    public void close() throws AssetDataSource.AssetDataSourceException,
            ContentDataSource.ContentDataSourceException, FileDataSource.FileDataSourceException,
            HttpDataSourceException, RawResourceDataSource.RawResourceDataSourceException,
            CacheDataSink.CacheDataSinkException {
        // The finally block closes the sink even when closing the upstream throws; clearing
        // writing first keeps a second close from closing it again.
        try {
            this.upstream.close();
        } finally {
            if (this.writing) {
                this.writing = false;
                this.closeCacheSink();
            }
        }
    }

    @Override
    public void addTransferListener(ConnectivityObserver transferListener) {
        Objects.requireNonNull(transferListener);
        this.upstream.addTransferListener(transferListener);
    }

    @Override
    public int read(byte[] buffer, int offset, int readLength) throws IOException {
    	if (this.bytesRemaining == 0L) {
    		return -1;
    	} else {
    		int bytesRead = this.upstream.read(buffer, offset, readLength);
    		if (bytesRead > 0) {
    			this.writeToCache(buffer, offset, bytesRead);
    			// An unknown length of -1 is never decremented; a known one drops by each read,
    			// e.g. 100 after reading 40 becomes 60.
    			if (this.bytesRemaining != -1L) {
    				long remaining = this.bytesRemaining;
    				this.bytesRemaining = remaining - bytesRead;
    			}
    		}

    		return bytesRead;
    	}
    }

    private void writeToCache(byte[] buffer, int offset, int readLength) throws CacheDataSink.CacheDataSinkException {
        DataSink cacheSink = this.cacheSink;
        CacheDataSink sink = (CacheDataSink)cacheSink;
        DataSpec dataSpec = sink.dataSpec;
        // A null spec means caching was skipped at open, so the bytes are only passed through.
        if (dataSpec != null) {
            int bytesWritten = 0;

            while(bytesWritten < readLength) {
                try {
                    // When the current stream holds a full fragment it is closed and the next one
                    // opened before writing more.
                    if (sink.outputStreamBytesWritten == sink.dataSpecFragmentSize) {
                        sink.closeCurrentOutputStream();
                        sink.openNextOutputStream(dataSpec);
                    }

                    // Writes only up to the end of the current fragment, e.g. fragment size 10
                    // with 8 written and 5 to write gives 2 now, then 3 into the next stream. The
                    // min never exceeds readLength - bytesWritten, so the int cast keeps its
                    // value.
                    int bytesToWrite = (int)Math.min(readLength - bytesWritten, sink.dataSpecFragmentSize - sink.outputStreamBytesWritten);
                    OutputStream outputStream = sink.outputStream;
                    int sdkInt = AppInfo.SDK_INT;
                    outputStream.write(buffer, offset + bytesWritten, bytesToWrite);
                    bytesWritten += bytesToWrite;
                    long streamBytesWritten = sink.outputStreamBytesWritten;
                    long written = bytesToWrite;
                    sink.outputStreamBytesWritten = streamBytesWritten + written;
                    sink.dataSpecBytesWritten += written;
                } catch (IOException e) {
                    throw new CacheDataSink.CacheDataSinkException(e);
                }
            }
        }

    }

    private void closeCacheSink() throws CacheDataSink.CacheDataSinkException {
    	DataSink cacheSink = this.cacheSink;
        CacheDataSink sink = (CacheDataSink)cacheSink;
        if (sink.dataSpec != null) {
            try {
                sink.closeCurrentOutputStream();
            } catch (IOException e) {
                throw new CacheDataSink.CacheDataSinkException(e);
            }
        }
    }

    @Override
    public Map getResponseHeaders() {
        return this.upstream.getResponseHeaders();
    }

    @Override
    public Uri getUri() {
        return this.upstream.getUri();
    }
}
