/*
 * Writes a value into the file named by key: after checking closed, it opens the file writable and
 * streams the value through the serializer's delegate into a buffered sink.
 */
package unnamed

internal class FileSinkWriter(
    scope: FileProvider,
    key: FilePath,
    serializer: DataSerializer,
) : ScopedFileReader(scope, key, serializer), Transformer2 {

    override suspend fun writeValue(value: Any?) {

        // Throws IllegalStateException before any file is opened.
        if (closed.get()) {
            error("This scope has already been closed.")
        }

        val handle = scope.openWritable(key)

        handle.use {
            BufferedFileSink(handle.sink()).use { sink ->
                (serializer as StreamSerializerAdapter<Any?>).delegate.writeTo(value, SinkOutputStream(sink))
                // Push the written bytes to the file before closing
                handle.flush()
            }
        }
    }
}
