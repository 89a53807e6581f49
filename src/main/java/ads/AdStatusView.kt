package ads

import android.content.Context
import android.widget.TextView

enum class AdStatus { SHOWING }

/** Debug overlay over a banner: which ad shows, and from which provider. */
class AdStatusView(context: Context) : TextView(context) {
    fun setAdState(status: AdStatus, provider: String) {
        text = "$status $provider"
    }
}
