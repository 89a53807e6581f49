/*
 * Continuation for a suspended EmittingCollector.emit call; on resume it stores the result, sets
 * the label's high bit and re-enters emit with itself.
 */
package unnamed;

/** Continuation used while {@link EmittingCollector#emit} is suspended. */
public final class EmitContinuation5 extends ContinuationBase {
  public int label;

  public Object result;

  public final EmittingCollector owner;

  public EmitContinuation5(EmittingCollector owner, Continuation2 completion) {
    super(completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    this.label |= 0x80000000;
    return this.owner.emit(null, this);
  }
}
