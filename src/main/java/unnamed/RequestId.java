/*
 * Wraps an int identifier. INVALID is a shared instance holding -1, and the Companion declares no
 * members.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class RequestId {

    public static final Companion Companion = new Companion(null);
    public static final RequestId INVALID = new RequestId(-1);
    public final int value;

    public RequestId(int i) {
        this.value = i;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }
}
