/*
 * Continuation frame for ResponseReader.read, with fields for paths, request, size, key and index.
 * On resume it stores the result, sets the sign bit of suspendFlags, and calls the owner's read
 * again, passing itself and returning read's result.
 */
package unnamed;

public final class SuspendingCall extends ContinuationBase {
    public final ResponseReader owner;
    public Object result;
    public int suspendFlags;
    public String[] paths;
    public RequestSpec request;
    public int size;
    public String key;
    public int index;

    public SuspendingCall(ResponseReader reader, ContinuationBase continuationImpl) {
        super(continuationImpl);
        this.owner = reader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.suspendFlags |= 0x80000000;
        ResponseReader.Companion companion = ResponseReader.Companion;
        return this.owner.read(null, 0, this);
    }
}
