/*
 * Ordinals 3, 4, 2, 5 and 6 map to cases 1 through 5 in that order. Every other slot of the array,
 * which is sized to the enum's constant count, stays 0.
 */
package unnamed;

import dramerex.vz0$d;

// Maps enum ordinals to the case indices used by switch statements.
public abstract class AdTypeSwitchMap {
    public static final int[] $SwitchMap$dramerex$vz0$d = new int[vz0$d.values().length];

    static {
        try {
            $SwitchMap$dramerex$vz0$d[3] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$dramerex$vz0$d[4] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$dramerex$vz0$d[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$dramerex$vz0$d[5] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$dramerex$vz0$d[6] = 5;
        } catch (NoSuchFieldError e) {}
    }
}
