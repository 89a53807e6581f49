// Stand-in for simple-stack (com.zhuinden:simple-stack), which no registry here serves: the
// description of one navigation step, with only the members the app calls.
package com.zhuinden.simplestack;

import java.util.Collections;
import java.util.List;

public final class StateChange {
    public static final int REPLACE = 0;
    public static final int BACKWARD = -1;
    public static final int FORWARD = 1;

    private final List<Object> previousKeys;
    private final List<Object> newKeys;
    private final int direction;

    StateChange(List<Object> previousKeys, List<Object> newKeys, int direction) {
        this.previousKeys = Collections.unmodifiableList(previousKeys);
        this.newKeys = Collections.unmodifiableList(newKeys);
        this.direction = direction;
    }

    public List<Object> getPreviousKeys() {
        return previousKeys;
    }

    public List<Object> getNewKeys() {
        return newKeys;
    }

    public int getDirection() {
        return direction;
    }

    @SuppressWarnings("unchecked")
    public <T> T topNewKey() {
        return (T) newKeys.get(newKeys.size() - 1);
    }

    @SuppressWarnings("unchecked")
    public <T> T topPreviousKey() {
        return previousKeys.isEmpty() ? null : (T) previousKeys.get(previousKeys.size() - 1);
    }
}
