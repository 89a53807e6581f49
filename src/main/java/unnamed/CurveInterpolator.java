/*
 * Builds a periodic wave from percent-keyed key frames and samples it at a position in 0..1.
 * buildCurve sorts the frames and splits each into a time, an offset, a phase, an amplitude and a
 * period weight. It fits a CurveFit over (offset, phase, amplitude) and fills a PeriodTable with
 * the normalized period and its running integral. interpolate reads the fitted triple, integrates
 * the period up to the position, adds the phase and feeds the sum to the wave chosen by
 * interpolationType, then scales by amplitude and adds offset. buildCurve must run with at least
 * one frame before interpolate, because curve starts null.
 */
package unnamed;

import java.lang.reflect.Array;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

public abstract class CurveInterpolator {
    /**
     * Optional "(v1, v2, ...)" list; when set, buildCurve turns it into the custom wave that
     * interpolationType 7 samples.
     */
    public String customPoints = null;
    public CurveData curve;
    public int easing = 0;
    /**
     * Copied into PeriodTable.count by buildCurve and selects the wave shape in interpolate;
     * values other than 1 to 7 give a sine.
     */
    public int interpolationType = 0;
    public String label;
    /**
     * Raw list of KeyFrame objects; buildCurve sorts it in place, so insertion order is not kept.
     */
    public final ArrayList keyFrames = new ArrayList<>();

    public static class KeyFrame {
        public final int percent;
        public final float value;
        public final float curveX;
        public final float curveY;
        public final float curveZ;

        /**
         * Arguments are not stored in order: indent becomes curveY (the period weight), curve
         * becomes curveX (the offset) and curveIn becomes curveZ (the phase).
         */
        public KeyFrame(int percent, float indent, float curve, float curveIn, float value) {
            this.percent = percent;
            this.value = value;
            this.curveX = curve;
            this.curveY = indent;
            this.curveZ = curveIn;
        }
    }

    /**
     * Returns offset + amplitude × wave(phase + integral of period); e.g. with the default sine,
     * an integral plus phase of 0.25, amplitude 2 and offset 3 give sin(π/2) × 2 + 3 = 5.
     */
    public final float interpolate(float f) {
        CurveData curveData = this.curve;
        if (curveData.curveFit != null) {
            curveData.curveFit.getPos(f, curveData.splineValues);
        } else {
            double[] dArr = curveData.splineValues;
            dArr[0] = curveData.curveX[0];
            dArr[1] = curveData.curveZ[0];
            dArr[2] = curveData.values[0];
        }
        double[] dArr2 = curveData.splineValues;
        double d = dArr2[0];
        double d2 = dArr2[1];
        PeriodTable periodTable = curveData.periodTable;
        double signum;
        double d3 = f;
        periodTable.getClass();
        double d4 = 0.0d;
        // Clamping keeps the table lookup inside 0..1; the fit above still received the unclamped
        // f.
        if (d3 < 0.0d) {
            d3 = 0.0d;
        } else if (d3 > 1.0d) {
            d3 = 1.0d;
        }
        // integrate the piecewise linear period up to the clamped position
        int binarySearch = Arrays.binarySearch(periodTable.pos, d3);
        // A positive hit reuses the precomputed integral and a hit at index 0 leaves 0. Otherwise
        // -binarySearch is the insertion point plus one, so i2 and i3 bracket the segment, and the
        // integral of the linear period from pos[i3] to d3 is added to scratch[i3]. Example: pos
        // [0, 1], period [2, 6], scratch [0, 4] and d3 = 0.5 give binarySearch −2, slope 4 and 0.5
        // + 1 = 1.5.
        if (binarySearch > 0) {
            d4 = periodTable.scratch[binarySearch];
        } else if (binarySearch != 0) {
            int i = -binarySearch;
            float[] fArr = periodTable.period;
            int i2 = i - 1;
            float f2 = fArr[i2];
            int i3 = i - 2;
            float f3 = fArr[i3];
            double[] dArr3 = periodTable.pos;
            double d5 = dArr3[i2];
            double d6 = dArr3[i3];
            double d7 = (f2 - f3) / (d5 - d6);
            d4 = ((d3 * d3) - (d6 * d6)) * d7 / 2.0d + ((d3 - d6) * (f3 - (d7 * d6)) + periodTable.scratch[i3]);
        }
        double d8 = d4 + d2;
        // Java's % keeps the sign of the dividend, so a negative d8 gives negative remainders in
        // these formulas.
        switch (periodTable.count) {
            case 1:
                // Square wave: +1 while the fractional part is below 0.5, −1 above it and 0
                // exactly at 0.5.
                signum = Math.signum(0.5d - (d8 % 1.0d));
                break;
            case 2:
                // Triangle wave between −1 and 1; d8 = 0 gives 1 − |1 − 2| = 0 and d8 = 0.25 gives
                // 1.
                signum = 1.0d - Math.abs((((d8 * 4.0d) + 1.0d) % 4.0d) - 2.0d);
                break;
            case 3:
                // Rising sawtooth between −1 and 1 over each unit of d8; the next case is its
                // negation.
                signum = (((d8 * 2.0d) + 1.0d) % 2.0d) - 1.0d;
                break;
            case 4:
                signum = 1.0d - (((d8 * 2.0d) + 1.0d) % 2.0d);
                break;
            case 5:
                // Cosine of the phase plus d8, where d8 already includes the phase.
                signum = Math.cos(6.283185307179586d * (d2 + d8));
                break;
            case 6:
                // Gives 0 at d8 = 0 and 1 at d8 = 0.25, curving as 1 − (1 − |x|)².
                double abs = 1.0d - Math.abs(((d8 * 4.0d) % 4.0d) - 2.0d);
                signum = 1.0d - (abs * abs);
                break;
            case 7:
                // Samples the custom wave built from customPoints at the fractional part of d8.
                signum = periodTable.owner.valueAt(d8 % 1.0d);
                break;
            default:
                signum = Math.sin(6.283185307179586d * d8);
                break;
        }
        // Amplitude scales the wave and offset shifts it.
        return (float) ((signum * curveData.splineValues[2]) + d);
    }

