package unnamed;

import androidx.activity.OnBackPressedCallback;

/**
 * Keeps the back button from leaving the segmentation survey unanswered.
 */
public final class SurveyBackPressedCallback extends OnBackPressedCallback {
    public SurveyBackPressedCallback(boolean enabled) {
        super(enabled);
    }

    @Override
    public final void handleOnBackPressed() {
    }
}
