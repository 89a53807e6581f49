/*
 * Abstract base for animated value holders. setIntValues and setFloatValues turn a list of target
 * values into a keyframe set spread evenly over fractions 0 to 1. Subclasses compute the current
 * value in calculateValue and return it through getAnimatedValue. copy clones a holder, gives the
 * clone its own copy of the keyframe set and shares the evaluator.
 */
package unnamed;

import android.util.Log;

import java.util.HashMap;

public abstract class ValuesHolder implements Cloneable {

    public static final int UNSET = 0;
    public Class valueType;
    public Interpolator3 keyframeSet = null;
    public TypeStrategy evaluator;
    public final Object[] tempArgs = new Object[1];

    static {
        new HashMap<>();
        new HashMap<>();
    }

    public abstract void calculateValue(float fraction);

    /**
     * Needs a keyframe set already assigned by one of the setters. Object.clone copies field
     * references, so the clone shares tempArgs with this holder.
     */
    public ValuesHolder copy() {
        try {
            final ValuesHolder newObj = (ValuesHolder) super.clone();
            newObj.keyframeSet = keyframeSet.copy();
            newObj.evaluator = this.evaluator;
            return newObj;
        } catch (CloneNotSupportedException ex) {
            return null;
        }
    }

    public abstract Object getAnimatedValue();

    public void setIntValues(final int... values) {
        this.valueType = Integer.TYPE;
        final NumericValue[] keyframes = new NumericValue[Math.max(values.length, 2)];
        // A single value animates from a start keyframe with no value at fraction 0 to that value
        // at fraction 1. An empty array reaches values[0] and throws, so at least one value is
        // required.
        if (values.length == 1) {
            keyframes[0] = new NumericValue(0.0f);
            keyframes[1] = new NumericValue(1f, values[0]);
        } else {
            keyframes[0] = new NumericValue(0.0f, values[0]);
            for (int i = 1; i < values.length; ++i) {
                // Keyframes are evenly spaced: values {10, 20, 40} land at fractions 0, 0.5 and 1.
                keyframes[i] = new NumericValue(i / (float)(values.length - 1), values[i]);
            }
        }
        this.keyframeSet = new IntKeyframeSet(keyframes);
    }

    public void setFloatValues(final float... values) {
        this.valueType = Float.TYPE;
        final FloatValue[] keyframes = new FloatValue[Math.max(values.length, 2)];
        boolean badValue = false;
        if (values.length == 1) {
            keyframes[0] = new FloatValue(0.0f);
            keyframes[1] = new FloatValue(1f, values[0]);
            if (Float.isNaN(values[0])) {
                badValue = true;
            }
        } else {
            keyframes[0] = new FloatValue(0.0f, values[0]);
            for (int i = 1; i < values.length; ++i) {
                keyframes[i] = new FloatValue(i / (float)(values.length - 1), values[i]);
                if (Float.isNaN(values[i])) {
                    badValue = true;
                }
            }
        }
        // NaN values are only logged; the keyframe set is still built with them.
        if (badValue) {
            Log.w("Animator", "Bad value (NaN) in float animator");
        }
        this.keyframeSet = new FloatKeyframeSet(keyframes);
    }

    @Override
    public final String toString() {
        return ": " + this.keyframeSet.toString();
    }
}
