/*
 * Continuation for CursorUtil.iterate. It stores the resumed result and keeps the iterator and
 * label between suspensions. On resume it re-enters iterate with itself.
 */
package unnamed;

import java.util.Iterator;

public final class IteratorContinuation extends ContinuationImpl2 {

   public Object result;
   public Iterator iterator;
   public int label;
   public int stateFlags;

   public IteratorContinuation(Continuation2 cont) {
      super(cont);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.stateFlags |= Integer.MIN_VALUE; // 0x80000000
      return CursorUtil.iterate(null, this);
   }
}
