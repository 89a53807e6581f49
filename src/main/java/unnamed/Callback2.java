package unnamed;

import java.io.IOException;

/**
 * Receives the outcome of an HttpCall: the IOException on failure, or the response.
 */
public interface Callback2 {
    void onFailure(HttpCall call, IOException e);

    void onResponse(HttpCall call, HttpResponse response);
}
