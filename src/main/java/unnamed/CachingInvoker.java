/*
 * Memoizes the delegate's result in two levels of concurrent maps: the Java class picks a
 * TypeArgumentCache, whose results map is keyed by the list of type descriptors, each wrapped in a
 * TypeWrapper. On a miss the delegate runs, and its outcome is boxed and stored: a Serializer, or
 * a FailureCause if anything is thrown, including a failed cast. Later equal keys skip the
 * delegate, even for stored failures.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.concurrent.ConcurrentHashMap;

public final class CachingInvoker implements ItemConverter {

    public final ConcurrentHashMap caches;
    public final xl1 delegate;

    public CachingInvoker(final xl1 delegate) {
        delegate.getClass();
        this.delegate = delegate;
        this.caches = new ConcurrentHashMap();
    }

    @Override
    public final Object apply(final StableKeyed type, final ArrayList list) {
        final Class javaClass = qp0.J(type);
        ConcurrentHashMap caches = this.caches;
        Object cache = caches.get(javaClass);


        if (cache == null) {
            cache = (new TypeArgumentCache());
            // If another thread stored a cache first, putIfAbsent returns that cache and this
            // thread adopts it, so each class keeps one shared cache.
            final Object existing = caches.putIfAbsent(javaClass, cache);
            if (existing != null) {
                cache = existing;
            }
        }

        final TypeArgumentCache typeCache = (TypeArgumentCache) cache;

        // Cache results per list of type arguments
        final Collection keys = (Collection) (new ArrayList(ArraysHelper.collectionSizeOrDefault(list, 10)));
        final var iterator = list.iterator();

        while (iterator.hasNext()) {
            keys.add(new TypeWrapper((TypeDescriptor) iterator.next()));
        }

        final Object keyList = keys;
        ConcurrentHashMap results = typeCache.results;
        Object result = results.get(keyList);

        if (result == null) {

            Object value;
            try {
                int flags = ResultBox.DEFAULT_FLAGS;
                value = (Serializer) this.delegate.invoke(type, list);
            } catch (final Throwable e) {
                int flags = ResultBox.DEFAULT_FLAGS;
                value = (new FailureCause(e));
            }

            final ResultBox box = new ResultBox(value);
            // Two threads may both compute on the same miss; only the first box is kept, and both
            // return it.
            final Object previous = results.putIfAbsent(keyList, box);
            result = box;
            if (previous != null) {
                result = previous;
            }
        }

        final ResultBox resultBox = (ResultBox) result;
        final Object resultValue = resultBox.value;
        return resultValue;
    }
}
