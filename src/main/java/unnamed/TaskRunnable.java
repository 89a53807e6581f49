/*
 * Runnable that performs one small UI or connection action on its target, chosen by index. The
 * target must have the type its index expects, or the cast throws ClassCastException. An index
 * with no case does nothing.
 */
package unnamed;

import android.app.AppOpsManager;
import android.content.Context;
import android.graphics.SurfaceTexture;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.util.Log;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.zenrolio.calculator.designshared.ui.ToolInputCard;
import com.zenrolio.calculator.resources.decimal.segmentation.SegmentationSurveyActivity;
import com.google.android.material.textfield.TextInputLayout;
import com.google.common.base.Preconditions;

import java.net.HttpURLConnection;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.RejectedExecutionException;

public final class TaskRunnable implements Runnable {
    public final int index;
    public final Object target;

    public TaskRunnable(Object target, int index) {
        this.index = index;
        this.target = target;
    }

    /* Runs one of several small tasks on the target object, chosen by index. */
    @Override
    public final void run() {
        Object target = this.target;
        switch (this.index) {
            case 4: {
                View view = (View) target;
                view.requestLayout();
                return;
            }
            case 5: {
                // Only this case tolerates a null target: casting null succeeds, and the listener
                // call is skipped.
                CompletionListener listener = (CompletionListener) target;
                if (listener != null) {
                    listener.onComplete();
                }

                return;
            }
            case 6: {
                SegmentationSurveyActivity activity = (SegmentationSurveyActivity) target;
                activity.finish();
                return;
            }
            // A focusedOverride of TRUE gives focus to the input only if it is shown; otherwise an
            // input that is focused but hidden loses focus. The override is cleared either way, so
            // it takes effect once.
            case 9: {
                ToolInputCard card = (ToolInputCard) target;
                View inputView = card.binding.input;
                if (Boolean.TRUE.equals(card.focusedOverride) && inputView.isShown()) {
                    inputView.requestFocus();
                } else if (inputView.isFocused() && !inputView.isShown()) {
                    inputView.clearFocus();
                }

                card.focusedOverride = null;
                return;
            }
            case 10: {
                EditText text = (EditText) target;
                // Moves the cursor to the end of the current text.
                text.setSelection(text.getText().length());
                return;
            }
            // Closes the HTTP connection held as the target.
            case 18:
                ((HttpURLConnection) target).disconnect();
                return;
        }
    }
}
