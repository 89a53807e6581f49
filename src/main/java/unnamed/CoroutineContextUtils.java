/*
 * Context helpers for coroutines. mergeContexts joins two execution contexts. newContext builds a
 * child context from a scope's settings and adds the default dispatcher when needed. findCaller
 * walks a continuation's caller frames to a ProbeCoroutine and stores the context there.
 */
package unnamed;

public abstract class CoroutineContextUtils {
    /**
     * Each side is first folded with ContextFoldOperation(4) into a Boolean. When both give false,
     * the contexts are simply joined with plus.
     */
    public static final ExecutionContext mergeContexts(ExecutionContext first, ExecutionContext second, boolean flag) {
        boolean firstMatches = ((Boolean)first.fold(Boolean.valueOf(false), new ContextFoldOperation(4))).booleanValue();
        boolean secondMatches = ((Boolean)second.fold(Boolean.valueOf(false), new ContextFoldOperation(4))).booleanValue();
        if(!firstMatches && !secondMatches)
            return first.plus(second);
        // remaining starts as second and is shared with the merger, which may replace it while
        // first is folded, so it is read back afterwards. When second gave true, it is also folded
        // with ContextFoldOperation(5) before the final plus.
        ExceptionHolder remaining = new ExceptionHolder();
        remaining.value = second;
        ContextMerger merger = new ContextMerger(remaining, flag);
        EmptyExecutionContext emptyContext = EmptyExecutionContext.instance;
        first = (ExecutionContext)first.fold(emptyContext, merger);
        if(secondMatches) {
            remaining.value = ((ExecutionContext)remaining.value).fold(emptyContext, new ContextFoldOperation(5));
        }
        return first.plus((ExecutionContext)remaining.value);
    }

    public static final ExecutionContext newContext(SettingsProvider3 scope, ExecutionContext context) {
        context = mergeContexts(scope.getSettings(), context, true);
        ExecutionDispatcher dispatcher = ExecutionDispatchers.defaultDispatcher;
        // The default dispatcher is added only when the merged context is not itself that
        // dispatcher and holds no LEVEL_2 element.
        if(context != dispatcher && context.get(ProfileInstallerAdapter.LEVEL_2) == null)
            context = context.plus(dispatcher);
        return context;
    }

    public static final ProbeCoroutine findCaller(Continuation2 continuation, ExecutionContext context, Object obj) {
        CoroutineCallerFrame frame;
        ProbeCoroutine probe;
        probe = null;
        // Returns null when continuation has no caller frames or the context has no ProbeKey
        // element.
        if(!(continuation instanceof CoroutineCallerFrame) || context.get(ProbeKey.key) == null) {
            return probe;
        }
        frame = (CoroutineCallerFrame)continuation;
        // Walk up the caller frames until a probe coroutine is found
        do {
            // The search ends at an AtomicResumeContinuation or at the top of the chain. The
            // starting frame is never tested as a probe, only its callers are.
            if(frame instanceof AtomicResumeContinuation) {
                break;
            }
            frame = frame.getCallerFrame();
            if(frame == null) {
                break;
            }
            if(frame instanceof ProbeCoroutine) {
                probe = (ProbeCoroutine)frame;
                break;
            }
        }
        while(true);
        if(probe != null) {
            probe.storeContext(context, obj);
        }
        return probe;
    }
}
