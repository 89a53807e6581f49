/*
 * Delivers window insets animation events through a view tree. Each view's callback is read from a
 * view tag. Prepare, start, progress and end walk the tree depth first, calling the callback on
 * each view that has one and recursing into ViewGroup children in index order. A callback with
 * dispatch mode 0 stops start, progress and end at its view, while prepare still visits the whole
 * subtree.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.PathInterpolator;

import com.zenrolio.calculator.freedecimal.R;

import java.util.List;

public final class InsetsAnimationDispatcher extends InsetsAnimationBase {

    public static final PathInterpolator pathInterpolator = new PathInterpolator(0.0f, 1.1f, 0.0f, 1.0f);

    public static final CallbackRegistry callbackHolder = new CallbackRegistry();

    public static final DecelerateInterpolator decelerateInterpolator = new DecelerateInterpolator(1.5f);

    public static final AccelerateInterpolator accelerateInterpolator = new AccelerateInterpolator(1.5f);

    public InsetsAnimationDispatcher(int typeMask, Interpolator interpolator, long durationMs) {
        super(typeMask, interpolator, durationMs);

    }

    /**
     * Views without a tag, or with a tag of another type, yield null and are only passed through.
     */
    public static WindowInsetsAnimationCompat.Callback getCallback(View view) {
        Object tag = view.getTag(R.id.tag_window_insets_animation_callback);
        if (tag instanceof CallbackWrapper) {
            return ((CallbackWrapper) tag).callback;
        }
        return null;
    }

    /**
     * Once true, the root flag is inherited by all descendants: they still get the dispatched
     * insets stored on their callback but no onPrepare. Example: a parent whose callback has mode
     * 0, reached with root false, gets onPrepare, and its children are then visited with root
     * true.
     */
    public static void dispatchPrepare(View view, WindowInsetsAnimationCompat animation, WindowInsetsCompat mDispachedInsets, boolean root) {
        WindowInsetsAnimationCompat.Callback callback = getCallback(view);
        if (callback != null) {
            // Stored even when onPrepare is skipped below.
            callback.mDispachedInsets = mDispachedInsets;
            if (!root) {
                callback.onPrepare(animation);
                boolean isDispatchInsetsDuringAnimation = callback.getDispatchMode() == 0;
                root = isDispatchInsetsDuringAnimation;
            }
        }

        boolean isDispatchInsetsDuringAnimation = view instanceof ViewGroup;
        if (isDispatchInsetsDuringAnimation) {
            ViewGroup vg = (ViewGroup) view;
            for (int i = 0; i < vg.getChildCount(); i++) {
                // Recursion continues regardless of dispatch mode; only the flag passed down
                // changes.
                dispatchPrepare(vg.getChildAt(i), animation, mDispachedInsets, root);
            }
        }
    }

    /**
     * Start is delivered to a parent before its children, the same order progress and end use.
     */
    public static void dispatchStart(View view, WindowInsetsAnimationCompat animation, WindowInsetsAnimationCompat.BoundsCompat bounds) {
        WindowInsetsAnimationCompat.Callback callback = getCallback(view);
        if (callback != null) {
            callback.onStart(animation, bounds);
            // Dispatch mode 0 keeps the event from reaching the children
            if (callback.getDispatchMode() == 0) {
                return;
            }
        }

        boolean isDispatchInsetsDuringAnimation = view instanceof ViewGroup;
        if (isDispatchInsetsDuringAnimation) {
            ViewGroup vg = (ViewGroup) view;
            for (int i = 0; i < vg.getChildCount(); i++) {
                dispatchStart(vg.getChildAt(i), animation, bounds);
            }
        }
    }

    public static void dispatchProgress(View view, WindowInsetsCompat insets, List runningAnimations) {
        WindowInsetsAnimationCompat.Callback callback = getCallback(view);
        if (callback != null) {
            // Children receive the insets this callback returns, so each level can change what its
            // descendants see.
            insets = callback.onProgress(insets, runningAnimations);
            if (callback.getDispatchMode() == 0) {
                return;
            }
        }

        boolean isDispatchInsetsDuringAnimation = view instanceof ViewGroup;
        if (isDispatchInsetsDuringAnimation) {
            ViewGroup vg = (ViewGroup) view;
            for (int i = 0; i < vg.getChildCount(); i++) {
                dispatchProgress(vg.getChildAt(i), insets, runningAnimations);
            }
        }
    }

    public static void dispatchEnd(View view, WindowInsetsAnimationCompat animation) {
        WindowInsetsAnimationCompat.Callback callback = getCallback(view);
        if (callback != null) {
            callback.onEnd(animation);
            if (callback.getDispatchMode() == 0) {
                return;
            }
        }

        boolean isDispatchInsetsDuringAnimation = view instanceof ViewGroup;
        if (isDispatchInsetsDuringAnimation) {
            ViewGroup vg = (ViewGroup) view;
            for (int i = 0; i < vg.getChildCount(); i++) {
                dispatchEnd(vg.getChildAt(i), animation);
            }
        }
    }
}
