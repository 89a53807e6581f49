// Stand-in for simple-stack (com.zhuinden:simple-stack), which no registry here serves: a history
// of screen keys; each change goes through the state changer, then to the completion listeners.
package com.zhuinden.simplestack;

import java.util.ArrayList;
import java.util.List;

public class Backstack {
    private final List<Object> history = new ArrayList<>();
    private final List<CompletionListener> completionListeners = new ArrayList<>();
    private StateChanger stateChanger;

    public interface CompletionListener {
        void stateChangeCompleted(StateChange stateChange);
    }

    public void setup(List<?> initialKeys) {
        history.clear();
        history.addAll(initialKeys);
    }

    public void setStateChanger(StateChanger stateChanger) {
        this.stateChanger = stateChanger;
        if (stateChanger != null && !history.isEmpty()) {
            change(new ArrayList<>(), new ArrayList<>(history), StateChange.REPLACE);
        }
    }

    public void removeStateChanger() {
        stateChanger = null;
    }

    public List<Object> getHistory() {
        return new ArrayList<>(history);
    }

    @SuppressWarnings("unchecked")
    public <T> T top() {
        return history.isEmpty() ? null : (T) history.get(history.size() - 1);
    }

    /** A key already in the history is returned to (the keys above it are dropped); a new one is pushed. */
    public void goTo(Object key) {
        List<Object> newHistory = new ArrayList<>(history);
        int index = newHistory.indexOf(key);
        int direction = StateChange.FORWARD;
        if (index >= 0) {
            newHistory = new ArrayList<>(newHistory.subList(0, index + 1));
            direction = StateChange.BACKWARD;
        } else {
            newHistory.add(key);
        }
        setHistory(newHistory, direction);
    }

    /** Returns false when only the root is left, so the caller can close the screen. */
    public boolean goBack() {
        if (history.size() <= 1) {
            return false;
        }
        setHistory(new ArrayList<>(history.subList(0, history.size() - 1)), StateChange.BACKWARD);
        return true;
    }

    public void setHistory(List<?> newHistory, int direction) {
        List<Object> previous = new ArrayList<>(history);
        history.clear();
        history.addAll(newHistory);
        if (stateChanger != null) {
            change(previous, new ArrayList<>(history), direction);
        }
    }

    public void addStateChangeCompletionListener(CompletionListener listener) {
        completionListeners.add(listener);
    }

    public void removeStateChangeCompletionListener(CompletionListener listener) {
        completionListeners.remove(listener);
    }

    private void change(List<Object> previous, List<Object> next, int direction) {
        StateChange stateChange = new StateChange(previous, next, direction);
        stateChanger.handleStateChange(stateChange, () -> {
            for (CompletionListener listener : new ArrayList<>(completionListeners)) {
                listener.stateChangeCompleted(stateChange);
            }
        });
    }
}
