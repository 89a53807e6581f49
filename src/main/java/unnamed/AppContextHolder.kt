package unnamed

import android.content.Context
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AppContextHolder(context: Context) {

    /**
     * Keeping the application context instead of the passed one means a short-lived Activity is
     * not held by this object.
     */
    private val appContext = context.applicationContext

    suspend fun submit(
        priorityId: Int,
        subject: String,
        content: String,
        attachments: List<File>,
        cannedIndex: Int,
    ): Any {
        // With analytics disabled, no task runs and SubmitSkipped is returned.
        if (!Analytics.isEnabled()) return SubmitSkipped

        // The task runs on the IO dispatcher; its Boolean result becomes SubmitSucceeded or
        // SubmitFailed.
        val submitted = withContext(Dispatchers.IO) {
            SubmitTicketTask(
                appContext = appContext,
                priorityId = priorityId,
                subject = subject,
                content = content,
                attachments = attachments,
                cannedIndex = cannedIndex,
            ).invoke()
        }
        return if (submitted) SubmitSucceeded else SubmitFailed
    }
}
