/*
 * Memoizes the factory's v52 result per Java class of the message, as given by qp0.J. Results are
 * kept in a ConcurrentHashMap as xu holders.
 */
package unnamed;

import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

public final class ProviderCache implements ho3 {
    public final il1 factory;
    public final ConcurrentHashMap cache;

    public ProviderCache(il1 function1) {
        Objects.requireNonNull(function1);
        this.factory = function1;
        this.cache = new ConcurrentHashMap();
    }

    @Override
    public final v52 a(l52 message) {
        Class javaClassOf = qp0.J(message);
        ConcurrentHashMap concurrentHashMap = this.cache;
        xu serializerHolder = (xu) concurrentHashMap.get(javaClassOf);
        if (serializerHolder == null) {
            serializerHolder = new xu((v52) this.factory.invoke(message));
            // If two threads miss at once, both may run the factory. putIfAbsent keeps the first
            // holder and the other thread returns that one, so every caller gets one value per
            // class.
            xu serializerHolder2 = (xu) concurrentHashMap.putIfAbsent(javaClassOf, serializerHolder);
            if (serializerHolder2 != null) {
                serializerHolder = serializerHolder2;
            }
        }
        return serializerHolder.a;
    }
}
