/*
 * Resumable callback that exposes its execution context and takes a success-or-failure Result.
 */
package unnamed

interface Continuation2<T> {
    val context: ExecutionContext
    fun resumeWith(result: Result<T>)
}
