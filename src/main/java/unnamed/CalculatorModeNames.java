/*
 * Maps a CalculatorMode to its name by ordinal: 0 gives "basic", 1 gives "scientific", and any
 * other ordinal calls noWhenBranchMatched and returns null.
 */
package unnamed;

public abstract class CalculatorModeNames {

    public static final String getModeName(CalculatorMode mode) {
        int ordinal = mode.ordinal();
        if (ordinal != 0) {
            if (ordinal == 1) {
                return "scientific";
            }
            KotlinSupport.noWhenBranchMatched();
            return null;
        }
        return "basic";
    }
}
