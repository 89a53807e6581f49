package unnamed

import android.view.View
import com.zenrolio.foundation.android.userinteraction.dialog.InteractionDialog
import com.zenrolio.foundation.android.userinteraction.dialog.InteractionDialogConfig
import java.io.Serializable

/**
 * Makes the view placed at the dialog's top start corner (for example a help button).
 */
interface DialogViewFactory : Serializable {
    fun createButton(config: InteractionDialogConfig, activity: InteractionDialog): View
}

/**
 * Makes the dialog's content view; a button reports itself through the tracker's onAction.
 */
interface InteractionDialogViewProvider : Serializable {
    fun createView(config: InteractionDialogConfig, dialog: InteractionDialog, tracker: Tracker): View?

    fun create(config: InteractionDialogConfig, activity: InteractionDialog, onAction: (ButtonResult) -> Unit): View =
        createView(config, activity, Tracker(activity, onAction))!!
}
