/*
 * When the note dialog is shown, this links the dialog's text input to its positive button so that
 * the keyboard's editor action submits the note. It reads the button from the binding and the
 * input from the dialog.
 */
package unnamed;

import android.content.DialogInterface;
import android.widget.Button;
import android.widget.TextView;

public final class NoteDialogShowListener implements DialogInterface.OnShowListener {
    public final DialogHolder binding;
    public final EditHistoryNoteDialog dialog;

    public NoteDialogShowListener(DialogHolder dialogHolder, EditHistoryNoteDialog editHistoryNoteDialog) {
        this.binding = dialogHolder;
        this.dialog = editHistoryNoteDialog;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        EditHistoryNoteDialog.Companion companion = EditHistoryNoteDialog.Companion;
        Button button = this.binding.alert.positiveButton;
        TextView input = this.dialog.input;
        // input is a lateinit field of the dialog. If it is still unset, onShow throws rather than
        // skipping the link.
        if (input != null) {
            // The keyboard action triggers the dialog's positive button.
            input.setOnEditorActionListener(new SubmitOnEditorAction(button));
        } else {
            Analytics.throwUninitializedProperty("input");
            throw null;
        }
    }
}
