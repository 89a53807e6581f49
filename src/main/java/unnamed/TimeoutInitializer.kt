/*
 * Runs an initializer either directly or under a timeout, turning a timeout into recorded and
 * logged warnings plus a cancel callback, and other exceptions into a logged error.
 */
package unnamed

import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withTimeout

class TimeoutInitializer(
    private val invokeSuspend: Preferences2,
    private val invoke: Int
) {
    // Variant 0 runs the initializer directly; any other variant runs it under a 10 second timeout.
    suspend operator fun invoke(scope: CoroutineScope) {
        if (invoke == 0) {
            invokeSuspend.initialize()
        } else {
            try {
                withTimeout(10.seconds) {
                    // Recurses with variant 0 so the initialize call itself runs inside the
                    // timeout block.
                    TimeoutInitializer(invokeSuspend, 0).invoke(this)
                }
            } catch (e: TimeoutCancellationException) {
                Logger.recordException(Exception("Timed out initializing ${invokeSuspend.javaClass.name}"))
                StartupTracker.logger.logWarning("Timed out initializing ${invokeSuspend.javaClass.name}")
                invokeSuspend.onCanceled()
            } catch (e: Exception) {
                // Any other exception is only logged, so this call returns normally.
                StartupTracker.logger.logError("Error initializing ${invokeSuspend.javaClass.name}", e)
            }
        }
    }
}
