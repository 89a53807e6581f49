/*
 * Runnable that delivers one deferred event to an EventTarget, choosing the callback from an
 * integer opcode. The source's id and key, the request and the callback are captured at
 * construction and passed through unchanged.
 */
package unnamed;

public final class DispatchRunnable2 implements Runnable {
    public final int opcode;
    public final EventSource first;
    public final EventTarget target;
    public final LoadRequest request;
    public final LoadCallback callback;

    public DispatchRunnable2(EventSource first, EventTarget target, LoadRequest request, LoadCallback callback, int opcode) {
        this.opcode = opcode;
        this.first = first;
        this.target = target;
        this.request = request;
        this.callback = callback;
    }

    @Override
    public final void run() {
        // Fields are copied to locals first, so each call reads the values that were captured at
        // construction.
        int opcode = this.opcode;
        LoadCallback callback = this.callback;
        LoadRequest request = this.request;
        EventTarget target = this.target;
        EventSource first = this.first;
        // Opcode 0 calls onStarted and 1 calls onCompleted. Every other value, negative ones
        // included, falls to onCanceled.
        switch (opcode) {
            case 0:
                target.onStarted(first.sourceId, first.sourceKey, request, callback);
                return;
            case 1:
                target.onCompleted(first.sourceId, first.sourceKey, request, callback);
                return;
            default:
                target.onCanceled(first.sourceId, first.sourceKey, request, callback);
                return;
        }
    }
}
