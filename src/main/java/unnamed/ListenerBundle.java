/*
 * Holds a request id, a headers map and four listener callbacks, all set once in the constructor
 * and exposed as final fields.
 */
package unnamed;

import java.util.Map;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ListenerBundle {

    public final long id;

    /**
     * Stored as passed, without a copy, so later changes to the caller's map show through here.
     */
    public final Map headers;

    public final SuccessListener successListener;

    public final CompletionListener completionListener;

    public final FailureListener failureListener;

    public final CompleteListener completeListener;

    public ListenerBundle(long id, Map headers, SuccessListener successListener, CompletionListener completionListener, FailureListener failureListener, CompleteListener completeListener, DefaultConstructorMarker defaultConstructorMarker) {
        this.id = id;
        this.headers = headers;
        this.successListener = successListener;
        this.completionListener = completionListener;
        this.failureListener = failureListener;
        this.completeListener = completeListener;
    }
}
