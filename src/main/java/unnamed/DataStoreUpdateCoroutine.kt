/*
 * Builds a deferred DataStore update: it reads the current data, applies the transform in the
 * given context, and writes only if the result differs.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext

internal fun <T> DataStoreHolder<T>.updateDataStore(
    context: CoroutineContext,
    transform: suspend (t: T) -> T,
): suspend () -> T = {
    val current = readData(true)

    val newValue = withContext(context) {
        transform(current.value)
    }

    check((current.value?.hashCode() ?: 0) == current.hashCode) {
        "Data in DataStore was mutated but DataStore is only compatible with Immutable types."
    }

    if (current.value != newValue) {
        writeData(newValue, true)
    }

    newValue
}
