/*
 * Drives one custom attribute of a view from animation progress. configure stores the attribute,
 * and each applyTransform evaluates the progress and applies the resulting single float to the
 * view.
 */
package unnamed;

import android.view.View;

public final class FloatPropertyUpdater extends ViewTransformer {
    public CustomAttribute target;
    public final float[] values = new float[1];

    @Override
    public final void configure(CustomAttribute spec) {
        target = spec;
    }

    @Override
    public final void applyTransform(float progress, View view) {
        // The same one-element array is refilled on every call. configure must run first so that
        // target is set.
        float[] array = values;
        array[0] = evaluate(progress);
        CustomAttributeSupport.applyValues(target, view, array);
    }
}
