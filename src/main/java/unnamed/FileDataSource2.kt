/*
 * Loads a value from a file through a ValueReader and falls back to the reader's default value
 * when the file is missing. After close has been called, load is refused.
 */
package unnamed

import java.io.File
import java.io.FileNotFoundException
import java.util.concurrent.atomic.AtomicBoolean

internal open class FileDataSource<T>(
    val file: File,
    val valueReader: ValueReader<T>
) : DataSource<T> {

    val hasBeenClosed = AtomicBoolean(false)

    override suspend fun load(): T {
        // close only sets this flag, so any load after it fails here with IllegalStateException.
        check(!hasBeenClosed.get()) { "This scope has already been closed." }

        return try {
            file.inputStream().use { valueReader.readFrom(it) }
        } catch (e: FileNotFoundException) {
            // If the file exists despite the FileNotFoundException, it is read once more;
            // otherwise the reader's default is returned.
            when {
                file.exists() -> file.inputStream().use { valueReader.readFrom(it) }
                else -> valueReader.getDefaultValue()
            }
        }
    }

    override fun close() {
        hasBeenClosed.set(true)
    }
}
