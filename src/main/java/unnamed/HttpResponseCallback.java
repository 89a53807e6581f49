/*
 * Receives the outcome of an OkHttp call: onFailure with the IOException, or onResponse with the
 * Response.
 */
package unnamed;

import java.io.IOException;
import okhttp3.Call;
import okhttp3.Response;

public interface HttpResponseCallback {
    void onFailure(Call call, IOException e);

    void onResponse(Call call, Response response);
}
