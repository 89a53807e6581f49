/*
 * Forwards a URI and input event to the scope's manager to register.
 */
package unnamed

import android.net.Uri
import android.view.InputEvent

internal suspend fun inputEventDispatcher(
    handler: MeasurementFutures.RepositoryScope,
    uri: Uri,
    event: InputEvent
) {
    handler.manager.register(uri, event)
}
