/*
 * Wraps the completer of a settable future so that it can be completed once with a result or an
 * exception, and drops its references once the future accepts the value. If this object is garbage
 * collected while the future is still pending, finalize fails the future with a message that names
 * the tag. If no result was ever supplied, finalize also sets the fallback future to null.
 */
package unnamed;

public final class FutureCompleter
{
	public Object tag;
	public boolean settled;
	public CompleterFuture completer;
	public CancellationFuture fallback;

	/**
	 * Runs only when the garbage collector reclaims this object, so a pending future is failed
	 * rather than left waiting forever.
	 */
	public final void finalize() {
		final CompleterFuture completer = this.completer;
		if (completer != null) {
			final SettableFutureBase future = completer.delegate;
			if (!future.isDone()) {
				final StringBuilder sb = new StringBuilder("The completer object was garbage collected - this future would otherwise never complete. The tag was: ");
				sb.append(this.tag);
				future.setException((Throwable)new FutureFailure(sb.toString(), 2));
			}
		}
		// settled is true after any setResult or setException call, even one the future rejected,
		// so the fallback is set only when neither was called.
		if (!this.settled) {
			final SettableFutureBase fallback = this.fallback;
			if (fallback != null) {
				fallback.set((Object)null);
			}
		}
	}

	public final void setException(final Throwable throwable) {
		this.settled = true;
		final CompleterFuture completer = this.completer;
		// References are cleared only when the delegate accepts the exception; if the future was
		// already complete, they stay in place.
		if (completer != null && completer.delegate.setException(throwable)) {
			this.tag = null;
			this.completer = null;
			this.fallback = null;
		}
	}

	public final void setResult(final Object o) {
		// Marked settled before delegating, so finalize will not trigger the fallback even if set
		// is rejected.
		this.settled = true;
		final CompleterFuture completer = this.completer;
		if (completer != null && completer.delegate.set(o)) {
			this.tag = null;
			this.completer = null;
			this.fallback = null;
		}
	}
}
