/*
 * Holds one InteractionDialog and a kind, both fixed at construction, so one class can give a
 * dialog more than one click behaviour. onClick picks the behaviour by switching on the kind each
 * time it runs.
 */
package unnamed;

import android.view.View;

import com.zenrolio.foundation.android.userinteraction.dialog.InteractionDialog;

/**
 * Kind 0 only calls dialog.j(). Any other kind calls dialog.g.b() first, then dialog.j().
 */
public final class DialogFinishClickListener implements View.OnClickListener {
    public final int kind;

    public DialogFinishClickListener(InteractionDialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        InteractionDialog dialog = this.dialog;
        switch (kind) {
            case 0:
                InteractionDialog.a companion = InteractionDialog.i;
                dialog.j();
                break;
            default:
                // In this branch g.b() runs before j(), so it acts on the dialog before j() is
                // called.
                dialog.g.b();
                dialog.j();
                break;
        }
    }

    public final InteractionDialog dialog;
}
