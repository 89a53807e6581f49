/*
 * Contract for fetching a result by key, either from a parsed JSON object or from a raw string
 * payload.
 */
package unnamed;

import com.google.gson.JsonObject;

public interface JsonRequestHandler {
    Object fetchFromJson(JsonObject json, String key, Continuation2 continuation);

    Object fetchFromString(String payload, String key, ContinuationBase continuation);
}
