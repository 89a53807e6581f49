/*
 * Holds a table from vz0$d ordinals to the case numbers a switch elsewhere uses. Only ordinals 2
 * to 6 get cases 1 to 5. Every other ordinal stays 0, which matches no case. Each entry sits in
 * its own try block, so a failing entry skips only itself.
 */
package unnamed;

import dramerex.vz0$d;

public abstract class AdErrorCodeMap {
    // Maps enum ordinals to switch case labels.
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
