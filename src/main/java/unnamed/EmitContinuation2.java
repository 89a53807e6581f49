/*
 * Resumption state for ConverterCollector.emit, which re-enters emit with itself once a result
 * arrives.
 */
package unnamed;

public final class EmitContinuation2 extends ContinuationBase {
   public Object result;
   public int label;
   public final ConverterCollector collector;

   public EmitContinuation2(ConverterCollector collector, Continuation2 completion) {
      super(completion);
      this.collector = collector;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit marks a resume, so emit continues from the saved label.
      this.label |= Integer.MIN_VALUE;
      return this.collector.emit(null, this);
   }
}
