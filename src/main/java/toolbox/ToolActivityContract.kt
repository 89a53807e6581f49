package toolbox

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract

/**
 * Opens one of the tools (currency, units, dates, finance) in the given theme; a tool that
 * finishes with RESULT_OK hands back its result intent.
 */
class ToolActivityContract(private val activityClass: Class<out Activity>) : ActivityResultContract<Int, Any?>() {
    override fun createIntent(context: Context, input: Int): Intent =
        Intent(context, activityClass).putExtra("extra.theme_id", input)

    override fun parseResult(resultCode: Int, intent: Intent?): Any? =
        if (resultCode == Activity.RESULT_OK) intent else null
}
