package unnamed;

import java.util.Iterator;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.markers.KMappedMarker;

/**
 * Nothing is computed at construction. The factory is invoked on every iterator() call and its
 * result is never cached.
 */
public final class LazyIterable implements Iterable, KMappedMarker {
    public final Function0 factory;

    public LazyIterable(Function0 factory) {
        this.factory = factory;
    }

    // Each call obtains a fresh iterator from the factory.
    @Override // java.lang.Iterable
    public final Iterator iterator() {
        return new IndexingIterator((Iterator) this.factory.invoke());
    }
}
