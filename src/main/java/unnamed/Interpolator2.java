/*
 * Computes oscillating values. A spline sampled at the animation time gives a scale, a rate and an
 * offset. The phase kept in lastValue moves forward by the elapsed seconds times the rate and
 * wraps modulo 1, and the result is waveValue(phase) times the scale plus the offset. interpolate
 * does this for one float named by name and records the phase in the ViewValueStore.
 * CustomSplineInterpolator does it for a multi-valued custom attribute and writes the outputs onto
 * the view. StaticInterpolator only reports enabled. duration holds the previous call's timestamp
 * in nanoseconds.
 */
package unnamed;

import android.util.SparseArray;
import android.view.View;

import java.lang.reflect.Array;
import java.util.Arrays;
import java.util.HashMap;

public abstract class Interpolator2 extends WaveShape {
    public final float interpolate(float time, long timeNanos, ViewValueStore store, View view) {
        SplineCurve spline = this.curve;
        float[] output = this.scratch;
        spline.getPos(time, output);
        boolean active = true;
        float velocity = output[1];
        // A zero rate means no oscillation: the spline offset is returned as is and enabled is
        // cleared, with the phase, timestamp and store left untouched.
        if (velocity == 0.0f) {
            enabled = false;
            return output[2];
        }
        // A NaN phase is first seeded from the value stored for this view and name, and falls back
        // to 0 when that is also NaN.
        if (Float.isNaN(this.lastValue) && Float.isNaN(this.lastValue = store.getFloatValue(view, this.name))) {
            this.lastValue = 0.0f;
        }
        // Example: phase 0.25, rate 2 and 0.5 s since the last call give 0.25 + 1.0 = 1.25, which
        // wraps to 0.25. Java's % keeps the sign, so a negative rate can give a phase between -1
        // and 0.
        float wrapped = (float) (((timeNanos - this.duration) * 1.0E-9d * velocity + this.lastValue) % 1.0d);
        this.lastValue = wrapped;
        String key = this.name;
        HashMap valuesByView = store.values;
        // Stores the phase as element 0 of the float array under view, then name, creating the
        // inner map or array when absent and growing an empty array to one element.
        if (!valuesByView.containsKey(view)) {
            HashMap map = new HashMap();
            map.put(key, new float[]{wrapped});
            valuesByView.put(view, map);
        } else {
            HashMap map = (HashMap) valuesByView.get(view);
            if (map == null) {
                map = new HashMap();
            }
            if (!map.containsKey(key)) {
                map.put(key, new float[]{wrapped});
                valuesByView.put(view, map);
            } else {
                float[] samples = (float[]) map.get(key);
                if (samples == null) {
                    samples = new float[0];
                }
                if (samples.length <= 0) {
                    samples = Arrays.copyOf(samples, 1);
                }
                samples[0] = wrapped;
                map.put(key, samples);
            }
        }
        // Saved so that the next call measures elapsed time from this one.
        this.duration = timeNanos;
        float position = output[0];
        float result = waveValue(this.lastValue) * position + output[2];
        enabled = position == 0.0f && velocity == 0.0f ? false : active;
        return result;
    }

    public abstract boolean updateAnimation(float time, long timeNanos, ViewValueStore store, View view);

    public static class CustomSplineInterpolator extends Interpolator2 {
        public float[] splineValues;
        public float[] splineOutput;
        public final SparseArray splineValuesByKey = new SparseArray();
        public final String attributeName;
        public final SparseArray constraintAttributes;

        public CustomSplineInterpolator(String spec, SparseArray<ConstraintAttributeValue> constraintAttributes) {
            // Only the second comma-separated field of spec is kept; a spec without a comma throws
            // ArrayIndexOutOfBoundsException.
            attributeName = spec.split(",")[1];
            this.constraintAttributes = constraintAttributes;
        }

        @Override
        public final void addPoint(float position, float first, float second, int index, int count) {
            // Custom attributes take their points only through the sparse arrays, so this path
            // throws on every call.
            throw new RuntimeException("don't call for custom attribute call setPoint(pos, ConstraintAttribute,...)");
        }

        @Override
        public final void buildCurve(int splineType) {
            SparseArray constraintAttributes = this.constraintAttributes;
            int size = constraintAttributes.size();
            // The first attribute sets the width of every row; each row holds that many values
            // plus two extra columns, for the rate and the offset.
            int dimension = ((ConstraintAttributeValue) constraintAttributes.valueAt(0)).getDimension();
            double[] keys = new double[size];
            int columns = dimension + 2;
            splineValues = new float[columns];
            splineOutput = new float[dimension];
            int[] dims = new int[2];
            dims[1] = columns;
            dims[0] = size;
            double[][] table = (double[][]) Array.newInstance(double.class, dims);
            for (int index = 0; index < size; index++) {
                int key = constraintAttributes.keyAt(index);
                ConstraintAttributeValue attribute = (ConstraintAttributeValue) constraintAttributes.valueAt(index);
                // Rows pair the i-th entries of both sparse arrays by index, not by key, so the
                // two must hold matching keys in the same order.
                float[] samples = (float[]) splineValuesByKey.valueAt(index);
                // Keys are whole-number percentages, so key 50 becomes curve position 0.5.
                keys[index] = key * 0.01d;
                attribute.fillValues(splineValues);
                int col = 0;
                // splineValues is a reused scratch row. The loop copies every column, and the last
                // two are then overwritten by the sample's two values.
                while (true) {
                    float[] values = splineValues;
                    if (col >= values.length) {
                        break;
                    }
                    table[index][col] = values[col];
                    col++;
                }
                double[] row = table[index];
                row[dimension] = samples[0];
                row[dimension + 1] = samples[1];
            }
            curve = SplineCurve.createCurve(splineType, keys, table);
        }

        @Override
        public final boolean updateAnimation(float time, long timeNanos, ViewValueStore store, View view) {
            curve.getPos(time, splineValues);
            float[] values = splineValues;
            // The last two spline outputs are the rate and the offset, matching the two extra
            // columns added in buildCurve.
            float velocity = values[values.length - 2];
            float offset = values[values.length - 1];
            long delta = timeNanos - duration;
            if (Float.isNaN(lastValue) && Float.isNaN(lastValue = store.getFloatValue(view, attributeName))) {
                lastValue = 0.0f;
            }
            float wrapped = (float) ((delta * 1.0E-9d * velocity + lastValue) % 1.0d);
            lastValue = wrapped;
            duration = timeNanos;
            float result = waveValue(wrapped);
            enabled = false;
            int index = 0;
            while (true) {
                float[] out = splineOutput;
                if (index >= out.length) {
                    break;
                }
                // enabled becomes true if any scale value is nonzero, and it is forced true below
                // when the rate is nonzero.
                boolean wasEnabled = enabled;
                float sample = splineValues[index];
                enabled = wasEnabled | (sample != 0.0d);
                // Example: scale 2, wave value 0.5 and offset 1 give 2 * 0.5 + 1 = 2.
                out[index] = (sample * result) + offset;
                index++;
            }
            // All outputs reach the view through the first attribute, the same one that fixed the
            // dimension.
            ViewUpdater.apply((ConstraintAttributeValue) constraintAttributes.valueAt(0), view, splineOutput);
            if (velocity != 0.0f) {
                enabled = true;
            }
            return enabled;
        }
    }

    public static class StaticInterpolator extends Interpolator2 {
        @Override
        public final boolean updateAnimation(float time, long timeNanos, ViewValueStore store, View view) {
            // Updates nothing and returns enabled as earlier calls left it.
            return enabled;
        }
    }
}
