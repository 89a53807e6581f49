package unnamed

import android.content.Context
import org.json.JSONArray
import org.json.JSONObject

/**
 * The body of one help-desk ticket (the requests API): the chosen issue as its subject, the
 * message, who sent it, and the app's tags with the rating (-1 is no rating, -1 no issue).
 */
class TicketRequest(
    private val context: Context,
    private val issueRes: Int,
    private val message: String,
    private val tags: List<*>,
    private val rating: Int,
    private val subject: String? = null,
    private val email: String,
    private val name: String?,
) {
    fun toJson(): String {
        val request = JSONObject()
        request.put("subject", subject ?: if (issueRes != -1) context.getString(issueRes) else "Feedback")
        request.put("comment", JSONObject().put("body", message))
        // A ticket without an e-mail is sent anonymously.
        if (email.isNotBlank()) {
            request.put("requester", JSONObject().put("name", name ?: email).put("email", email))
        }
        val ticketTags = JSONArray()
        tags.forEach { ticketTags.put(it.toString()) }
        if (rating != -1) {
            ticketTags.put("rating_$rating")
        }
        request.put("tags", ticketTags)
        return JSONObject().put("request", request).toString()
    }
}
