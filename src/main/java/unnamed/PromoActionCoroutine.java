package unnamed;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

/**
 * One suspend lambda class holds nine bodies. caseId picks both the input cast in create and the
 * body run in invokeSuspend. No body suspends, so each returns its value directly.
 */
public final class PromoActionCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int caseId;
    public final Object input;

    public PromoActionCoroutine(Object input, Continuation completion, int caseId) {
        super(2, completion);
        this.caseId = caseId;
        this.input = input;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        int caseId = this.caseId;
        Object input = this.input;
        // The copy must keep the same caseId; every id is rebuilt as 4.
        switch (caseId) {
            case 2:
                return new PromoActionCoroutine((Context) input, completion, 2);
            default:
                return new PromoActionCoroutine((CalculatorPreferences) input, completion, 4);
        }
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        int caseId = this.caseId;
        Unit unit = Unit.INSTANCE;
        // Every case returns Unit whatever invokeSuspend yields. The scope is cast but create
        // ignores it.
        switch (caseId) {
            case 2:
                // The value is the subscription screen's Open event from the event bus.
                ((PromoActionCoroutine) this.create(scope, (Continuation) completion)).invokeSuspend(unit);
                return unit;
            default:
                ((PromoActionCoroutine) this.create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int caseId = this.caseId;
        boolean resolved = true;
        Unit unit = Unit.INSTANCE;
        Object input = this.input;
        switch (caseId) {
            case 2:
                ResultKt.throwOnFailure(result);
                // Once the subscription screen opens, the sale's notification (id 69420) has
                // served its purpose and is removed.
                NotificationManagerCompat.from((Context) input).cancel(null, 69420);
                return unit;
            default:
                CoroutineSingletons markerObject5 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                ((CalculatorPreferences) input).savePreferences();
                return unit;
        }
    }
}
