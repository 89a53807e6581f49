/*
 * Adapts platform window-insets animation callbacks to an InsetsAnimationCompat.Callback. Each
 * platform animation is paired with one compat wrapper, held in animationMap from its first
 * callback until onEnd. Because of that, onPrepare, onStart, onProgress and onEnd all hand the
 * same wrapper to the compat callback. Insets and bounds are converted to compat types on the way
 * in and back to platform types on the way out.
 */
package unnamed;

import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public final class InsetsAnimationCallbackWrapper extends WindowInsetsAnimation.Callback {

    public final InsetsAnimationCompat.Callback callback;
    /**
     * Keyed by the platform animation object; entries are added lazily and removed in onEnd.
     */
    public final HashMap animationMap = new HashMap();
    public ArrayList runningAnimations;
    public List insetsList;

    public InsetsAnimationCallbackWrapper(InsetsAnimationCompat.Callback callback) {
        super(callback.getDispatchMode());
        this.callback = callback;
    }

    public final InsetsAnimationCompat getAnimationCompat(WindowInsetsAnimation windowInsetsAnimation) {
        InsetsAnimationCompat animationCompat = (InsetsAnimationCompat) animationMap.get(windowInsetsAnimation);
        if (animationCompat == null) {
            animationCompat = new InsetsAnimationCompat(0, null, 0L);
            animationCompat.impl = new PlatformAnimationImpl(windowInsetsAnimation);
            animationMap.put(windowInsetsAnimation, animationCompat);
        }
        return animationCompat;
    }

    public final void onEnd(WindowInsetsAnimation windowInsetsAnimation) {
        callback.onEnd(getAnimationCompat(windowInsetsAnimation));
        // Removed after the callback runs, so the callback still sees the same wrapper it got
        // earlier.
        animationMap.remove(windowInsetsAnimation);
    }

    public final void onPrepare(WindowInsetsAnimation windowInsetsAnimation) {
        callback.onPrepare(getAnimationCompat(windowInsetsAnimation));
    }

    public final WindowInsets onProgress(WindowInsets windowInsets, List list) {
        // One list is allocated on the first call and cleared on later ones. insetsList is an
        // unmodifiable view of it, so the compat callback sees this call's contents each time.
        ArrayList arrayList = runningAnimations;
        if (arrayList == null) {
            ArrayList arrayList2 = new ArrayList(list.size());
            runningAnimations = arrayList2;
            insetsList = Collections.unmodifiableList(arrayList2);
        } else {
            arrayList.clear();
        }
        // Walks the platform list from its end, so the compat list holds the animations in reverse
        // order; each wrapper's fraction is updated before it is added.
        for (int size = list.size() - 1; size >= 0; size--) {
            WindowInsetsAnimation windowInsetsAnimation = (WindowInsetsAnimation) list.get(size);
            InsetsAnimationCompat animationCompat = getAnimationCompat(windowInsetsAnimation);
            animationCompat.impl.setFraction(windowInsetsAnimation.getFraction());
            runningAnimations.add(animationCompat);
        }
        InsetsCompat insetsCompat = InsetsCompat.fromWindowInsets(windowInsets, null);
        InsetsCompat onProgress = callback.onProgress(insetsCompat, insetsList);
        return onProgress.toWindowInsets();
    }

    public final WindowInsetsAnimation.Bounds onStart(WindowInsetsAnimation windowInsetsAnimation, WindowInsetsAnimation.Bounds bounds) {
        InsetsAnimationCompat.BoundsCompat onStart = callback.onStart(getAnimationCompat(windowInsetsAnimation), new InsetsAnimationCompat.BoundsCompat(bounds));
        onStart.getClass();
        InsetsPlatformHelper.verifyBoundsSupport();
        return InsetsPlatformHelper.createBounds(onStart.lowerBound.toPlatform(), onStart.upperBound.toPlatform());
    }
}
