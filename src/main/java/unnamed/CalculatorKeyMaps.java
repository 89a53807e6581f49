/*
 * Static lookup tables that connect calculator button view ids with CalculatorKey values. Input
 * handling can use them to turn a pressed view into a key, and reverseKeyOperations can turn a key
 * back into the view that shows it. All three maps are built once when the class initializes. None
 * of them repeats a key, so no entry overwrites another.
 */
package unnamed;

import com.zenrolio.calculator.freedecimal.R;

import java.util.Map;
import kotlin.collections.MapsKt;
import kotlin.Pair;

public abstract class CalculatorKeyMaps
{
    /**
     * Maps 31 button view ids to keys: the digits 0 to 9, the separator, backspace, sign
     * inversion, percentage, the four memory keys, square root, pi, squared, reciprocal, grand
     * total, tax plus and tax minus, the four arithmetic operators, equals and clear.
     */
    public static final Map keyOperations;
    /**
     * A subset of keyOperations with the same 8 pairs: the four memory keys plus square root, pi,
     * squared and reciprocal. Ids outside this set return null from get.
     */
    public static final Map memoryKeyOperations;
    /**
     * Inverse lookup for 19 keys only: digits, separator, backspace, percentage, the four
     * operators, equals and clear. Looking up INVERT_SIGN, any memory key, SQUARE_ROOT, PI,
     * SQUARED, RECIPROCAL, GRAND_TOTAL or the tax keys returns null.
     */
    public static final Map reverseKeyOperations;
    
