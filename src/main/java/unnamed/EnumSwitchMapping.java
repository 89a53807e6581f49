/*
 * Fills an int table, sized to vz0$d.values(), with switch case numbers: index 3 gives 1, 4 gives
 * 2, 2 gives 3, 5 gives 4 and 6 gives 5, while every other index holds 0.
 */
package unnamed;

import dramerex.vz0$d;

public abstract class EnumSwitchMapping {

    public static final int[] $SwitchMap$dramerex$vz0$d = new int[vz0$d.values().length];

    static {
        // Each store has its own try, so a NoSuchFieldError in one leaves the rest set.
        try {
            $SwitchMap$dramerex$vz0$d[3] = 1;
        } catch (java.lang.NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$dramerex$vz0$d[4] = 2;
        } catch (java.lang.NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$dramerex$vz0$d[2] = 3;
        } catch (java.lang.NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$dramerex$vz0$d[5] = 4;
        } catch (java.lang.NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$dramerex$vz0$d[6] = 5;
        } catch (java.lang.NoSuchFieldError unused) {
        }
    }
}
