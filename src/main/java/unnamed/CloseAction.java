package unnamed;

import androidx.fragment.app.FragmentManager;

import com.zenrolio.foundation.android.userinteraction.feedback.FeedbackActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

/**
 * The feedback screen's back and message handlers. Kind 0: back goes to the previous stage, and
 * from the first stage it closes the screen. Any other kind (1): the text typed into a stage, which
 * the button sends unless it is blank.
 */
public final class CloseAction implements Function1 {
    public final FeedbackActivity activity;
    public final int kind;

    public CloseAction(FeedbackActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        FeedbackActivity activity = this.activity;
        switch (kind) {
            case 0: {
                FragmentManager fragmentManager = activity.getSupportFragmentManager();
                if (fragmentManager.getBackStackEntryCount() > 0) {
                    // The button is enabled again by the restored stage's callbacks.
                    activity.getBinding().button.setEnabled(false);
                    fragmentManager.popBackStack();
                } else {
                    activity.finish();
                }
                return Unit.INSTANCE;
            }
            default: {
                String text = (String) arg;
                activity.comment = text;
                activity.getBinding().button.setEnabled(!StringsKt.isBlank(text));
                return Unit.INSTANCE;
            }
        }
    }
}
