/*
 * Declares one hook that turns an OkHttp interceptor chain into a response and may throw
 * IOException.
 */
package unnamed;

import java.io.IOException;

import okhttp3.Interceptor.Chain;
import okhttp3.Response;

public interface RequestInterceptor {
    Response intercept(Chain chain) throws IOException;
}
