/*
 * Returns the first value of a settings flow: kind 0 reads changes, any other kind the preferences
 * flow.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

internal class DelayedStep(private val source: SettingsReader, private val kind: Int) {
    suspend fun run(scope: CoroutineScope): Any? = when (kind) {
        0 -> source.changes.first()
        else -> source.preferencesSource.preferencesFlow().first()
    }
}
