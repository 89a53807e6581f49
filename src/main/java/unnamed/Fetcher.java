/*
 * Declares a single fetch operation in Kotlin continuation-passing form, taking the caller's
 * Continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface Fetcher {

   Object fetch(Continuation continuation);
}
