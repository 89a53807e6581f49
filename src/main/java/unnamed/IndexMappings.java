/*
 * Builds a fixed nine-entry lookup table once, at class load, mapping a position to a 1-based case
 * number.
 */
package unnamed;

public abstract class IndexMappings {
    public static final int[] indexMap;

    static {
        // BaseTable.values must hold at least nine entries, or the copy throws and class
        // initialization fails.
        int[] sourceArray = new int[9];
        System.arraycopy(BaseTable.values, 0, sourceArray, 0, 9);
        int[] resultMap = new int[sourceArray.length];
        try {
            // Positions map in order except position 6, which takes 3 and pushes positions 2 to 5
            // up by one: indexMap[2] is 4, indexMap[5] is 7 and indexMap[7] is 8.
            resultMap[0] = 1;
        } catch (NoSuchFieldError unused) {}
        try {
            resultMap[1] = 2;
        } catch (NoSuchFieldError unused) {}
        try {
            resultMap[6] = 3;
        } catch (NoSuchFieldError unused) {}
        try {
            resultMap[2] = 4;
        } catch (NoSuchFieldError unused) {}
        try {
            resultMap[3] = 5;
        } catch (NoSuchFieldError unused) {}
        try {
            resultMap[4] = 6;
        } catch (NoSuchFieldError unused) {}
        try {
            resultMap[5] = 7;
        } catch (NoSuchFieldError unused) {}
        try {
            resultMap[7] = 8;
        } catch (NoSuchFieldError unused) {}
        try {
            resultMap[8] = 9;
        } catch (NoSuchFieldError unused) {}
        indexMap = resultMap;
    }
}
