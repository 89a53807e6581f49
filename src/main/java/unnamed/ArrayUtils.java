/*
 * Static array helpers for membership and index search, null filtering, joining to strings,
 * single-element extraction, and conversion to lists and sets. The list and set builders return
 * shared empty instances for zero elements and single-element collections for one, and build a
 * full collection only for longer arrays. The two joining methods read an int of flag bits that
 * picks defaults for prefix, postfix, separator or transform instead of taking them all as
 * arguments.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public class ArrayUtils extends BaseArrayUtils {

    public static boolean containsInt(int[] $this$contains, int element) {
        // Throws NullPointerException at once when the array is null.
        $this$contains.getClass();
        // found stays -1 when the array is empty or lacks the element, so the result is false; the
        // loop stops at the first match.
        int found = -1;
        for (int index = 0; index < $this$contains.length; index++) {
            if (element == $this$contains[index]) {
                found = index;
                break;
            }
        }
        return found >= 0;
    }

    public static ArrayList filterNotNull(Object[] $this$filterNotNullTo) {
        $this$filterNotNullTo.getClass();
        // Keeps the input order; an empty or all-null array gives an empty list.
        ArrayList destination = new ArrayList();

        for (Object obj : $this$filterNotNullTo) {
            if (obj != null) {
                destination.add(obj);
            }
        }
        return destination;
    }

    public static int indexOfElement(Object[] $this$indexOf, Object element) {
        $this$indexOf.getClass();
        // A null element is compared with == against each slot, because calling equals on it would
        // throw; otherwise equals is called on the element, not on the array items.
        if (element == null) {
            for (int index = 0; index < $this$indexOf.length; index++) {
                if ($this$indexOf[index] == null) {
                    return index;
                }
            }
        } else {
            for (int index = 0; index < $this$indexOf.length; index++) {
                if (element.equals($this$indexOf[index])) {
                    return index;
                }
            }
        }
        // Reached when no slot matches, including for an empty array.
        return -1;
    }

    /**
     * The limit argument acts as a bit mask: bit 2 drops the "[" prefix, bit 4 drops the "]"
     * postfix, and bit 32 discards the transform. For example, bytes {1, -2} with separator ", "
     * and limit 0 give "[1, -2]", and limit 6 gives "1, -2".
     */
    public static String joinBytes(byte[] bytes, String separator, Function1 transform, int limit) {
        String prefix = (limit & 2) != 0 ? "" : "[";
        String postfix = (limit & 4) == 0 ? "]" : "";
        if ((limit & 32) != 0) {
            transform = null;
        }

        StringBuilder $this$joinTo = new StringBuilder();
        $this$joinTo.append((CharSequence) prefix);

        int count = 0;
        for (byte element : bytes) {
            // The separator goes before every element but the first, so there is never a trailing
            // separator.
            if (++count > 1) {
                $this$joinTo.append((CharSequence) separator);
            }
            if (transform != null) {
                $this$joinTo.append((CharSequence) transform.invoke(Byte.valueOf(element)));
            } else {
                $this$joinTo.append((CharSequence) String.valueOf(element));
            }

        }
        $this$joinTo.append((CharSequence) postfix);

        return $this$joinTo.toString();
    }

    /**
     * Prefix and postfix are always empty here; bit 1 of limit replaces the given separator with
     * ", ", so with limit 1 two elements come out as first, comma, space, second. Each element is
     * written by StringHelper.appendValue with no transform.
     */
    public static String joinObjects(Object[] $this$joinTo, String separator, int limit) {
        String prefix = "";
        if ((limit & 1) != 0) {
            separator = ", ";
        }

        $this$joinTo.getClass();
        StringBuilder buffer = new StringBuilder();
        buffer.append((CharSequence) prefix);

        int count = 0;
        for (Object element : $this$joinTo) {
            if (++count > 1) {
                buffer.append((CharSequence) separator);
            }
            StringHelper.appendValue(buffer, element, null);
        }
        buffer.append((CharSequence) "");

        return buffer.toString();
    }

    public static char single(char[] $this$single) {
        // An empty array goes to failNoSuchElement and a longer one to
        // Intrinsics.throwIllegalArgument, which throws IllegalArgumentException; only a length of
        // exactly 1 returns a character.
        switch ($this$single.length) {
            case 0:
                RatingDebugPreferenceListener.failNoSuchElement("Array is empty.");
                return 0;
            case 1:
                return $this$single[0];
            default:
                Intrinsics.throwIllegalArgument("Array has more than one element.");
                return 0;
        }
    }

    public static List listOf(Object[] $this$asList) {
        $this$asList.getClass();
        switch ($this$asList.length) {
            case 0:
                return EmptyList.INSTANCE;
            case 1:
                return RectListFactory.singletonList($this$asList[0]);
            default:
                // The array is copied first, so the fixed-size list is backed by the copy and does
                // not write through to the caller's array.
                List asList = Arrays.asList(Arrays.copyOf($this$asList, $this$asList.length));
                asList.getClass();
                return asList;
        }
    }

    public static Set setOf(Object[] $this$toCollection) {
        // Unlike the other helpers, no explicit null check is made; a null array fails when its
        // length is read.
        switch ($this$toCollection.length) {
            case 0:
                return EmptySet.INSTANCE;
            case 1:
                return SetBuilderUtils.singleton($this$toCollection[0]);
            default:
                // The set is sized from the element count through CollectionUtils.capacityFor;
                // LinkedHashSet keeps first-seen order and drops duplicates, so {a, b, a} gives
                // [a, b].
                LinkedHashSet destination$iv$iv = new LinkedHashSet(CollectionUtils.capacityFor($this$toCollection.length));
                for (Object obj : $this$toCollection) {
                    destination$iv$iv.add(obj);
                }
                return destination$iv$iv;
        }
    }
}
