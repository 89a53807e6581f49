package unnamed

import com.zenrolio.foundation.android.userinteraction.dialog.InteractionDialog

/**
 * An interaction dialog's answer as its content view hands it on: onAction records the button
 * that was pressed, and value is the dialog that shows the view.
 */
class Tracker(@JvmField val value: InteractionDialog, @JvmField val onAction: (ButtonResult) -> Unit)
