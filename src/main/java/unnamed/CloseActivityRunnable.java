package unnamed;

import androidx.lifecycle.LifecycleKt;

import com.zenrolio.foundation.android.userinteraction.feedback.FeedbackActivity;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * A screen's action, posted to run after a dialog's answer. Kind 24: the feedback screen sends
 * its ticket as it is ("send anyway"), in its lifecycle scope.
 */
public final class CloseActivityRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public CloseActivityRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        FeedbackActivity activity = (FeedbackActivity) this.target;
        BuildersKt.launch(LifecycleKt.getCoroutineScope(activity.getLifecycle()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SuspendingLambda(activity, activity.email, null, 14));
    }
}
