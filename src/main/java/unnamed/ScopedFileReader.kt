/*
 * Reads one value for a key from a DataSourceScope. The opened source is wrapped as an input
 * stream and decoded by the serializer's delegate. After close sets the flag, every later read
 * fails its check with IllegalStateException.
 */
package unnamed

import java.io.FileNotFoundException

internal open class ScopedFileReader<T : Any>(
    private val scope: DataSourceScope,
    private val key: FilePath,
    private val serializer: Serializer<T>
) : DataSource<T> {
    private val closed = AtomicFlag(false)

    override suspend fun read(): T? {
        check(!closed.flag.get()) { "This scope has already been closed." }
        return try {
            MiscUtilsStream(scope.openSource(key)).use {
                (serializer as SerializerAdapter<T>).delegate.readFrom(SourceInputStream(it))
            }
        } catch (e: FileNotFoundException) {
            // Falls back to the default value when the file does not exist
            if (scope.exists(key)) {
                // If the key exists despite the exception, the read is tried once more, and a
                // second failure propagates to the caller.
                MiscUtilsStream(scope.openSource(key)).use {
                    (serializer as SerializerAdapter<T>).delegate.readFrom(SourceInputStream(it))
                }
            } else {
                (serializer as SerializerAdapter<T>).delegate.defaultValue
            }
        }
    }

    override fun close() {
        closed.flag.set(true)
    }
}
