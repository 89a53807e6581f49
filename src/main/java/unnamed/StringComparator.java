package unnamed;

import java.util.Comparator;

public final class StringComparator implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        String first;
        String second;

        if (obj != null) {
            first = obj.toString();
        } else {
            first = null;
        }
        if (obj2 != null) {
            second = obj2.toString();
        } else {
            second = null;
        }
        return kotlin.comparisons.ComparisonsKt.compareValues(first, second);
    }
}
