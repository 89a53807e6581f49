/*
 * Resumption state for a suspended emit call on TimeSeriesEmitter, keeping the step label and the
 * last result, and re-entering emit with itself as the continuation.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class EmitContinuation8 extends ContinuationBase {
public int label;
public Object result;

public final TimeSeriesEmitter owner;

public EmitContinuation8(TimeSeriesEmitter owner, Continuation completion) {
   super(completion);
   this.owner = owner;
}

@Override
@Nullable
public final Object invokeSuspend(@NotNull Object $result) {
   this.result = $result;
   // Sets the top bit of label before calling emit again.
   label |= 0x80000000;
   return owner.emit(null, this);
}
}
