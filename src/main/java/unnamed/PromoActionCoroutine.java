/*
 * Holds three independent coroutine bodies selected by caseId: 2, 3, or any other id, which
 * behaves as 4. Case 2 records a flag for the currently active promo, stamps the last-shown time
 * and reschedules promo notifications. Case 3 refreshes the settings screen summaries. The default
 * case saves the calculator preferences. invoke always goes through create, so each call runs on a
 * new instance that keeps the same input. Every body finishes without suspending.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.zenrolio.calculator.resources.decimal.settings.SettingsFragment;
import com.zenrolio.foundation.android.userinteraction.discounts.internal.PromoNotificationScheduler;

import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

public final class PromoActionCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int caseId;
    /**
     * Its type depends on caseId: a Context for 2, a SettingsFragment for 3, and a
     * CalculatorPreferences otherwise. A mismatch shows up as ClassCastException in create or
     * invokeSuspend.
     */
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
        // The copy must keep the same caseId; any other id is rebuilt as 4.
        switch (caseId) {
            case 2:
                return new PromoActionCoroutine((Context) input, completion, 2);
            case 3:
                return new PromoActionCoroutine((SettingsFragment) input, completion, 3);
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
            case 3:
                // The value is the tax configuration the settings screen observes.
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
                CoroutineSingletons markerObject3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                // With no active promo, nothing is written, stamped or rescheduled.
                SymbolSource activePromo = PromoUtils.findActivePromo();
                if (activePromo != null) {
                    Context context = (Context) input;
                    SharedPreferences promoPreferences = PromoSchedule.prefs;
                    SharedPreferences.Editor editor = promoPreferences.edit();
                    // The key joins the dark and light theme dates as epoch days with no
                    // separator. For example, 19000 and 19007 give "1900019007".
                    StringBuilder keyBuilder = new StringBuilder();
                    keyBuilder.append(activePromo.getDarkTheme().getDate().toEpochDay());
                    keyBuilder.append(activePromo.getLightTheme().getDate().toEpochDay());
                    editor.putBoolean(keyBuilder.toString(), true);
                    // apply writes to disk in the background, but the flag is visible to later
                    // reads of the same preferences right away.
                    editor.apply();
                    PromoSchedule.setLastShownTime(System.currentTimeMillis());
                    // All existing promo alarms are cancelled before scheduling again, so the new
                    // schedule starts from an empty set.
                    PromoNotificationScheduler.AlarmHelper.cancelAll(context);
                    PromoUtils.schedulePromoNotifications(context);
                }
                return unit;
            case 3:
                CoroutineSingletons markerObject4 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                SettingsFragment fragment = (SettingsFragment) input;
                SettingsFragment.Companion fragmentCompanion = SettingsFragment.Companion;
                // Runs on every emission of the observed value, so the summaries always reflect
                // the latest one.
                fragment.updateSummaries();
                return unit;
            default:
                CoroutineSingletons markerObject5 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                ((CalculatorPreferences) input).savePreferences();
                return unit;
        }
    }
}
