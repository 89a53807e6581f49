/*
 * Registered with the feedback activity's FragmentManager as an attach listener, so each fragment
 * is checked as it is attached. The kind selects the behaviour, and only kind 0 does anything;
 * other kinds return without action.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentOnAttachListener;

import com.zenrolio.foundation.android.userinteraction.feedback.FeedbackActivity;
import com.zenrolio.foundation.android.userinteraction.feedback.FeedbackFragment;

/**
 * Kind 0: every stage fragment of the feedback screen, also one restored after recreation, gets
 * the screen's stage listeners as it is attached.
 */
public final class BackStackListener implements FragmentOnAttachListener {
    public final FeedbackActivity activity;
    public final int kind;

    public BackStackListener(FeedbackActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onAttachFragment(FragmentManager fragmentManager, Fragment fragment) {
        switch (kind) {
            case 0:
                // Other fragment types are ignored. The two listeners are read from the activity's
                // fields at attach time, so a field still null then is handed over as null.
                if (fragment instanceof FeedbackFragment) {
                    FeedbackFragment stageFragment = (FeedbackFragment) fragment;
                    stageFragment.setOnItemClickListener(this.activity.actionListener);
                    stageFragment.setOnStageChangeListener(this.activity.onStopListener);
                }
                return;
        }
    }
}
