/*
 * Resumes a continuation in one of three ways: directly, through its dispatcher, or inline on the
 * current thread's event loop. dispatchResume is the entry point and uses isDispatchNeeded and
 * dispatch for the dispatcher path. Those two helpers rethrow any throwable as a DispatchException
 * that carries the dispatcher and the context. For fy0 continuations the resume state is handed
 * over through the fy0's f and c fields before the task is dispatched or queued.
 */
package unnamed;

import kotlinx.coroutines.DispatchException;

public abstract class DispatchUtils {

    public static final m24 REUSABLE_CLAIMED;
    public static final m24 UNDEFINED;
    static {
        UNDEFINED = new m24("UNDEFINED");
        REUSABLE_CLAIMED = new m24("REUSABLE_CLAIMED");
    }

    public static final void dispatchResume(gc0 continuation, Object obj) {
        if (!(continuation instanceof fy0)) {
            continuation.resumeWith(obj);
            return;
        }
        fy0 dispatched = (fy0) continuation;
        ge0 dispatcher = dispatched.d;
        gc0 delegate = dispatched.e;
        // A failed result is stored as a new l60 built from the throwable, so the state saved for
        // later resumption carries the failure rather than the raw result.
        Throwable failure = of3.a(obj);
        yd4 undispatched = null;
        Object state;
        if (failure == null) {
            state = obj;
        } else {
            state = new l60(failure, false, 2, null);
        }
        if (isDispatchNeeded(dispatcher, delegate.getContext())) {
            // The state is stored on the fy0 and c is set to 1 before the fy0 is handed to the
            // dispatcher; the queued path below does the same.
            dispatched.f = state;
            dispatched.c = 1;
            dispatch(dispatcher, delegate.getContext(), dispatched);
            return;
        }
        h61 eventLoop = x54.a();
        // An event loop that is already running queues the task instead of resuming inline
        if (eventLoop.c >= 4294967296L) {
            dispatched.f = state;
            dispatched.c = 1;
            eventLoop.j0(dispatched);
            return;
        }
        // This l0(true) is matched by h0(true) on every exit from the try: after normal
        // completion, after j handles an error, and before a fatal error from j is rethrown.
        eventLoop.l0(true);
        try {
            w22 job = (w22) delegate.getContext().get(a4.f);
            // When the context holds a w22 whose b() is false, the fy0 is resumed with an
            // exception built from its p() instead of with obj.
            if (job != null && !job.b()) {
                dispatched.resumeWith(is2.d(job.p()));
            } else {
                Object countOrElement = dispatched.g;
                de0 context = delegate.getContext();
                // The context value is swapped in for the resume. The finally restores it when no
                // yd4 was created or its l0() returns true, so the old value comes back even if
                // resumeWith throws.
                Object oldValue = v54.c(context, countOrElement);
                if (oldValue != v54.a) {
                    undispatched = fe0.c(delegate, context, oldValue);
                }
                try {
                    delegate.resumeWith(obj);
                } finally {
                    if (undispatched == null || undispatched.l0()) {
                        v54.a(context, oldValue);
                    }
                }
            }
            // Run the tasks queued while resuming
            while (eventLoop.n0()) {
            }
        } catch (Throwable error) {
            try {
                dispatched.j(error);
            } catch (Throwable fatal) {
                eventLoop.h0(true);
                throw fatal;
            }
        }
        eventLoop.h0(true);
    }

    public static final void dispatch(ge0 dispatcher, de0 context, Runnable runnable) {
        try {
            com.zenrolio.calculator.freedecimal.R(context, runnable);
        } catch (Throwable th) {
            throw new DispatchException(th, dispatcher, context);
        }
    }

    public static final boolean isDispatchNeeded(ge0 dispatcher, de0 context) {
        try {
            return dispatcher.Z(context);
        } catch (Throwable th) {
            throw new DispatchException(th, dispatcher, context);
        }
    }
}
