package unnamed;

/**
 * One class serves nine lambda bodies chosen by kind. Kinds 8 and above all behave as kind 8.
 */
public final class SuspendLambda2 extends a24 implements xl1 {
    public Object value;
    public final int kind;

    /**
     * Arity 2 with no completion.
     */
    public SuspendLambda2(int kind) {
        super(2, null);
        this.kind = kind;
    }

    public SuspendLambda2(int arity, gc0 completion, int kind) {
        super(arity, completion);
        this.kind = kind;
    }

    /**
     * Returns a fresh copy that keeps this kind and stores obj as its value. Any kind above 7
     * becomes 8.
     */
    @Override
    public final gc0 create(Object obj, gc0 completion) {
        switch (this.kind) {
            case 0:
                SuspendLambda2 lambda = new SuspendLambda2(2, completion, 0);
                lambda.value = obj;
                return lambda;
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
            case 7:
                SuspendLambda2 lambda8 = new SuspendLambda2(2, completion, 7);
                lambda8.value = obj;
                return lambda8;
            default:
                SuspendLambda2 lambda9 = new SuspendLambda2(2, completion, 8);
                lambda9.value = obj;
                return lambda9;
        }
    }

    /**
     * Kind 0 expects a StateHolder and all other kinds a ProEvent. Any other argument type throws
     * ClassCastException.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        gc0 completion = (gc0) obj2;
        be4 unit = be4.a;
        switch (this.kind) {
            case 0:
                return ((SuspendLambda2) create((StateHolder) obj, completion)).invokeSuspend(unit);
            case 1:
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
            case 7:
                ((SuspendLambda2) create((ProEvent) obj, completion)).invokeSuspend(unit);
                return unit;
            default:
                return ((SuspendLambda2) create((ProEvent) obj, completion)).invokeSuspend(unit);
        }
    }

    /**
     * Kind 0 yields true when the state equals InitialState. Kinds 1 to 6 and 8 yield true when
     * the event is not NoProEvent, and kind 7 yields unit or null instead of a Boolean.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        boolean areEqual;
        NoProEvent noProEvent = NoProEvent.INSTANCE;
        Object obj2 = this.value;
        switch (this.kind) {
            case 0:
                areEqual = ((StateHolder) obj2).state.equals(InitialState.INSTANCE);
                break;
            case 1:
                areEqual = !r02.f((ProEvent) obj2, noProEvent);
                break;
            case 2:
                areEqual = !r02.f((ProEvent) obj2, noProEvent);
                break;
            case 3:
                areEqual = !r02.f((ProEvent) obj2, noProEvent);
                break;
            case 4:
                // Tests the type instead of equality with the singleton, so any NoProEvent
                // instance counts as no event.
                areEqual = !(((ProEvent) obj2) instanceof NoProEvent);
                break;
            case 5:
                areEqual = !r02.f((ProEvent) obj2, noProEvent);
                break;
            case 6:
                areEqual = !r02.f((ProEvent) obj2, noProEvent);
                break;
            case 7:
                // NO_PRO is logged for no event and THANK_YOU for the thank-you event.
                // ButtonClickEvent returns unit without logging, and any other event calls qa3.z()
                // and returns null.
                boolean z = !r02.f((ProEvent) obj2, noProEvent);
                Logger logger = Logger.INSTANCE;
                if (!z) {
                    logger.logEvent(AnalyticsEvents.NO_PRO);
                    return be4.a;
                }
                if (r02.f((ProEvent) obj2, ThankYouProEvent.INSTANCE)) {
                    logger.logEvent(AnalyticsEvents.THANK_YOU);
                    return be4.a;
                }
                if (!(((ProEvent) obj2) instanceof ButtonClickEvent)) {
                    qa3.z();
                    return null;
                }
                return be4.a;
            default:
                areEqual = !r02.f((ProEvent) obj2, noProEvent);
                break;
        }
        return Boolean.valueOf(areEqual);
    }
}
