/*
 * Serializes an HttpRequest into a Gson JsonObject. The object holds a "firstline" object with uri
 * and verb, an optional "headers" array of name/value objects, and an optional Base64 "body".
 */
package unnamed;

import android.util.Base64;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Iterator;

public final class HttpRequestJson {
    public static final JsonObject toJson(HttpRequest request) {
        JsonObject json = new JsonObject();
        
        // Add firstline object
        JsonObject firstLine = new JsonObject();
        firstLine.addProperty("uri", request.url.uri);
        firstLine.addProperty("verb", request.verb);
        json.add("firstline", firstLine);
        
        // Add headers array if present
        HeaderList headers = request.headers;
        // With no headers the "headers" key is left out entirely instead of being written as an
        // empty array.
        if (headers.size() > 0) {
            JsonArray headersArray = new JsonArray();
            Iterator iterator = headers.iterator();
            
            while (iterator.hasNext()) {
                Pair2 header = (Pair2) iterator.next();
                JsonObject headerObj = new JsonObject();
                headerObj.addProperty("name", (String) header.first);
                headerObj.addProperty("value", (String) header.second);
                headersArray.add(headerObj);
            }
            json.add("headers", headersArray);
        }
        
        // Add body if present
        RequestBody body = request.body;
        if (body != null) {
            // The encoded bytes come from the body's toString() text in Charsets.DEFAULT, so the
            // output follows that string form.
            byte[] bodyBytes = body.toString().getBytes(Charsets.DEFAULT);
            // Flag 0 is Base64.DEFAULT, which breaks long output into lines and ends it with a
            // newline.
            json.addProperty("body", Base64.encodeToString(bodyBytes, 0));
        }
        
        return json;
    }
}
