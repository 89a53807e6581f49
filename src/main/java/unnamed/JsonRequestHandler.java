package unnamed;

import com.google.gson.JsonObject;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Offers the same fetch starting from either a parsed JsonObject or a raw string payload.
 */
public interface JsonRequestHandler {
    Object fetchFromJson(JsonObject json, String key, Continuation continuation);

    Object fetchFromString(String payload, String key, ContinuationImpl continuation);
}
