package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.HapticFeedbackConstants;
import android.view.ViewGroup;

/**
 * A part of the display that reacts to touches: it shows its pressed state and gives haptic
 * feedback when it is long-pressed.
 */
public abstract class FeedbackHaptics extends ViewGroup {
    public FeedbackHaptics(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }

    public final void perform() {
        performHapticFeedback(HapticFeedbackConstants.LONG_PRESS);
    }
}
