/*
 * Orders booleans by their string forms, so false sorts before true because "false" precedes
 * "true". A null argument throws when it is unboxed.
 */
package unnamed;

import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;

public final class BooleanComparator implements Comparator {

    @Override
    public final int compare(final Object o1, final Object o2) {
        final Boolean boolean1 = (Boolean) o1;
        final Boolean boolean2 = (Boolean) o2;
        return ComparisonsKt.compareValues(String.valueOf(boolean1.booleanValue()), String.valueOf(boolean2.booleanValue()));
    }
}
