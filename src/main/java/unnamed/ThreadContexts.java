/*
 * Switches per-thread context elements in and out around a block of work. enterThreadContext
 * counts the context's elements with fold and returns a marker when there are none. Otherwise it
 * fills a ContextStack for an Integer count, or updates a single element, and returns the saved
 * state. restoreContext undoes the change according to that state, so callers must keep the value
 * enterThreadContext returns and pass it back unchanged.
 */
package unnamed;

public abstract class ThreadContexts {

    public static final MarkerSymbol noThreadElements = new MarkerSymbol("NO_THREAD_ELEMENTS");
    public static final IndexedFunction countAll = new IndexedFunction(11);
    public static final IndexedFunction findThreadUpdater = new IndexedFunction(12);
    public static final IndexedFunction updateState = new IndexedFunction(13);

    public static final void restoreContext(ExecutionContext fastMd5Grouping, Object oldState) {
        // The marker means nothing was changed, so there is nothing to restore.
        if (oldState == noThreadElements) {
            return;
        } else if (oldState instanceof ContextStack) {
            ((ContextStack) oldState).restoreAll(fastMd5Grouping);
        } else {
            // A state that is neither the marker nor a ContextStack belongs to a single element,
            // which is found again by folding with findThreadUpdater.
            Object element = fastMd5Grouping.fold(null, findThreadUpdater);
            ((ThreadContextElement) element).restoreThreadContext(fastMd5Grouping, oldState);
        }
    }

    public static final Object threadContextCount(ExecutionContext fastMd5Grouping) {
        // Folds from 0, with countAll adding up the matching elements.
        Object result = fastMd5Grouping.fold(0, countAll);
        return result;
    }

    public static final Object enterThreadContext(ExecutionContext fastMd5Grouping, Object state) {
        // A null state means the count has not been computed yet.
        if (state == null) state = threadContextCount(fastMd5Grouping);
        // The comparison is by reference. It works for a boxed 0 from Integer.valueOf, because
        // values from -128 to 127 are cached.
        if (state == Integer.valueOf(0)) return noThreadElements;

        if (state instanceof Integer) {
            // The ContextStack is sized to the count and filled by folding with updateState. It
            // then becomes the state that restoreContext later unwinds.
            return fastMd5Grouping.fold(new ContextStack(fastMd5Grouping, ((Number) state).intValue()), updateState);
        } else {
            Object newState = ((ThreadContextElement) state).updateThreadContext(fastMd5Grouping);
            return newState;
        }
    }
}
