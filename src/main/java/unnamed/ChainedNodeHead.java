/*
 * A job that links to the given parent at construction and decides once whether it handles
 * exceptions: it does when some job along its parent chain handles them. The chain is followed
 * through ParentHandleNode handles, read with volatile Unsafe reads at
 * JobBase.PARENT_HANDLE_OFFSET. The result is fixed in isTerminal and returned by
 * handlesException; onCancelComplete always returns true, and tryCompleteUnit completes the job
 * with Unit.
 */
package unnamed;

import sun.misc.Unsafe;

public class ChainedNodeHead extends JobBase implements WindowCallbackExtension {
    public final boolean isTerminal;

    public ChainedNodeHead(CoroutineJob immutableNode) {
        super(true);
        boolean z = true;
        initParentJob(immutableNode);
        Unsafe unsafe = UnsafeAccess.UNSAFE;
        long offset = JobBase.PARENT_HANDLE_OFFSET;
        ParentHandle handle = (ParentHandle) unsafe.getObjectVolatile(this, offset);
        CompletionNode md;
        if (handle instanceof ParentHandleNode) {
            md = (ParentHandleNode) handle;
        } else {
            md = null;
        }
        if (md != null) {
            // Walk up the parent chain until a job that handles exceptions is found
            JobBase parentJob = md.getJob();
            while (true) {
                // The direct parent is checked first; if it does not handle exceptions but its own
                // parent does, isTerminal becomes true.
                if (parentJob.handlesException()) {
                    isTerminal = z;
                    return;
                }
                ParentHandle parentHandle = (ParentHandle) UnsafeAccess.UNSAFE.getObjectVolatile(parentJob, offset);
                CompletionNode nodeRef;
                if (parentHandle instanceof ParentHandleNode) {
                    nodeRef = (ParentHandleNode) parentHandle;
                } else {
                    nodeRef = null;
                }
                // A handle that is not a ParentHandleNode ends the walk with isTerminal false;
                // with no such handle at the start, the loop is skipped entirely.
                if (nodeRef == null) {
                    break;
                }
                parentJob = nodeRef.getJob();
            }
        }
        z = false;
        isTerminal = z;
    }

    @Override
    public final boolean handlesException() {
        return isTerminal;
    }

    @Override
    public final boolean onCancelComplete() {
        return true;
    }

    public final boolean tryCompleteUnit() {
        return makeCompleting(Unit.INSTANCE);
    }

}
