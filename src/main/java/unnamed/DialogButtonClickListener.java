package unnamed;

import android.view.View;

import com.zenrolio.foundation.android.components.RedistButton;
import com.zenrolio.foundation.android.userinteraction.dialog.InteractionDialog;

/**
 * Kind 0: the buttons of an interaction dialog's usual content. The pressed one is the dialog's
 * answer: it is recorded, posted on the app's bus for the screen that showed the dialog, and the
 * dialog slides out.
 */
public final class DialogButtonClickListener implements View.OnClickListener {
    public final Tracker tracker;
    public final RedistButton primaryButton;
    public final RedistButton secondaryButton;
    public final int kind;

    public DialogButtonClickListener(Tracker tracker, RedistButton primaryButton, RedistButton secondaryButton, int kind) {
        this.tracker = tracker;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                ButtonResult result = view == this.primaryButton ? ButtonResult.POSITIVE : ButtonResult.NEGATIVE;
                this.tracker.onAction.invoke(result);
                EventBus.events.post(new ButtonClickEvent(result));
                ((InteractionDialog) this.tracker.value).slideContentIn();
                return;
        }
    }
}
