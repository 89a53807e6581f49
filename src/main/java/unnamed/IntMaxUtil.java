/*
 * Returns the largest of a and every b, or a when b is empty.
 */
package unnamed;

public class IntMaxUtil extends NumericUtils {
    public static int max(int a, int... b) {
        for (int b1 : b) {
            a = Math.max(a, b1);
        }
        return a;
    }
}
