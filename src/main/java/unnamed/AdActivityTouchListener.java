/*
 * Forwards touch events from a view to one of four static touch handlers on the ad activity,
 * chosen by the switch id fixed at construction. The chosen handler's boolean is returned as is,
 * which tells the view system whether the touch was consumed.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.inmobi.ads.rendering.InMobiAdActivity;

public final class AdActivityTouchListener implements View.OnTouchListener {
    public final int switchId;
    public final InMobiAdActivity activity;

    public AdActivityTouchListener(InMobiAdActivity inMobiAdActivity, int i) {
        this.switchId = i;
        this.activity = inMobiAdActivity;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // Ids 0, 1 and 2 each pick their own handler; any other id, negative or larger, falls to
        // the default branch.
        switch (this.switchId) {
            case 0:
                return InMobiAdActivity.a(this.activity, view, motionEvent);
            case 1:
                return InMobiAdActivity.b(this.activity, view, motionEvent);
            case 2:
                return InMobiAdActivity.c(this.activity, view, motionEvent);
            default:
                return InMobiAdActivity.d(this.activity, view, motionEvent);
        }
    }
}
