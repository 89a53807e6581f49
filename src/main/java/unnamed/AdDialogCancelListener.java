/*
 * When the dialog is cancelled, this builds an action from the owner, wraps it in a task and
 * launches it on the owner's scope with the shared dispatcher.
 */
package unnamed;

import android.content.DialogInterface;
import android.net.Uri;

public final class AdDialogCancelListener implements DialogInterface.OnCancelListener {
    public final dramerex.ok0 owner;

    public AdDialogCancelListener(dramerex.ok0 owner) {
        this.owner = owner;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        Uri uri = dramerex.ok0.q;
        dramerex.ok0 owner = this.owner;
        // getClass is called only to throw NullPointerException when owner is null, before
        // anything is launched.
        owner.getClass();
        TaskScope scope = owner.b;
        dramerex.ak0 action = new dramerex.ak0(owner, null);
        dramerex.ws3 task = new dramerex.ws3(action, null);
        Analytics.launch(scope, DispatcherHolder.dispatcher, task, 2);
    }
}
