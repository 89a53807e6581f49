/*
 * Declares a reader contract: readResponse turns a request and a raw response map into a result,
 * possibly via a continuation, while the default methods supply no retry, no alias and name
 * validation that accepts anything.
 */
package unnamed;

import java.io.IOException;
import java.util.Map;

public interface AdsResponseReader {
    public dramerex.u11 getSource();

    default AdsResponseReader unwrap() {
        return this;
    }

    public Object readResponse(dramerex.r31 request, Map responseData,
                               Continuation continuation) throws dramerex.b01, IOException;

    default boolean supportsRetry() {
        return false;
    }

    default void validateName(String name) {
        // accepts any name by default
    }

    default String getAlias() {
        return null;
    }

}
