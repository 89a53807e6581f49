package interaction

import android.content.DialogInterface
import android.view.ViewGroup
import android.widget.EditText
import com.zenrolio.calculator.freedecimal.R
import unnamed.DebugSettings

/**
 * The OK button of the drawer header's text dialog: the typed text is stored as the debug menu's
 * private text, whose setting checks it and switches the menu on when it matches.
 */
class TextInputPositiveListener(private val kind: Int, private val dialogRoot: ViewGroup) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        val text = dialogRoot.findViewById<EditText>(R.id.edit_text)!!.text.toString()
        DebugSettings.debugMenuPrivateText.setValue(DebugSettings.INSTANCE, DebugSettings.properties[0], text)
    }
}
