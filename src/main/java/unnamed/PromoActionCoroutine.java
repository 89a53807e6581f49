package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

import com.zenrolio.aicalc.api.openexchange.OpenExchangeResponse;
import com.zenrolio.calculator.resources.decimal.settings.SettingsFragment;
import com.zenrolio.foundation.android.userinteraction.discounts.internal.PromoNotificationScheduler;

import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import kotlin.reflect.KProperty;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

/**
 * One suspend lambda class holds nine bodies. caseId picks both the input cast in create and the
 * body run in invokeSuspend. No body suspends, so each returns its value directly.
 */
public final class PromoActionCoroutine extends SuspendLambda implements Function2 {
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
        // The copy must keep the same caseId; any id above 7 is rebuilt as 8.
        switch (caseId) {
            case 0:
                return new PromoActionCoroutine((StartupViewModel) input, completion, 0);
            case 1:
                return new PromoActionCoroutine((DalviVikChecker) input, completion, 1);
            case 2:
                return new PromoActionCoroutine((Context) input, completion, 2);
            case 3:
                return new PromoActionCoroutine((SettingsFragment) input, completion, 3);
            case 4:
                return new PromoActionCoroutine((CalculatorPreferences) input, completion, 4);
            case 5:
                return new PromoActionCoroutine((TimestampedEntry) input, completion, 5);
            case 6:
                return new PromoActionCoroutine((EntryRecord) input, completion, 6);
            case 7:
                return new PromoActionCoroutine((ScheduleEntry) input, completion, 7);
            default:
                return new PromoActionCoroutine((OpenExchangeResponse) input, completion, 8);
        }
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        int caseId = this.caseId;
        Unit unit = Unit.INSTANCE;
        // Cases 0, 2, 3 and 4 return Unit whatever invokeSuspend yields; the others pass its
        // result through. The scope is cast but create ignores it.
        switch (caseId) {
            case 0:
                ((PromoActionCoroutine) this.create((SettingsProvider3) scope, (Continuation) completion)).invokeSuspend(unit);
                return unit;
            case 1:
                return ((PromoActionCoroutine) this.create((SettingsProvider3) scope, (Continuation) completion)).invokeSuspend(unit);
            case 2:
                ((PromoActionCoroutine) this.create((Open) scope, (Continuation) completion)).invokeSuspend(unit);
                return unit;
            case 3:
                ((PromoActionCoroutine) this.create((Resource2) scope, (Continuation) completion)).invokeSuspend(unit);
                return unit;
            case 4:
                ((PromoActionCoroutine) this.create((SettingsProvider3) scope, (Continuation) completion)).invokeSuspend(unit);
                return unit;
            case 5:
                return ((PromoActionCoroutine) this.create((SettingsProvider3) scope, (Continuation) completion)).invokeSuspend(unit);
            case 6:
                return ((PromoActionCoroutine) this.create((SettingsProvider3) scope, (Continuation) completion)).invokeSuspend(unit);
            case 7:
                return ((PromoActionCoroutine) this.create((SettingsProvider3) scope, (Continuation) completion)).invokeSuspend(unit);
            default:
                return ((PromoActionCoroutine) this.create((SettingsProvider3) scope, (Continuation) completion)).invokeSuspend(unit);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int caseId = this.caseId;
        boolean resolved = true;
        Unit unit = Unit.INSTANCE;
        Object input = this.input;
        switch (caseId) {
            case 0:
                CoroutineSingletons markerObject = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                StartupViewModel viewModel = (StartupViewModel) input;
                KProperty[] propertyDelegates = StartupViewModel.propertyDelegates;
                viewModel.consumeDeeplink();
                return unit;
            case 1:
                CoroutineSingletons markerObject2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                DalviVikChecker config = (DalviVikChecker) input;
                boolean skipCheck = config.skipCheck;
                boolean isShown = false;
                // Returns false without touching the package manager when skipCheck is set or the
                // redirect has already been shown. This body never writes DalviVikShown.
                if (!skipCheck && !config.preferences.getBoolean("DalviVikShown", false)) {
                    PackageManager packageManager = (PackageManager) config.context.getPackageManager();
                    // The redirect applies only when the paid package is installed
                    try {
                        packageManager.getPackageInfo(config.paidPackageName, 0);
                    } catch (Exception ex) {
                        // getPackageInfo throws when the paid package is not installed, so any
                        // failure counts as "not installed".
                        resolved = false;
                    }
                    // True only when not skipped, not shown before, and the paid package was
                    // found.
                    isShown = resolved;
                }
                return isShown;
            case 2:
                CoroutineSingletons markerObject3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                SymbolSource activePromo = PromoUtils.findActivePromo();
                // With no active promo, nothing is recorded and scheduled notifications are left
                // alone.
                if (activePromo != null) {
                    Context context = (Context) input;
                    SharedPreferences promoPreferences = PromoSchedule.prefs;
                    SharedPreferences.Editor editor = promoPreferences.edit();
                    // The key is the dark theme's epoch day followed by the light theme's, with no
                    // separator; for example, days 19000 and 19001 give "1900019001".
                    StringBuilder keyBuilder = new StringBuilder();
                    keyBuilder.append(activePromo.getDarkTheme().getDate().toEpochDay());
                    keyBuilder.append(activePromo.getLightTheme().getDate().toEpochDay());
                    editor.putBoolean(keyBuilder.toString(), true);
                    editor.apply();
                    PromoSchedule.setLastShownTime(System.currentTimeMillis());
                    // Cancelling every alarm before scheduling means the call replaces pending
                    // promo notifications instead of adding to them.
                    PromoNotificationScheduler.AlarmHelper.cancelAll(context);
                    PromoUtils.schedulePromoNotifications(context);
                }
                return unit;
            case 3:
                CoroutineSingletons markerObject4 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                SettingsFragment fragment = (SettingsFragment) input;
                SettingsFragment.Companion fragmentCompanion = SettingsFragment.Companion;
                fragment.updateSummaries();
                return unit;
            case 4:
                CoroutineSingletons markerObject5 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                ((CalculatorPreferences) input).savePreferences();
                return unit;
            case 5:
                CoroutineSingletons markerObject6 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                return TextReader.convert((TimestampedEntry) input);
            case 6:
                CoroutineSingletons markerObject7 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                return Assertions.convert((EntryRecord) input);
            case 7:
                CoroutineSingletons markerObject8 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                ScheduleEntry scheduleEntry = (ScheduleEntry) input;
                String jsonString = BillingEventLogger.toJsonString(scheduleEntry.data);
                String jsonHash = String.valueOf(scheduleEntry.tag);
                // The local date-time is read in the device's default zone, so the same entry
                // gives different millis on devices in different zones.
                long epochMillis = scheduleEntry.dateTime.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
                // The record is built with id 0.
                long defaultId = 0L;
                return new EntryRecord(defaultId, jsonString, jsonHash, epochMillis, 1, null);
            default:
                CoroutineSingletons markerObject9 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                OpenExchangeResponse exchangeResponse = (OpenExchangeResponse) input;
                // timestamp is in epoch seconds and is turned into local time in the default zone.
                LocalDateTime dateTime = Instant.ofEpochSecond(exchangeResponse.timestamp).atZone(ZoneId.systemDefault()).toLocalDateTime();
                Map rateMap = exchangeResponse.rates;
                int rateCount = rateMap.size();
                // Sized to the rate count. An empty map still yields an entry, with an empty list.
                ArrayList<ExchangeRate> conversionRates = new ArrayList<ExchangeRate>(rateCount);
                Iterator rateIterator = rateMap.entrySet().iterator();
                for (; rateIterator.hasNext(); ) {
                    Map.Entry rateEntry = (Map.Entry) rateIterator.next();
                    String currencyCode = (String) rateEntry.getKey();
                    // Rates may arrive as any Number type and are widened to double.
                    double rate = ((Number) rateEntry.getValue()).doubleValue();
                    CurrencyFactory converter = Currency.factory;
                    String baseCode = exchangeResponse.base;
                    // The base currency is looked up again for each rate, but the result is the
                    // same every time.
                    Currency baseCurrency = CurrencyFactory.of(baseCode);
                    Currency targetCurrency = CurrencyFactory.of(currencyCode);
                    ExchangeRate conversionRate = new ExchangeRate(baseCurrency, targetCurrency, rate);
                    conversionRates.add(conversionRate);
                }
                return new TimestampedEntry(dateTime, conversionRates);
        }
    }
}
