/*
 * Three constant int arrays of attribute ids, holding one, five and five values. They are shared
 * static arrays, so callers must not modify them.
 */
package unnamed;

public abstract class StyleableIds {
    public static final int[] attrIdsOne = {2130969005};

    public static final int[] attrIdsTwo = {
            2130969086,
            2130969211,
            2130969279,
            2130969280,
            2130969281};

    public static final int[] attrIdsThree = {
            16843014,
            2130970060,
            2130970061,
            2130970136,
            2130970138};

}
