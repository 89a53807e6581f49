/*
 * Immutable record of a finished continuation: the result, plus an optional cancel handler,
 * cancellation callback, idempotent-resume token and cancellation cause. The mask constructor
 * fills in omitted arguments, and copy builds a new record with the handler or cause replaced.
 * equals, hashCode and toString all cover the five fields.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class CompletedContinuation {
    public final UrlBuildContinuation cancelHandler;
    public final Object idempotentResume;
    public final Throwable cancelCause;
    public final Function3 onCancellation;
    public final Object result;

    public CompletedContinuation(Object obj, UrlBuildContinuation urlBuildContinuation, Function3 function3, Object obj2, Throwable th) {
        this.result = obj;
        this.cancelHandler = urlBuildContinuation;
        this.onCancellation = function3;
        this.idempotentResume = obj2;
        this.cancelCause = th;
    }

    /**
     * Bits of i mark omitted arguments, which become null: 2 the handler, 4 the callback, 8 the
     * resume token, 16 the cause; the result is always taken. For example, i = 6 nulls the handler
     * and the callback and keeps the other three arguments.
     */
    public CompletedContinuation(Object obj, UrlBuildContinuation urlBuildContinuation, Function3 function3, Object obj2, Throwable th, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this(obj, (i & 2) != 0 ? null : urlBuildContinuation, (i & 4) != 0 ? null : function3, (i & 8) != 0 ? null : obj2,
                (i & 16) != 0 ? null : th);
    }

    /**
     * Here a set mask bit keeps the old value: bit 2 keeps the existing cancelHandler and bit 16
     * keeps the existing cancelCause. Result, onCancellation and idempotentResume always come from
     * the source, so copy(c, null, t, 2) keeps c's handler and sets the cause to t.
     */
    public static CompletedContinuation copy(CompletedContinuation completedContinuation, UrlBuildContinuation urlBuildContinuation, Throwable th, int i) {
        Object obj = completedContinuation.result;
        UrlBuildContinuation handler = (i & 2) != 0 ? completedContinuation.cancelHandler : urlBuildContinuation;
        Function3 function3 = completedContinuation.onCancellation;
        Object obj2 = completedContinuation.idempotentResume;
        Throwable cause = (i & 16) != 0 ? completedContinuation.cancelCause : th;
        return new CompletedContinuation(obj, handler, function3, obj2, cause);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CompletedContinuation)) {
            return false;
        }
        CompletedContinuation completedContinuation = (CompletedContinuation) obj;
        // Two records are equal only when all five fields match pairwise through
        // Analytics.areEqual.
        if (!Analytics.areEqual(this.result, completedContinuation.result) || !Analytics.areEqual(this.cancelHandler, completedContinuation.cancelHandler) || !Analytics.areEqual(this.onCancellation, completedContinuation.onCancellation) || !Analytics.areEqual(this.idempotentResume, completedContinuation.idempotentResume) || !Analytics.areEqual(this.cancelCause, completedContinuation.cancelCause)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Object obj = this.result;
        // Folds the fields in the order result, cancelHandler, onCancellation, idempotentResume,
        // cancelCause with multiplier 31; a null field adds 0.
        int hashCode = (obj == null ? 0 : obj.hashCode()) * 31;
        UrlBuildContinuation urlBuildContinuation = this.cancelHandler;
        int hashCode2 = (hashCode + (urlBuildContinuation == null ? 0 : urlBuildContinuation.hashCode())) * 31;
        Function3 function3 = this.onCancellation;
        int hashCode3 = (hashCode2 + (function3 == null ? 0 : function3.hashCode())) * 31;
        Object obj2 = this.idempotentResume;
        int hashCode4 = (hashCode3 + (obj2 == null ? 0 : obj2.hashCode())) * 31;
        Throwable th = this.cancelCause;
        int i = 0;
        if (th != null) {
            i = th.hashCode();
        }
        return hashCode4 + i;
    }

    @Override
    public final String toString() {
        return "CompletedContinuation(result=" + this.result + ", cancelHandler=" + this.cancelHandler + ", onCancellation=" + this.onCancellation + ", idempotentResume=" + this.idempotentResume + ", cancelCause=" + this.cancelCause + ")";
    }
}
