/*
 * Suspending job that passes the URI to the holder's loader.
 */
package unnamed

import android.net.Uri

internal suspend fun uriLoadJob(holder: Repository.RepositoryScope, uri: Uri) {
    holder.loader.load(uri)
}
