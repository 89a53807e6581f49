package unnamed;

import java.util.Iterator;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class IteratorContinuation extends ContinuationImpl {

   public Object result;
   public Iterator iterator;
   public int label;
   public int stateFlags;

   public IteratorContinuation(Continuation cont) {
      super(cont);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sign bit marks a resumption; iterate() gets this continuation back with the result and
      // saved iterator.
      this.stateFlags |= Integer.MIN_VALUE; // 0x80000000
      return CursorUtil.iterate(null, this);
   }
}
