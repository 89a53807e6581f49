/*
 * Keypad sizing as pairs of dimension resource ids. Both fields hold ids, not weights, so each
 * must be resolved through resources before use.
 */
package unnamed;

import com.zenrolio.calculator.freedecimal.R;

/**
 * A pair of weight dimensions for the keypad: the digit rows' (tall) and the other rows' (short).
 */
public final class WeightSpec {
    public static final WeightSpec STANDARD = new WeightSpec(R.dimen.key_tall_weight, R.dimen.key_short_weight);
    public static final WeightSpec PRO_BUTTONS = new WeightSpec(R.dimen.key_tall_weight_pro, R.dimen.key_short_weight_pro);
    /**
     * DISTANCE pairs a vertical and a horizontal weight, so here the tall slot holds the vertical
     * one and the short slot the horizontal one.
     */
    public static final WeightSpec DISTANCE = new WeightSpec(R.dimen.portrait_keypad_distance_vertical_weight, R.dimen.portrait_keypad_distance_horizontal_weight);
    public final int tallWeightDimen;
    public final int shortWeightDimen;

    public WeightSpec(int tallWeightDimen, int shortWeightDimen) {
        this.tallWeightDimen = tallWeightDimen;
        this.shortWeightDimen = shortWeightDimen;
    }

    public final int getTallWeightDimen() {
        return this.tallWeightDimen;
    }

    public final int getShortWeightDimen() {
        return this.shortWeightDimen;
    }
}
