/*
 * Implements nine related predicates over a ProEvent in one SuspendLambda subclass, selected by
 * kind. A prototype built with the one-argument constructor is invoked with an event and a
 * continuation. invoke calls create to make a fresh instance holding the event in value, then runs
 * invokeSuspend on it at once, which returns a Boolean without suspending. The prototype's own
 * value is not written by these methods.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * One class serves nine lambda bodies chosen by kind. Kinds 8 and above all behave as kind 8.
 * Kinds 0 (a state check) and 7 (the pro dialog's analytics) served classes that nothing creates
 * and are not built.
 */
public final class SuspendLambda2 extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The event stored by create; null on a prototype, so invokeSuspend called on one tests null,
     * which never matches DialogClosedEvent and so yields true.
     */
    public Object value;
    public final int kind;

    /**
     * Arity 2 with no completion, for use as a reusable prototype.
     */
    public SuspendLambda2(int kind) {
        super(2, null);
        this.kind = kind;
    }

    public SuspendLambda2(int arity, Continuation completion, int kind) {
        super(arity, completion);
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        // Every branch builds an arity-2 copy with the completion and the argument; only the kind
        // differs.
        switch (this.kind) {
            case 1:
                SuspendLambda2 lambda2 = new SuspendLambda2(2, completion, 1);
                lambda2.value = obj;
                return lambda2;
            case 2:
                SuspendLambda2 lambda3 = new SuspendLambda2(2, completion, 2);
                lambda3.value = obj;
                return lambda3;
            case 3:
                SuspendLambda2 lambda4 = new SuspendLambda2(2, completion, 3);
                lambda4.value = obj;
                return lambda4;
            case 4:
                SuspendLambda2 lambda5 = new SuspendLambda2(2, completion, 4);
                lambda5.value = obj;
                return lambda5;
            case 5:
                SuspendLambda2 lambda6 = new SuspendLambda2(2, completion, 5);
                lambda6.value = obj;
                return lambda6;
            case 6:
                SuspendLambda2 lambda7 = new SuspendLambda2(2, completion, 6);
                lambda7.value = obj;
                return lambda7;
            // Kinds 0 and 7, and out-of-range values such as -1 or 12, all produce a kind 8
            // instance.
            default:
                SuspendLambda2 lambda9 = new SuspendLambda2(2, completion, 8);
                lambda9.value = obj;
                return lambda9;
        }
    }

    /**
     * Every kind expects a ProEvent. Any other argument type throws ClassCastException.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A second argument that is not a Continuation throws ClassCastException before the
        // switch.
        Continuation completion = (Continuation) obj2;
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 1:
                // Each call allocates a new instance, so concurrent invocations on one prototype
                // do not share value.
                return ((SuspendLambda2) create((ProEvent) obj, completion)).invokeSuspend(unit);
            case 2:
                return ((SuspendLambda2) create((ProEvent) obj, completion)).invokeSuspend(unit);
            case 3:
                return ((SuspendLambda2) create((ProEvent) obj, completion)).invokeSuspend(unit);
            case 4:
                return ((SuspendLambda2) create((ProEvent) obj, completion)).invokeSuspend(unit);
            case 5:
                return ((SuspendLambda2) create((ProEvent) obj, completion)).invokeSuspend(unit);
            case 6:
                return ((SuspendLambda2) create((ProEvent) obj, completion)).invokeSuspend(unit);
            default:
                return ((SuspendLambda2) create((ProEvent) obj, completion)).invokeSuspend(unit);
        }
    }

    /**
     * Kinds 1 to 6 and 8 yield true when the event is not DialogClosedEvent (the dialog closed).
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        boolean areEqual;
        // Intrinsics.areEqual uses equals, so an event equal to the singleton, not only the same
        // object, counts as closed.
        DialogClosedEvent noProEvent = DialogClosedEvent.INSTANCE;
        Object event = this.value;
        switch (this.kind) {
            case 1:
                areEqual = !Intrinsics.areEqual((ProEvent) event, noProEvent);
                break;
            case 2:
                areEqual = !Intrinsics.areEqual((ProEvent) event, noProEvent);
                break;
            case 3:
                areEqual = !Intrinsics.areEqual((ProEvent) event, noProEvent);
                break;
            case 4:
                // Tests the type instead of equality with the singleton, so any DialogClosedEvent
                // instance counts as no event.
                areEqual = !(((ProEvent) event) instanceof DialogClosedEvent);
                break;
            case 5:
                areEqual = !Intrinsics.areEqual((ProEvent) event, noProEvent);
                break;
            case 6:
                areEqual = !Intrinsics.areEqual((ProEvent) event, noProEvent);
                break;
            default:
                areEqual = !Intrinsics.areEqual((ProEvent) event, noProEvent);
                break;
        }
        // Example: value DialogClosedEvent.INSTANCE gives Boolean.FALSE in every kind.
        return Boolean.valueOf(areEqual);
    }
}
