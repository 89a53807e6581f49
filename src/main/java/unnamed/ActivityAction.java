package unnamed;

import com.zenrolio.foundation.android.userinteraction.feedback.FeedbackActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The feedback screen's stage listeners. Kind 0: an answer was picked (also when a restored choice
 * is replayed), so the button moves on to it. Kind 1: a stage was shown, true for one that takes
 * typed text, which the button then sends once some text is there.
 */
public final class ActivityAction implements Function1, Function2 {
    public final FeedbackActivity activity;
    public final int kind;

    public ActivityAction(FeedbackActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object item, Object fromUser) {
        switch (kind) {
            case 0:
                this.activity.selectedReasonRes = ((Number) item).intValue();
                this.activity.getBinding().button.setEnabled(true);
                break;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object isInput) {
        switch (kind) {
            case 1:
                this.activity.isInputStage = (Boolean) isInput;
                this.activity.getBinding().button.setEnabled(!this.activity.isInputStage && this.activity.selectedReasonRes != -1);
                break;
        }
        return Unit.INSTANCE;
    }
}
