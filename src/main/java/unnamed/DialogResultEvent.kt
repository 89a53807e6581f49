package unnamed

import com.zenrolio.foundation.android.userinteraction.dialog.InteractionDialog
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.take

/**
 * How an InteractionDialog started with InteractionDialog.startDialog ended; data is the activity
 * that started it.
 */
class DialogResultEvent(val data: Any?, val result: InteractionDialog.DialogResult)

/**
 * The data of the dialog just started, if it closed on its positive button: the flow ends with that
 * dialog's result, so a declined dialog completes it with nothing.
 */
fun Flow<Any>.mapToDataIfResultPositive(): Flow<Any?> =
    filterIsInstance<DialogResultEvent>()
        .take(1)
        .filter { (it.result as? InteractionDialog.DialogResult.ButtonClick)?.button == ButtonResult.POSITIVE }
        .map { it.data }
