/*
 * Signals unreadable stored data as an IOException carrying a message and an optional cause.
 */
package androidx.datastore.core

import java.io.IOException

public class CorruptionException(
    message: String,
    cause: Throwable? = null
) : IOException(message, cause)