    static 
    {
        keyOperations = MapsKt.mapOf(new Pair[] { new Pair<Integer, CalculatorKey>(R.id.key_n0, CalculatorKey.N0), new Pair<Integer, CalculatorKey>(R.id.key_n1, CalculatorKey.N1), new Pair<Integer, CalculatorKey>(R.id.key_n2, CalculatorKey.N2), new Pair<Integer, CalculatorKey>(R.id.key_n3, CalculatorKey.N3), new Pair<Integer, CalculatorKey>(R.id.key_n4, CalculatorKey.N4), new Pair<Integer, CalculatorKey>(R.id.key_n5, CalculatorKey.N5), new Pair<Integer, CalculatorKey>(R.id.key_n6, CalculatorKey.N6), new Pair<Integer, CalculatorKey>(R.id.key_n7, CalculatorKey.N7), new Pair<Integer, CalculatorKey>(R.id.key_n8, CalculatorKey.N8), new Pair<Integer, CalculatorKey>(R.id.key_n9, CalculatorKey.N9), new Pair<Integer, CalculatorKey>(R.id.key_point, CalculatorKey.SEPARATOR), new Pair<Integer, CalculatorKey>(R.id.key_backspace, CalculatorKey.BACKSPACE), new Pair<Integer, CalculatorKey>(R.id.key_invertsign, CalculatorKey.INVERT_SIGN), new Pair<Integer, CalculatorKey>(R.id.key_percent, CalculatorKey.PERCENTAGE), new Pair<Integer, CalculatorKey>(R.id.key_mc, CalculatorKey.MEMORY_CLEAR), new Pair<Integer, CalculatorKey>(R.id.key_mplus, CalculatorKey.MEMORY_PLUS), new Pair<Integer, CalculatorKey>(R.id.key_mminus, CalculatorKey.MEMORY_MINUS), new Pair<Integer, CalculatorKey>(R.id.key_mr, CalculatorKey.MEMORY_RECALL), new Pair<Integer, CalculatorKey>(R.id.key_root, CalculatorKey.SQUARE_ROOT), new Pair<Integer, CalculatorKey>(R.id.key_pi, CalculatorKey.PI), new Pair<Integer, CalculatorKey>(R.id.key_square, CalculatorKey.SQUARED), new Pair<Integer, CalculatorKey>(R.id.key_reciprocal, CalculatorKey.RECIPROCAL), new Pair<Integer, CalculatorKey>(R.id.key_gt, CalculatorKey.GRAND_TOTAL), new Pair<Integer, CalculatorKey>(R.id.key_taxplus, CalculatorKey.TAX_PLUS), new Pair<Integer, CalculatorKey>(R.id.key_taxminus, CalculatorKey.TAX_MINUS), new Pair<Integer, CalculatorKey>(R.id.key_plus, CalculatorKey.ADD), new Pair<Integer, CalculatorKey>(R.id.key_minus, CalculatorKey.SUBTRACT), new Pair<Integer, CalculatorKey>(R.id.key_multiply, CalculatorKey.MULTIPLY), new Pair<Integer, CalculatorKey>(R.id.key_divide, CalculatorKey.DIVIDE), new Pair<Integer, CalculatorKey>(R.id.key_equals, CalculatorKey.EQUALS), new Pair<Integer, CalculatorKey>(R.id.key_ac, CalculatorKey.CLEAR) });
        memoryKeyOperations = MapsKt.mapOf(new Pair<Integer, CalculatorKey>(R.id.key_mc, CalculatorKey.MEMORY_CLEAR), new Pair<Integer, CalculatorKey>(R.id.key_mplus, CalculatorKey.MEMORY_PLUS), new Pair<Integer, CalculatorKey>(R.id.key_mminus, CalculatorKey.MEMORY_MINUS), new Pair<Integer, CalculatorKey>(R.id.key_mr, CalculatorKey.MEMORY_RECALL), new Pair<Integer, CalculatorKey>(R.id.key_root, CalculatorKey.SQUARE_ROOT), new Pair<Integer, CalculatorKey>(R.id.key_pi, CalculatorKey.PI), new Pair<Integer, CalculatorKey>(R.id.key_square, CalculatorKey.SQUARED), new Pair<Integer, CalculatorKey>(R.id.key_reciprocal, CalculatorKey.RECIPROCAL));
        reverseKeyOperations = MapsKt.mapOf(new Pair<CalculatorKey, Integer>(CalculatorKey.N0, R.id.key_n0), new Pair<CalculatorKey, Integer>(CalculatorKey.N1, R.id.key_n1), new Pair<CalculatorKey, Integer>(CalculatorKey.N2, R.id.key_n2), new Pair<CalculatorKey, Integer>(CalculatorKey.N3, R.id.key_n3), new Pair<CalculatorKey, Integer>(CalculatorKey.N4, R.id.key_n4), new Pair<CalculatorKey, Integer>(CalculatorKey.N5, R.id.key_n5), new Pair<CalculatorKey, Integer>(CalculatorKey.N6, R.id.key_n6), new Pair<CalculatorKey, Integer>(CalculatorKey.N7, R.id.key_n7), new Pair<CalculatorKey, Integer>(CalculatorKey.N8, R.id.key_n8), new Pair<CalculatorKey, Integer>(CalculatorKey.N9, R.id.key_n9), new Pair<CalculatorKey, Integer>(CalculatorKey.SEPARATOR, R.id.key_point), new Pair<CalculatorKey, Integer>(CalculatorKey.BACKSPACE, R.id.key_backspace), new Pair<CalculatorKey, Integer>(CalculatorKey.PERCENTAGE, R.id.key_percent), new Pair<CalculatorKey, Integer>(CalculatorKey.ADD, R.id.key_plus), new Pair<CalculatorKey, Integer>(CalculatorKey.SUBTRACT, R.id.key_minus), new Pair<CalculatorKey, Integer>(CalculatorKey.MULTIPLY, R.id.key_multiply), new Pair<CalculatorKey, Integer>(CalculatorKey.DIVIDE, R.id.key_divide), new Pair<CalculatorKey, Integer>(CalculatorKey.EQUALS, R.id.key_equals), new Pair<CalculatorKey, Integer>(CalculatorKey.CLEAR, R.id.key_ac));
    }
}
