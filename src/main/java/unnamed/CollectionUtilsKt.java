/*
 * Small list builders plus helpers that throw on count or index overflow.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public class CollectionUtilsKt {
    public static List listOf(Object... objArr) {
        // A non-empty result is the fixed-size Arrays.asList view backed by the argument array, so
        // set calls write into it; no arguments give the shared EmptyList.
        return objArr.length > 0 ? Arrays.asList(objArr) : EmptyList.INSTANCE;
    }

    public static ArrayList arrayListOf(Object... objArr) {
        if (objArr.length == 0) {
            return new ArrayList();
        }
        return new ArrayList(Arrays.asList(objArr));
    }

    /**
     * Size 0 yields EmptyList, size 1 yields a new single-element list, and larger lists come back
     * as the same instance.
     */
    public static final List compactList(List list) {
        int size = list.size();
        if (size == 0) {
            return EmptyList.INSTANCE;
        }
        if (size != 1) {
            return list;
        }
        return CollectionsKt.listOf(list.get(0));
    }

    public static void throwCountOverflow() {
        throw new ArithmeticException("Count overflow has happened.");
    }

    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }
}
