package unnamed

import com.zenrolio.foundation.android.userinteraction.dialog.InteractionDialog
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map

/**
 * How an InteractionDialog started with InteractionDialog.startDialog ended; data is the activity
 * that started it.
 */
class DialogResultEvent(val data: Any?, val result: InteractionDialog.DialogResult)

/**
 * The data of each dialog that closed on its positive button; other events and results are
 * dropped.
 */
fun Flow<Any>.mapToDataIfResultPositive(): Flow<Any?> =
    filterIsInstance<DialogResultEvent>()
        .filter { (it.result as? InteractionDialog.DialogResult.ButtonClick)?.button == ButtonResult.POSITIVE }
        .map { it.data }
