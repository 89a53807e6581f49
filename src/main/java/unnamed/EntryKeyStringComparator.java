/*
 * Orders Map.Entry objects lexicographically by String.valueOf of each key; a null key compares as
 * the text "null".
 */
package unnamed;

import java.util.Comparator;
import java.util.Map;

public final class EntryKeyStringComparator implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return String.valueOf(((Map.Entry) first).getKey()).compareTo(String.valueOf(((Map.Entry) second).getKey()));
    }
}
