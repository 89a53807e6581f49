/*
 * Coroutine that passes its own job failures to the context's coroutine exception handling and
 * returns true to mark each one handled.
 */
package unnamed;

public class ScopeExceptionHandler extends CoroutineBase {
    public ScopeExceptionHandler(ScopeContext scopeContext, boolean z) {
        super(scopeContext, true, z);
    }

    @Override
    public final boolean handleJobException(Throwable th) {
        CoroutineHelpers.handleCoroutineException(this.context, th);
        return true;
    }
}
