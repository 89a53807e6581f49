/*
 * Contract linking continuation resumption, error handling and a completion listener with an
 * activity check.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface ResponseHandler {
    void setListener(CompletionListener listener);
    Object resume(Continuation continuation, Object value);
    boolean handleError(Throwable error);
    Object transform(Object context);
    boolean isActive();
}
