package unnamed;

import androidx.activity.result.ActivityResultCallback;

import com.zenrolio.foundation.android.userinteraction.feedback.FeedbackActivity;

/**
 * The feedback screen's answer from the screens it opens, kind 0 from the purchase screen and
 * kind 1 from the rating screen: whatever the result, the feedback screen closes.
 */
public final class ResultCallback implements ActivityResultCallback {
    public final FeedbackActivity activity;
    public final int kind;

    public ResultCallback(FeedbackActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onActivityResult(Object result) {
        switch (kind) {
            case 0:
            case 1:
                this.activity.finish();
                return;
        }
    }
}
