// Stand-in for simple-stack (com.zhuinden:simple-stack), which no registry here serves: builds the
// list of keys a backstack starts with.
package com.zhuinden.simplestack;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class History {
    private History() {
    }

    public static List<Object> of(Object... keys) {
        return new ArrayList<>(Arrays.asList(keys));
    }

    public static List<Object> single(Object key) {
        return of(key);
    }
}
