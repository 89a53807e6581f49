package unnamed;

import android.view.View;

import com.zenrolio.foundation.android.userinteraction.feedback.FeedbackActivity;

/**
 * The feedback screen's clicks. Kind 2: the button moves on to the chosen stage, or sends the
 * feedback from a stage with typed text. Kind 3: the toolbar's arrow goes back.
 */
public final class ClickHandler implements View.OnClickListener {
    public final FeedbackActivity activity;
    public final int kind;

    public ClickHandler(FeedbackActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        FeedbackActivity activity = this.activity;
        switch (kind) {
            case 2:
                if (activity.isInputStage) {
                    FeedbackActivity.submitFeedback(activity);
                } else {
                    activity.showStage();
                }
                return;
            case 3:
                activity.getOnBackPressedDispatcher().onBackPressed();
                return;
        }
    }
}
