/*
 * Collects its source through a SuspendingOperator built from this flow, a fresh ExceptionHolder
 * and the downstream collector. The holder starts as NoValue, so each collect call begins with no
 * earlier value.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class TransformingFlow3 implements Flow {
    public final Flow source;
    public final Function1 transform;
    public final Function2 combiner;

    public TransformingFlow3(Flow source, Function1 transform, Function2 combiner) {
        this.source = source;
        this.transform = transform;
        this.combiner = combiner;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        ExceptionHolder exceptionHolder = new ExceptionHolder();
        exceptionHolder.value = NoValue.INSTANCE;
        Object objCollect = this.source.collect(new SuspendingOperator(this, exceptionHolder, collector), continuation);
        // COROUTINE_SUSPENDED is passed back unchanged so the caller suspends; any other
        // completion is reported as Unit.
        return objCollect == CoroutineSingletons.COROUTINE_SUSPENDED ? objCollect : Unit.INSTANCE;
    }
}
