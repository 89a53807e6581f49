/*
 * Orders any objects by their toString text, and null stays null. compareValues places null before
 * any string, so comparing null with "a" gives a negative result.
 */
package unnamed;

import java.util.Comparator;

public final class StringComparator implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object left, Object right) {
        String first;
        String second;

        if (left != null) {
            first = left.toString();
        } else {
            first = null;
        }
        if (right != null) {
            second = right.toString();
        } else {
            second = null;
        }
        return kotlin.comparisons.ComparisonsKt.compareValues(first, second);
    }
}
