/*
 * On construction, runs the operation at once with a TriggerEvent built from the trigger's first
 * and second values, unless the operation is NoOpCallable.INSTANCE.
 */
package unnamed;

public final class ConditionalDispatch extends DispatchBase {
    public ConditionalDispatch(DispatchTrigger trigger, UnsafeCallable operationToBeDispatchedCallable) {
        super(trigger, operationToBeDispatchedCallable, null);
        UnsafeCallable unsafeCallable = operation;
        if (!Analytics.areEqual(unsafeCallable, NoOpCallable.INSTANCE)) {
            DispatchTrigger source = this.trigger;
            unsafeCallable.call(new TriggerEvent(source.first, source.second));
        }
    }

}
