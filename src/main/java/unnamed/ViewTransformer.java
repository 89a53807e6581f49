/*
 * Applies a float-driven transform to a view; NoOpViewTransformer ignores both arguments and
 * leaves the view untouched.
 */
package unnamed;

import android.view.View;

public abstract class ViewTransformer extends CurveInterpolator {

    public static class NoOpViewTransformer extends ViewTransformer {
        @Override // unnamed.ViewTransformer
        public final void applyTransform(float f, View view) {
        }
    }

    public abstract void applyTransform(float f, View view);
}
