/*
 * Lets the wrapped sequence be iterated just once. iterator() atomically takes the source and
 * clears it, so a second call, even a concurrent one, reaches throwIllegalState instead.
 */
package unnamed;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReference;
import kotlin.jvm.internal.Intrinsics;

public final class OnceSequence implements Enumerable {
    public final AtomicReference sourceRef;

    public OnceSequence(final Enumerable sequence) {
        this.sourceRef = new AtomicReference(sequence);
    }

    public Iterator iterator() {
        final Enumerable sequence = (Enumerable) this.sourceRef.getAndSet(null);
        if (sequence != null) {
            return sequence.iterator();
        } else {
            Intrinsics.throwIllegalState("This sequence can be consumed only once.");
            return null;
        }
    }
}
