/*
 * Wraps DisplayStatusPresenter.updateGrandTotal in the Kotlin two-argument suspend-lambda shape,
 * so coroutine code can call it with a value and a continuation. invoke builds a fresh copy
 * through create and runs invokeSuspend on it once with Unit. The incoming value is ignored and
 * the body never suspends, so each call finishes synchronously on the calling thread and returns
 * Unit.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KProperty;

/**
 * Two-argument suspend lambda. Kind 0 takes the grand total mode and any other kind the grand
 * total value. Both kinds only refresh the presenter.
 */
public final class ScopedSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int kind;
    public final DisplayStatusPresenter presenter;

    public ScopedSuspendLambda(DisplayStatusPresenter presenter, Continuation continuation, int kind) {
        // Arity 2 matches Function2; SuspendLambda keeps the completion continuation.
        super(2, continuation);
        this.kind = kind;
        this.presenter = presenter;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // create keeps the kind but ignores obj, because neither kind stores the argument; any
        // kind other than 0 comes back as 1.
        switch (this.kind) {
            case 0:
                return new ScopedSuspendLambda(this.presenter, continuation, 0);
            default:
                return new ScopedSuspendLambda(this.presenter, continuation, 1);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                ((ScopedSuspendLambda) create(obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            default:
                ((ScopedSuspendLambda) create(obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Unit unit = Unit.INSTANCE;
        DisplayStatusPresenter presenter = this.presenter;
        switch (this.kind) {
            case 0: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // If a failed Result was passed in, this rethrows it before the presenter is
                // touched.
                ResultKt.throwOnFailure(obj);
                KProperty[] properties = DisplayStatusPresenter.delegatedProperties;
                presenter.updateGrandTotal();
                return unit;
            }
            default: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                KProperty[] properties = DisplayStatusPresenter.delegatedProperties;
                presenter.updateGrandTotal();
                return unit;
            }
        }
    }
}
