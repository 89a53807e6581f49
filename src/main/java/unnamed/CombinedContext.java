/*
 * Immutable left-leaning chain of context elements: each node pairs an older context on the left
 * with one newer element, and the leftmost end is a single element. Lookups and removals walk from
 * the newest element toward the left, while fold visits elements oldest first. Equality compares
 * element counts and then looks up every element by its key in the other chain.
 */
package unnamed;

import java.io.Serializable;

public final class CombinedContext implements ExecutionContext, Serializable {

    public final ExecutionContext left;
    public final ContextElement element;

    public CombinedContext(ExecutionContext left, ContextElement element) {
        this.left = left;
        this.element = element;
    }

    @Override
    public final Object fold(Object initial, Function2 operation) {
        // The left side is folded first, so elements reach the operation from the leftmost to this
        // node's own.
        return operation.invoke(this.left.fold(initial, operation), this.element);
    }

    @Override
    public final ContextElement get(Callback key) {
        // Walks the chain in a loop rather than by recursion, checking the newest element first,
        // so the rightmost match for a key wins.
        CombinedContext cur = this;
        while (true) {
            ContextElement e = cur.element.get(key);
            if (e != null) {
                return e;
            }
            ExecutionContext next = cur.left;
            if (!(next instanceof CombinedContext)) {
                return next.get(key);
            }
            cur = (CombinedContext) next;
        }
    }

    @Override
    public final ExecutionContext minusKey(Callback key) {
        // The key matches this node's element, so the left side alone is the result.
        if (this.element.get(key) != null) {
            return this.left;
        }
        ExecutionContext newLeft = this.left.minusKey(key);
        if (newLeft == this.left) {
            return this;
        }
        // When removal empties the left side, the node collapses to its bare element; for example,
        // removing A's key from (A, B) returns just B.
        if (newLeft != EmptyCoroutineContext.instance) {
            return new CombinedContext(newLeft, this.element);
        }
        return (ExecutionContext) this.element;
    }

    @Override
    public final ExecutionContext plus(ExecutionContext context) {
        // Adding the empty context returns this node unchanged; otherwise the other context is
        // folded onto this one.
        return context == EmptyCoroutineContext.instance ? this : (ExecutionContext) context.fold(this, new ContextCombiner(3));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CombinedContext)) {
            return false;
        }
        CombinedContext combinedOther = (CombinedContext) obj;
        // Equal counts plus every element found equal in the other chain means both chains hold
        // the same elements.
        if (combinedOther.size() != size()) {
            return false;
        }
        CombinedContext cur = this;
        while (true) {
            ContextElement element = cur.element;
            ContextElement e = combinedOther.get(element.getKey());
            if (!Analytics.areEqual(e, element)) {
                return false;
            }
            ExecutionContext executionContext2 = cur.left;
            if (!(executionContext2 instanceof CombinedContext)) {
                // The leftmost end of the chain is treated as a single element and checked like
                // the others.
                ContextElement lastElement = (ContextElement) executionContext2;
                return Analytics.areEqual(combinedOther.get(lastElement.getKey()), lastElement);
            }
            cur = (CombinedContext) executionContext2;
        }
    }

    private final int size() {
        // Starts at 2 for the last node's element and its non-chained left side, then adds one per
        // further node; for example, ((A, B), C) gives 3.
        int size = 2;
        CombinedContext cur = this;
        while (true) {
            ExecutionContext executionContext = cur.left;
            cur = executionContext instanceof CombinedContext ? (CombinedContext) executionContext : null;
            if (cur == null) {
                return size;
            }
            size++;
        }
    }

    @Override
    public final int hashCode() {
        return this.left.hashCode() + this.element.hashCode();
    }

    @Override
    public final String toString() {
        return MessageFormat.appendAndClose(new StringBuilder("["), (String) fold("", new ContextElementFormatter(0)), ']');
    }
}
