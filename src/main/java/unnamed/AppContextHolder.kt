package unnamed

import android.content.Context
import android.net.ConnectivityManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AppContextHolder(context: Context) {

    /**
     * Keeping the application context instead of the passed one means a short-lived Activity is
     * not held by this object.
     */
    @JvmField
    val appContext: Context = context.applicationContext

    suspend fun submit(
        priorityId: Int,
        subject: String,
        content: String,
        attachments: List<String>,
        cannedIndex: Int,
    ): Any {
        // Without a connection, no task runs and SubmitSkipped is returned.
        if (!isOnline()) return SubmitSkipped

        // The task runs on the IO dispatcher; its Boolean result becomes SubmitSucceeded or
        // SubmitFailed.
        @Suppress("UNCHECKED_CAST")
        val submitted = withContext(
            Dispatchers.IO,
            SubmitTicketTask(
                this,
                priorityId,
                subject,
                content,
                attachments,
                cannedIndex,
                null,
            ) as suspend CoroutineScope.() -> Boolean
        )
        return if (submitted) SubmitSucceeded else SubmitFailed
    }

    private fun isOnline(): Boolean {
        val connectivity = appContext.getSystemService(ConnectivityManager::class.java) ?: return false
        return connectivity.activeNetwork != null
    }
}

/** The ticket was not sent: there is no connection. */
object SubmitSkipped

/** The help desk took the ticket. */
object SubmitSucceeded

/** The ticket could not be sent. */
object SubmitFailed
