/*
 * Keeps sample positions and period values as two parallel arrays sorted by position, each
 * insertion growing both arrays by one.
 */
package unnamed;

import java.util.Arrays;

public class PeriodTable {

    public double[] pos = new double[0];
    public float[] period = new float[0];
    public double[] scratch;
    public CustomCurve owner;
    public int count;

    public final void insertSample(double inTime, float inVal) {
        int n = period.length + 1;
        int r = java.util.Arrays.binarySearch(pos, inTime);
        // Gets the insertion point from binarySearch's negative result. Inserting 2 into [1, 3]
        // gives r = -2, so n1 = 1. An exact match inserts in front of the existing entry.
        int n1 = r < 0 ? -r - 1 : r;
        pos = Arrays.copyOf(pos, n);
        period = Arrays.copyOf(period, n);
        // The scratch array is replaced with a fresh one of the new length on every insert.
        scratch = new double[n];

        // Shifts pos and period entries from n1 one place right into the new last slot.
        System.arraycopy(pos, n1, pos, n1 + 1, n - n1 - 1);
        System.arraycopy(period, n1, period, n1 + 1, n - n1 - 1);
        pos[n1] = inTime;
        period[n1] = inVal;
    }

    @Override
    public final String toString() {
        return "pos ="+Arrays.toString(pos)+" period="+Arrays.toString(period);
    }

}
