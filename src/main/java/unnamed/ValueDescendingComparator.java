/*
 * Sorts in descending order of the value reached through .a.a.e(), because it compares the second
 * argument against the first.
 */
package unnamed;

import java.util.Comparator;

public final class ValueDescendingComparator implements Comparator {
    @Override
    public final int compare(Object o, Object o2) {
        return Double.valueOf(((dramerex.yt2) o2).a.a.e()).compareTo(Double.valueOf(((dramerex.yt2) o).a.a.e()));
    }
}