    /**
     * Empty hook that subclasses may override to apply a Configurator.
     */
    public void configure(Configurator configurator) {
    }

    /**
     * With no frames it returns early, leaving curve as it was.
     */
    public final void buildCurve() {
        ArrayList arrayList = this.keyFrames;
        int size = arrayList.size();
        if (size == 0) {
            return;
        }
        // The comparator's order fixes the index that every array below uses for a given frame.
        Collections.sort(arrayList, new KeyFrameComparator());
        double[] dArr = new double[size];
        double[][] dArr2 = (double[][]) Array.newInstance((Class<?>) Double.TYPE, size, 3);
        CurveData curveData = new CurveData();
        PeriodTable periodTable = new PeriodTable();
        curveData.periodTable = periodTable;
        periodTable.count = this.interpolationType;
        String str = this.customPoints;
        if (str != null) {
            // parses "(v1, v2, ...)" into a periodic custom wave
            double[] dArr3 = new double[str.length() / 2];
            // 40, 44 and 41 are the character codes of '(', ',' and ')'. A capacity of half the
            // string length is enough, since each value takes at least one character plus a
            // separator.
            int indexOf = str.indexOf(40) + 1;
            int indexOf2 = str.indexOf(44, indexOf);
            int i = 0;
            while (indexOf2 != -1) {
                dArr3[i] = Double.parseDouble(str.substring(indexOf, indexOf2).trim());
                indexOf = indexOf2 + 1;
                indexOf2 = str.indexOf(44, indexOf);
                i++;
            }
            // The last value ends at the ')'; without one, indexOf returns −1 and substring
            // throws.
            dArr3[i] = Double.parseDouble(str.substring(indexOf, str.indexOf(41, indexOf)).trim());
            double[] copyOf = Arrays.copyOf(dArr3, i + 1);
            // n values fill 3n − 2 slots: the originals at positions 0..1 in the middle, with n −
            // 1 copies one period before and n − 1 after, so the curve has neighbours on both
            // sides of 0..1. For three values the positions are −1, −0.5, 0, 0.5, 1, 1.5, 2. A
            // single value makes length2 0 and d infinite.
            int length = (copyOf.length * 3) - 2;
            int length2 = copyOf.length - 1;
            double d = 1.0d / length2;
            double[][] dArr4 = (double[][]) Array.newInstance((Class<?>) Double.TYPE, length, 1);
            double[] dArr5 = new double[length];
            for (int i2 = 0; i2 < copyOf.length; i2++) {
                double d2 = copyOf[i2];
                dArr4[i2 + length2][0] = d2;
                double d3 = i2 * d;
                dArr5[i2 + length2] = d3;
                if (i2 > 0) {
                    // Copies after the period are raised by 1; copies before it are lowered by 1
                    // plus the step d.
                    double d4 = d2 + 1.0d;
                    dArr4[(length2 * 2) + i2][0] = d4;
                    double d5 = d3 + 1.0d;
                    dArr5[(length2 * 2) + i2] = d5;
                    double d6 = d2 - 1.0d;
                    dArr4[i2 - 1][0] = d6 - d;
                    dArr5[i2 - 1] = ((-1.0d) + d3) - d;
                }
            }
            periodTable.owner = new CurveFunction(dArr5, dArr4);
        }
        curveData.values = new float[size];
        curveData.times = new double[size];
        curveData.curveY = new float[size];
        curveData.curveX = new float[size];
        curveData.curveZ = new float[size];
        float[] unusedValues = new float[size];
        this.curve = curveData;
        int size2 = arrayList.size();
        int i3 = 0;
        int i4 = 0;
        while (i4 < size2) {
            KeyFrame keyFrame = (KeyFrame) arrayList.get(i4);
            i4++;
            float f = keyFrame.curveY;
            dArr[i3] = f * 0.01d;
            double[] dArr6 = dArr2[i3];
            float f2 = keyFrame.value;
            dArr6[0] = f2;
            float f3 = keyFrame.curveX;
            dArr6[1] = f3;
            float f4 = keyFrame.curveZ;
            dArr6[2] = f4;
            // Percent becomes a time fraction; e.g. 25 gives 0.25.
            curveData.times[i3] = keyFrame.percent / 100.0d;
            curveData.curveY[i3] = f;
            curveData.curveX[i3] = f3;
            curveData.curveZ[i3] = f4;
            curveData.values[i3] = f2;
            i3++;
        }
        float[] fArr = curveData.curveY;
        PeriodTable periodTable2 = curveData.periodTable;
        double[] dArr7 = curveData.times;
        double[][] dArr8 = (double[][]) Array.newInstance((Class<?>) Double.TYPE, dArr7.length, 3);
        float[] fArr2 = curveData.values;
        curveData.splineValues = new double[fArr2.length + 2];
        double[] unusedSpline = new double[fArr2.length + 2];
        // Pads the period table so it spans 0 to 1, reusing the first or last frame's weight at
        // the open end.
        if (dArr7[0] > 0.0d) {
            periodTable2.addPoint(0.0d, fArr[0]);
        }
        int last = dArr7.length - 1;
        if (dArr7[last] < 1.0d) {
            periodTable2.addPoint(1.0d, fArr[last]);
        }
        // Fit rows are ordered (offset, phase, amplitude), matching how interpolate reads
        // splineValues[0], [1] and [2].
        for (int i5 = 0; i5 < dArr8.length; i5++) {
            double[] dArr9 = dArr8[i5];
            dArr9[0] = curveData.curveX[i5];
            dArr9[1] = curveData.curveZ[i5];
            dArr9[2] = fArr2[i5];
            periodTable2.addPoint(dArr7[i5], fArr[i5]);
        }
        // normalize the period so that its integral matches the sum of the points
        double total = 0.0d;
        // Scaling every weight by sum ÷ trapezoid area makes the table's integral equal the old
        // sum; e.g. weights 1 and 3 at 0 and 1 give sum 4 and area 2, so they become 2 and 6. An
        // area of 0 makes the factor infinite or NaN.
        for (int i6 = 0; i6 < periodTable2.period.length; i6++) {
            total += (double) periodTable2.period[i6];
        }
        double area = 0.0d;
        for (int i7 = 1; i7 < periodTable2.period.length; i7++) {
            float[] fArr3 = periodTable2.period;
            float f5 = (fArr3[i7 - 1] + fArr3[i7]) / 2.0f;
            double[] dArr10 = periodTable2.pos;
            area = (dArr10[i7] - dArr10[i7 - 1]) * f5 + area;
        }
        for (int i8 = 0; i8 < periodTable2.period.length; i8++) {
            float[] fArr4 = periodTable2.period;
            fArr4[i8] = (float) (fArr4[i8] * (total / area));
        }
        // cumulative integral of the period
        periodTable2.scratch[0] = 0.0d;
        // scratch[i] holds the trapezoid integral from pos[0] to pos[i], which interpolate adds to
        // the partial segment; weights 2 and 6 over 0..1 give [0, 4].
        for (int i9 = 1; i9 < periodTable2.period.length; i9++) {
            float[] fArr5 = periodTable2.period;
            float f6 = (fArr5[i9 - 1] + fArr5[i9]) / 2.0f;
            double[] dArr11 = periodTable2.pos;
            double[] dArr12 = periodTable2.scratch;
            dArr12[i9] = (dArr11[i9] - dArr11[i9 - 1]) * f6 + dArr12[i9 - 1];
        }
        // Only two or more frames get a fit; with one, curveFit is null and interpolate copies
        // that frame directly.
        if (dArr7.length > 1) {
            curveData.curveFit = CurveFit.get(0, dArr7, dArr8);
        } else {
            curveData.curveFit = null;
        }
        CurveFit.get(0, dArr, dArr2);
    }

    /**
     * Returns the label followed by "[percent , value] " for each frame, with value printed to at
     * most two decimals; e.g. label "x" and one frame (50, 1.5) give "x[50 , 1.5] ". A null label
     * prints as "null".
     */
    @Override // java.lang.Object
    public final String toString() {
        String str = this.label;
        NumberFormat decimalFormat = new DecimalFormat("##.##");
        ArrayList arrayList = this.keyFrames;
        int size = arrayList.size();
        int i = 0;
        while (i < size) {
            KeyFrame keyFrame = (KeyFrame) arrayList.get(i);
            i++;
            str = str + "[" + keyFrame.percent + " , " + decimalFormat.format(keyFrame.value) + "] ";
        }
        return str;
    }
}
