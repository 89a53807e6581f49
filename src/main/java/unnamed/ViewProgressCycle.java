/*
 * Applies the interpolated value for each frame as progress on a view. A ProgressView is set
 * directly, and any other view is set through a public setProgress(float) found by reflection.
 * Once that lookup fails, reflectionFailed makes every later call return false without trying
 * again; otherwise the result is the inherited active flag.
 */
package unnamed;

import android.util.Log;
import android.view.View;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ViewProgressCycle extends TimeCycleBase {
    /**
     * Set on the first failed lookup and never cleared in this class.
     */
    public boolean reflectionFailed;

    @Override
    public final boolean updateAnimation(float f, long j, ViewValueStore viewValueStore, View view) {
        float interpolate;
        if (view instanceof ProgressView) {
            interpolate = interpolate(f, j, viewValueStore, view);
            ((ProgressView) view).setProgress(interpolate);
        } else {
            if (this.reflectionFailed) {
                return false;
            }
            Method method = null;
            try {
                // Looked up on every call for views that are not a ProgressView; only a failure is
                // remembered.
                method = view.getClass().getMethod("setProgress", Float.TYPE);
            } catch (NoSuchMethodException e) {
                this.reflectionFailed = true;
            }
            // On the call where the lookup fails, method is null and the result is still active;
            // only later calls return false early.
            if (method != null) {
                try {
                    interpolate = interpolate(f, j, viewValueStore, view);
                    method.invoke(view, Float.valueOf(interpolate));
                } catch (IllegalAccessException e) {
                    Log.e("ViewTimeCycle", "unable to setProgress", e);
                } catch (InvocationTargetException e2) {
                    Log.e("ViewTimeCycle", "unable to setProgress", e2);
                }
            }
        }
        return this.active;
    }
}
