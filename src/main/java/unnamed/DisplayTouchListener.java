package unnamed;

import android.view.MotionEvent;
import android.view.View;

/**
 * Shows a display part as pressed while a finger is on it. The touch is not consumed, so clicks
 * and long presses still reach the view.
 */
public final class DisplayTouchListener implements View.OnTouchListener {
    public final DisplayLayoutController controller;
    public final FeedbackHaptics layout;
    public final PressTracker pressTracker;

    public DisplayTouchListener(DisplayLayoutController controller, FeedbackHaptics layout, PressTracker pressTracker) {
        this.controller = controller;
        this.layout = layout;
        this.pressTracker = pressTracker;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                this.pressTracker.pressed = false;
                this.layout.setPressed(true);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                this.layout.setPressed(false);
                break;
            default:
                break;
        }
        return false;
    }
}
