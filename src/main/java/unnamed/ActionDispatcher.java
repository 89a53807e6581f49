/*
 * Wraps each billing response, with the items list of the given TaggedValueBuilder, into a
 * ResultCallback and emits it on the stored flow.
 */
package unnamed;

import java.util.List;

public final class ActionDispatcher implements ResultListener {
    public final SignalUpdateContinuation callback;

    public ActionDispatcher(SignalUpdateContinuation eventChannel) {
        this.callback = eventChannel;
    }

    public final void dispatchEvent(BillingCallback response, TaggedValueBuilder expectedApiVersion) {
        response.getClass();
        ResultCallback event = new ResultCallback(response, (List) expectedApiVersion.items);
        FlowKt.emit(callback, event);
    }
}
