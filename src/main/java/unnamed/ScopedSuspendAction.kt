/*
 * Collects one of two view-model flows until that collection ends and discards the values. A
 * classId of 0 collects inputs; any other value collects the settings flow.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class ScopedSuspendAction(
    private val viewModel: ConverterViewModel,
    private val classId: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        when (classId) {
            0 -> this.viewModel.inputs.collect()
            else -> this.viewModel.settingsSource.asFlow().collect()
        }
    }
}
