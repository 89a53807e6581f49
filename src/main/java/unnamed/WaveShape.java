/*
 * Collects up to ten keyframe points, each a time and three floats. buildCurve sorts them by time
 * and hands the distinct times, scaled to hundredths, with their values to qj0.a, storing the
 * result in curve. waveValue maps progress to one period of the waveform chosen by waveType, which
 * addPoint raises to the largest type seen.
 */
package unnamed;

import java.text.DecimalFormat;
import java.text.Format;

public abstract class WaveShape {
    public String name;
    public qj0 curve;
    public int pointCount;
    public final int[] times = new int[10];
    public final float[][] values = new float[10][3];
    public final float[] scratch = new float[3];
    public boolean enabled = false;
    public float lastValue = Float.NaN;

    public int waveType = 0;
    public long duration;

    /**
     * Over period 1: sine at 0.25 gives 1. Square gives 1 below 0.5, 0 at 0.5 and -1 above.
     * Triangle gives 0, 1, 0, -1 at 0, 0.25, 0.5, 0.75. Saw gives 0.5 at 0.25 and jumps to -1 at
     * 0.5, and reverse saw negates saw.
     */
    public final float waveValue(float progress) {
        switch (waveType) {
            case 5: // COS_Type
                return (float) Math.cos(progress * 2 * (float) Math.PI);
            case 6: // BOUNCE_Type
                // Stays in 0 to 1: progress 0 gives f -1 and a result of 0, 0.25 gives f 0 and 1,
                // and 0.5 gives f 1 and 0.
                float f = 1 - Math.abs(progress * 4 % 4 - 2);
                return 1 - f * f;
            case 2: // TRIANGLE_Type
                return 1 - Math.abs((progress * 4 + 1) % 4 - 2);
            case 3: // SAW_Type
                return ((2 * progress + 1) % 2) - 1;
            case 4: // REVERSE_SAW_Type
                return 1 - ((2 * progress + 1) % 2);
            case 1: // SQUARE_Type
                return Math.signum(0.5f - progress % 1);
            case 0: // SIN_Type
            default:
                return (float) Math.sin(progress * 2 * (float) Math.PI);
        }
    }

    /**
     * Writes into slot pointCount, so an eleventh point throws ArrayIndexOutOfBoundsException.
     * Types 1 then 3 leave waveType at 3, and a later 0 cannot lower it.
     */
    public void addPoint(float f1, float f2, float f3, int i, int i2) {
        int[] iArr = this.times;
        int i3 = this.pointCount;
        iArr[i3] = i;
        float[] fArr = this.values[i3];
        fArr[0] = f1;
        fArr[1] = f2;
        fArr[2] = f3;
        this.waveType = Math.max(this.waveType, i2);
        this.pointCount++;
    }

    public void buildCurve(int i) {
        int i2 = this.pointCount;
        // With no points it prints an error and leaves curve unchanged.
        if (i2 == 0) {
            System.err.println("Error no points added to " + this.name);
            return;
        }
        float[] fArr;
        int[] iArr = this.times;
        // The stack starts with the whole range, high pointCount - 1 over low 0.
        int[] iArr2 = new int[iArr.length + 10];
        float[][] fArr2 = this.values;
        iArr2[0] = i2 - 1;
        iArr2[1] = 0;
        int i7 = 2;
        // iterative quicksort of the points by time; the stack holds (high, low) index pairs
        while (i7 > 0) {
            int i8 = iArr2[i7 - 1];
            int i5 = iArr2[i7 - 2];
            // Lomuto partition around the time at high; each value row moves with its time, so
            // rows stay paired with their times.
            if (i8 < i5) {
                int i9 = iArr[i5];
                int i10 = i8;
                for (int i6 = i8; i6 < i5; i6++) {
                    if (iArr[i6] <= i9) {
                        int i11 = iArr[i10];
                        iArr[i10] = iArr[i6];
                        iArr[i6] = i11;
                        float[] fArr3 = fArr2[i10];
                        fArr2[i10] = fArr2[i6];
                        fArr2[i6] = fArr3;
                        i10++;
                    }
                }
                int i6 = iArr[i10];
                iArr[i10] = iArr[i5];
                iArr[i5] = i6;
                fArr = fArr2[i10];
                fArr2[i10] = fArr2[i5];
                fArr2[i5] = fArr;
                iArr2[i7 - 2] = i10 - 1;
                iArr2[i7 - 1] = i8;
                iArr2[i7] = i5;
                iArr2[i7 + 1] = i10 + 1;
                i7 += 2;
            } else {
                i7 -= 2;
            }
        }
        int i5 = 1;
        // Counts distinct times in the sorted array; for example, 0, 50, 50, 100 gives 3.
        for (int i6 = 1; i6 < this.pointCount; ++i6) {
            if (iArr[i6] != iArr[i6 - 1]) {
                i5++;
            }
        }
        int i10 = 0;
        if (i5 == 0) {
            i5 = 1;
        }
        double[] dArr = new double[i5];
        double[][] dArr2 = new double[i5][3];

        for (int i12 = 0; i12 < this.pointCount; ++i12) {
            // Equal times are adjacent after sorting, so only the first row of each run in sorted
            // order is kept.
            if (i12 <= 0 || iArr[i12] != iArr[i12 - 1]) {
                // For example, time 50 becomes 0.5.
                dArr[i10] = iArr[i12] * 0.01d;
                double[] dArr3 = dArr2[i10];
                fArr = fArr2[i12];
                dArr3[0] = fArr[0];
                dArr3[1] = fArr[1];
                dArr3[2] = fArr[2];

                i10++;
            }
        }
        this.curve = qj0.a(i, dArr, dArr2);
    }

    @Override
    public final String toString() {
        // For example, name w with one point at 20 and values 0.5, 1, 0 gives "w[20 , 0.5, 1, 0]
        // ".
        String str = this.name;
        Format parse = new DecimalFormat("##.##");
        for (int i = 0; i < this.pointCount; i++) {
            str = str + "[" + this.times[i] + " , " + parse.format(this.values[i][0]) + ", "
                    + parse.format(this.values[i][1]) + ", " + parse.format(this.values[i][2]) + "] ";
        }
        return str;
    }
}
