/*
 * Holds the latest FlowValue in a MutableStateFlow that starts at DataStoreError.INITIAL.
 * updateState replaces a ClosedFailure or the initial value with the new one, replaces an
 * EmitValue only with one of higher priority, and keeps a Suspended value.
 */
package unnamed;

public final class StateHolder {
    public final MutableStateFlow state;

    public StateHolder() {
        DataStoreError initial = DataStoreError.INITIAL;
        initial.getClass();
        state = StateFlows.create(initial);
    }

    public final FlowValue getState() {
        return (FlowValue) state.getValue();
    }

    public final void updateState(FlowValue newValue) {
        newValue.getClass();
        MutableStateFlow flow;
        Object expected;
        FlowValue current;
        do {
            flow = this.state;
            Object value;
            expected = value = flow.getValue();
            current = (FlowValue) value;
            if (current instanceof ClosedFailure ? false : !Analytics.areEqual(current, DataStoreError.INITIAL)) {
                if (!(current instanceof EmitValue)) {
                    if (current instanceof Suspended) {
                        // continue jumps to the loop test with current still holding the stored
                        // value. The compare-and-set then writes that value back and ends the
                        // loop, or it retries if another thread changed the state first.
                        continue;
                    }
                    RatingDebugPreferenceListener.failNoWhenBranch();
                    return;
                }
                if (newValue.priority <= current.priority) {
                    continue;
                }
            }
            current = newValue;
        } while (!flow.compareAndSet(expected, current));
    }
}
