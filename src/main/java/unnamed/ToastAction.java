package unnamed;

import android.view.Gravity;
import android.widget.PopupWindow;

import com.zenrolio.foundation.android.userinteraction.feedback.FeedbackActivity;

/**
 * The feedback screen's toast popup: made with the popup first, it shows it in the middle of the
 * screen's window; made with the screen first, it dismisses it.
 */
public final class ToastAction implements Runnable {
    public final PopupWindow popup;
    public final FeedbackActivity activity;
    public final boolean show;

    public ToastAction(PopupWindow popup, FeedbackActivity activity) {
        this.popup = popup;
        this.activity = activity;
        this.show = true;
    }

    public ToastAction(FeedbackActivity activity, PopupWindow popup) {
        this.popup = popup;
        this.activity = activity;
        this.show = false;
    }

    @Override
    public final void run() {
        if (this.show) {
            this.popup.showAtLocation(this.activity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        } else {
            this.popup.dismiss();
        }
    }
}
