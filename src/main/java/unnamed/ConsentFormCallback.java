/*
 * Turns a consent FormError into a logged analytics event and a failed consent status. Mode 0 logs
 * the event under the status-error name, and any other mode logs it under the form-error name.
 * Both branches then clear pending main-handler work, report FAILED_TO_LOAD with the manager's
 * timedOut flag, and register a network callback.
 */
package unnamed;

import com.google.android.ump.FormError;
import kotlin.jvm.functions.Function1;

public final class ConsentFormCallback implements Function1 {
    public final int mode;
    public final ConsentManager manager;

    public ConsentFormCallback(ConsentManager consentManager, int i) {
        this.mode = i;
        this.manager = consentManager;
    }

    @Override
    public final Object invoke(Object obj) {
        int errorCode;
        boolean enabled;
        int mode = this.mode;
        Unit unit = Unit.INSTANCE;
        Logger l = Logger.INSTANCE;
        ConsentManager consentManager = this.manager;
        FormError formError = (FormError) obj;
        switch (mode) {
            case 0:
                enabled = ConsentManager.enabled;
                // Calling getClass() throws NullPointerException when obj is null, so a null error
                // stops here before any event is logged or the status changes.
                formError.getClass();
                errorCode = formError.getErrorCode();
                // Each call draws a fresh value from the manager's id generator and logs it as the
                // string parameter "type", next to the integer error code.
                int consentType = consentManager.idGenerator.next();
                LogParam[] logParamArr = new LogParam[2];
                LogParam.Companion.getClass();
                Integer num = errorCode;
                logParamArr[0] = new LogParam("error", num, null);
                String valueOf = String.valueOf(consentType);
                logParamArr[1] = new LogParam("type", valueOf, null);
                l.log(new AnalyticsEvent("GoogleConsentStatusError", logParamArr));
                // Passing null removes every pending callback and message on the main handler, so
                // work queued earlier cannot run after the failure is reported.
                consentManager.mainHandler.removeCallbacksAndMessages(null);
                consentManager.reportStatus(LoadResult.FAILED_TO_LOAD, consentManager.timedOut);
                consentManager.registerNetworkCallback();
                break;
            // Any mode other than 0 takes this branch, which differs from case 0 only in the event
            // name.
            default:
                enabled = ConsentManager.enabled;
                formError.getClass();
                errorCode = formError.getErrorCode();
                int consentType2 = consentManager.idGenerator.next();
                LogParam[] logParamArr2 = new LogParam[2];
                LogParam.Companion.getClass();
                Integer num2 = errorCode;
                logParamArr2[0] = new LogParam("error", num2, null);
                String valueOf2 = String.valueOf(consentType2);
                logParamArr2[1] = new LogParam("type", valueOf2, null);
                l.log(new AnalyticsEvent("GoogleConsentFormError", logParamArr2));
                consentManager.mainHandler.removeCallbacksAndMessages(null);
                consentManager.reportStatus(LoadResult.FAILED_TO_LOAD, consentManager.timedOut);
                consentManager.registerNetworkCallback();
                break;
        }
        return unit;
    }
}
