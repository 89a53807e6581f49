package unnamed;

/**
 * Stack of (context element, saved value) pairs, so the saved values can be
 * handed back to their elements on restore.
 */
public final class ContextStack {
    /**
     * Number of filled slots, which is also the index the next push writes to.
     */
    public int size;
    public final Object[] values;
    public final ThreadContextElement[] handlers;
    public final ExecutionContext owner;

    /**
     * Allocates two fixed-capacity backing arrays sized to {@code capacity}.
     */
    public ContextStack(ExecutionContext owner, int capacity) {
        this.owner = owner;
        this.values = new Object[capacity];
        this.handlers = new ThreadContextElement[capacity];
    }

    /**
     * Records one (handler, saved-value) pair at index {@link #size} and
     * increments it. There is no bounds check.
     */
    public final void push(ThreadContextElement element, Object value) {
        // Handler and value share one index, so restore hands each value back to the element that
        // saved it.
        int idx = this.size;
        this.values[idx] = value;
        this.size = idx + 1;
        this.handlers[idx] = element;
    }

    /**
     * Restores in reverse order, from the last slot down to index 0, calling
     * {@code handlers[i].restoreThreadContext(owner, values[i])}.
     */
    public final void restoreAll(ExecutionContext owner) {
        int i = handlers.length - 1;
        if (i < 0) {
            return;
        }
        while (true) {
            // The next index is computed first, so the loop stops only after slot 0 is restored.
            int idx = i - 1;
            ThreadContextElement element = this.handlers[i];
            // Throws NullPointerException if the slot holds no element, before any restore call
            // for that slot.
            element.getClass();
            element.restoreThreadContext(owner, this.values[i]);
            if (idx < 0) {
                return;
            }
            i = idx;
        }
    }
}
