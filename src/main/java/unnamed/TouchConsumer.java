package unnamed;

import android.view.MotionEvent;
import android.view.View;

/**
 * A touch listener picked by kind. Kind 1, the tool cards' fields, leaves the touch to the view
 * itself.
 */
public final class TouchConsumer implements View.OnTouchListener {
    public final int kind;

    public TouchConsumer(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        return false;
    }
}
