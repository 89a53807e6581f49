/*
 * Resumes a suspended call by storing the delivered result, flagging resultState and re-entering
 * AndroidUtils.withTimeoutOrNull with itself as the continuation.
 */
package unnamed;

public final class CoroutineContinuation extends ContinuationBase {
	public int resultState;
	public Object result;
	public ExceptionHolder flow;

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		// The sign bit is set on top of whatever bits resultState already holds, so the earlier
		// bits are kept.
		resultState |= Integer.MIN_VALUE;
		return AndroidUtils.withTimeoutOrNull(0L, null, this);
	}

	public CoroutineContinuation(Continuation2 continuation2) {
		super(continuation2);
	}
}
