/*
 * Continuation for ScanProcessor.process. It holds the source processor plus a target, label and
 * result across suspension. On resume it calls process on the source with itself.
 */
package unnamed;

public final class SuspendContinuation2 
extends ContinuationImpl2 {

   public final ScanProcessor source;

   public ScanProcessor target;

   public int label;

   public Object result;

   public int stateFlags;

   public SuspendContinuation2(ScanProcessor scanProcessor, ContinuationImpl2 cont) {
      super(cont);
      this.source = scanProcessor;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit of stateFlags is set before process is re-entered.
      this.stateFlags |= Integer.MIN_VALUE; // 0x80000000
      return this.source.process(this);
   }
}
