/*
 * Suspend job that passes its stored preferences and flag to StartupTracker.reportSuspended; it
 * does not use the scope argument.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

internal class SetEnabledAction(
    private val preferences: Preferences2,
    private val enabled: Boolean
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        StartupTracker.reportSuspended(preferences, enabled)
    }
}
