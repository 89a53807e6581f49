package unnamed;

import java.util.Comparator;

// Orders strings from longest to shortest.
public final class LengthComparator implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object first, Object second) {
        // The arguments are swapped so longer strings sort first; equal lengths compare as 0.
        return Integer.valueOf(((String) second).length()).compareTo(Integer.valueOf(((String) first).length()));
    }
}
