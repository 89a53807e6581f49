/*
 * Runs one of two small coroutine bodies, chosen by caseId and fixed by the constructor used. Case
 * 0 keeps a PressTracker in result and, if no press was recorded, sets the
 * "allinone_nudge.activated" flag to true in the nudge's preferences. Case 1 keeps the throwable
 * that invoke receives and calls the callback only when that throwable is null. invoke never runs
 * the body on this instance: it builds a fresh one with the same argument and calls invokeSuspend
 * on it directly with Unit, so nothing suspends.
 */
package unnamed;

import com.zenrolio.calculator.resources.decimal.promotion.AllInOnePromotionForOldUser;

import java.io.Serializable;

public final class AllInOnePromotionCoroutine extends SuspendLambda implements Function3 {
    /**
     * Holds 0 or 1. Any value other than 0 takes the callback branch in both switches.
     */
    public final int caseId;
    /**
     * In case 0 this holds the PressTracker from the constructor. In case 1 it stays null until
     * invoke copies the completion throwable into the fresh instance.
     */
    public Serializable result;
    public final Object argument;

    public AllInOnePromotionCoroutine(PressTracker tracker, AllInOnePromotionForOldUser promotion, Continuation2 completion) {
        super(3, completion);
        this.caseId = 0;
        this.result = tracker;
        this.argument = promotion;
    }

    public AllInOnePromotionCoroutine(ActivityCallback callback, Continuation2 completion) {
        super(3, completion);
        this.caseId = 1;
        this.argument = callback;
    }

    @Override
    public final Object invoke(Object collector, Object throwable, Object completion) {
        int caseId = this.caseId;
        Unit unit = Unit.INSTANCE;
        Object argument = this.argument;
        FlowCollector flowCollector = (FlowCollector) collector;
        Throwable throwable2 = (Throwable) throwable;
        Continuation2 continuation2 = (Continuation2) completion;
        switch (caseId) {
            case 0:
                PressTracker pressTracker = (PressTracker) this.result;
                AllInOnePromotionForOldUser promotionForOldUser = (AllInOnePromotionForOldUser) argument;
                // The flow collector and the throwable are ignored here, so case 0 behaves the
                // same whether the flow ended normally or with an error.
                AllInOnePromotionCoroutine variant = new AllInOnePromotionCoroutine(pressTracker, promotionForOldUser, continuation2);
                variant.invokeSuspend(unit);
                return unit;
            default:
                AllInOnePromotionCoroutine variant2 = new AllInOnePromotionCoroutine((ActivityCallback) argument, continuation2);
                variant2.result = throwable2;
                variant2.invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int caseId = this.caseId;
        Unit unit = Unit.INSTANCE;
        Object argument = this.argument;
        Throwable throwable;
        switch (caseId) {
            case 0:
                CoroutineSingletons markerObject = CoroutineSingletons.COROUTINE_SUSPENDED;
                MiscUtils.throwIfError(result);
                PressTracker pressTracker = (PressTracker) this.result;
                boolean clicked = pressTracker.pressed;
                // Only false is acted on, and only true is ever written, so once the flag is set
                // this code never clears it.
                if (!clicked) {
                    String nudgeActivatedKey = "allinone_nudge.activated";
                    KeyValueStorage preferences = (KeyValueStorage) ((AllInOnePromotionForOldUser) argument).nudge.preferences;
                    preferences.putBoolean(nudgeActivatedKey, true);
                }
                return unit;
            default:
                throwable = (Throwable) this.result;
                markerObject = CoroutineSingletons.COROUTINE_SUSPENDED;
                MiscUtils.throwIfError(result);
                ActivityCallback callback = (ActivityCallback) argument;
                // The callback fires only when the flow completed without an error. A non-null
                // throwable skips it and is not rethrown here.
                if (throwable == null) {
                    callback.invoke();
                }
                return unit;
        }
    }
}
