/*
 * Splines that set an interpolated value on a View. CustomSpline builds a multi-value curve from
 * keyframes keyed by integer position. setup must run before setProperty, because setup creates
 * both the curve and the values buffer that setProperty writes into. NoOpSpline leaves the view
 * untouched.
 */
package unnamed;

import android.util.SparseArray;
import android.view.View;

public abstract class ViewSpline extends SplineBase {
    public abstract void setProperty(float f, View view);

    public static class CustomSpline extends ViewSpline {
        public float[] values;
        public final SparseArray points;

        public CustomSpline(String str, SparseArray<ConstraintAttribute> sparseArray) {
            // str must contain a comma, or index 1 throws ArrayIndexOutOfBoundsException.
            String attributeName = str.split(",")[1];
            this.points = sparseArray;
        }

        @Override
        public final void setPoint(float f, int i) {
            // Float points are rejected; this spline takes its points from the SparseArray given
            // to the constructor.
            throw new RuntimeException("don't call for custom attribute call setPoint(pos, ConstraintAttribute)");
        }

        @Override
        public final void setup(int i) {
            SparseArray sparseArray = this.points;
            int size = sparseArray.size();
            int numberOfInterpolatedValues = ((ConstraintAttribute) sparseArray.valueAt(0)).getValueCount();
            double[] times = new double[size];
            this.values = new float[numberOfInterpolatedValues];
            double[][] values = new double[size][numberOfInterpolatedValues];
            for (int j = 0; j < size; j++) {
                int key = sparseArray.keyAt(j);
                ConstraintAttribute attribute = (ConstraintAttribute) sparseArray.valueAt(j);
                // Keys are scaled by 0.01, so a keyframe at 50 sits at time 0.5 on the curve.
                times[j] = ((double) key) * 0.01;
                // values doubles as a scratch buffer: each attribute fills it, and it is copied
                // into row j before the next attribute overwrites it.
                attribute.fillValues(this.values);
                for (int k = 0; k < this.values.length; k++) {
                    values[j][k] = (double) this.values[k];
                }
            }
            this.spline = CurveFit.create(i, times, values);
        }

        @Override
        public final void setProperty(float f, View view) {
            this.spline.interpolate(f, this.values);
            // The first keyframe's attribute decides how the interpolated values are applied to
            // the view.
            SplineHelper.applyAttribute((ConstraintAttribute) this.points.valueAt(0), view, this.values);
        }
    }

    public static class NoOpSpline extends ViewSpline {
        @Override
        public final void setProperty(float f, View view) {
        }
    }
}
