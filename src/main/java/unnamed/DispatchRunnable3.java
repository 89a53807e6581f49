/*
 * Runnable that carries three untyped arguments and an integer selector, and picks its work from
 * the selector when run. Only selector 17 does anything. It reads the arguments as a survey
 * activity, its welcome-back fragment and a fragment currently shown, removes that fragment at
 * once, then starts the welcome-back animation. Every other selector returns with no effect.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Trace;
import android.util.Pair;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.zenrolio.calculator.resources.decimal.segmentation.SegmentationSurveyActivity;
import com.zenrolio.calculator.resources.decimal.segmentation.SegmentationWelcomeBackFragment;
import com.google.common.collect.ImmutableList;

import java.io.IOException;
import java.net.URI;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

public final class DispatchRunnable3 implements Runnable {
    public final int taskType;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;

    /**
     * Arguments are stored exactly as given, and their runtime types must match the casts in the
     * selected case, or run throws ClassCastException.
     */
    public DispatchRunnable3(Object arg1, Object arg2, Object arg3, int taskType) {
        this.taskType = taskType;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
    }

    @Override
    public final void run() {
        Object third = this.arg3;
        Object second = this.arg2;
        Object first = this.arg1;
        switch (this.taskType) {
            case 17:
                SegmentationSurveyActivity activity = (SegmentationSurveyActivity) first;
                SegmentationWelcomeBackFragment welcomeBackFragment = (SegmentationWelcomeBackFragment) second;
                Fragment shownFragment = (Fragment) third;
                SegmentationSurveyActivity.Companion companion = SegmentationSurveyActivity.companion;
                // Does nothing once the activity is destroyed or finishing, so no transaction or
                // animation is started on an activity that is going away.
                if (!activity.isDestroyed() && !activity.isFinishing()) {
                    FragmentManager fragmentManager = activity.getSupportFragmentManager();
                    fragmentManager.getClass();
                    androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
                    transaction.remove(shownFragment);
                    // Commits synchronously and tolerates already-saved state, so the fragment is
                    // gone before the animation on the next line starts.
                    transaction.commitNowAllowingStateLoss();
                    welcomeBackFragment.startAnimation();
                    return;
                }
                return;
            default:
                return;
        }
    }
}
