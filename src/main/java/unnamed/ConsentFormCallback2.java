/*
 * Handles the result of showing a consent form: a null FormError means the form closed normally,
 * and any other value means showing failed. Both paths clear the owner's showing flag and form
 * reference, log an analytics event tagged with placement, show count and campaign id, and report
 * a LoadResult through reportStatus. The failure path may load the form again. The success path
 * reads the stored IAB TCF preferences to choose between granted and denied.
 */
package unnamed;

import android.app.Activity;
import android.content.SharedPreferences;

import com.zenrolio.foundation.android.ApplicationBase;
import com.google.android.ump.FormError;
import kotlin.jvm.functions.Function1;

public final class ConsentFormCallback2 implements Function1 {

    public final ConsentManager owner;
    public final String placement;
    public final int monetizerCampaignId;

    public ConsentFormCallback2(ConsentManager owner, String placement, int monetizerCampaignId) {
        this.owner = owner;
        this.placement = placement;
        this.monetizerCampaignId = monetizerCampaignId;
    }

    @Override
    public final Object invoke(Object result) {
        FormError formError = (FormError) result;
        ConsentManager manager = owner;
        // Reset before branching, so both outcomes leave the manager not showing and holding no
        // form.
        manager.showing = false;
        Activity activity = manager.activity;

        this.owner.consentForm = null;
        
        Logger logger = Logger.INSTANCE;
        String placement = this.placement;
        int monetizerCampaignId = this.monetizerCampaignId;
        if (formError != null) {
            String message = formError.getMessage();
            int showCount = this.owner.showCount;
            AnalyticsEvent event = new AnalyticsEvent("GoogleConsentFormErrorShow", new LogParam[]{new LogParam("error", message), new LogParam("placement", placement, null), new LogParam("action", String.valueOf(showCount), null), new LogParam("type", String.valueOf(monetizerCampaignId), null)});
            logger.logEvent(event);

            // Drops every pending message and callback on the main handler before the failure is
            // reported.
            this.owner.mainHandler.removeCallbacksAndMessages(null);

            this.owner.reportStatus(
                    LoadResult.FAILED_TO_SHOW, false

            );
            // Reloads only while showCount is at most 2, so after a third show (count 3) no reload
            // happens; it also skips the reload when the activity is finishing or destroyed.
            if (this.owner.showCount <= 2) {
                if (!activity.isFinishing() && !activity.isDestroyed()) {
                    this.owner.loadConsentForm();
                }
            }
        } else {
            this.owner.onResume();
            ConsentManager.consentShown = true;

            boolean isAdsAllowed = true;
            SharedPreferences preferences = PreferencesProvider.getPreferences(ApplicationBase.getInstance());

            // Purpose consents are checked only when gdprApplies is stored as 1; when the key is
            // missing (default -1) or holds any other value, ads stay allowed.
            if (preferences.getInt("IABTCF_gdprApplies", -1) == 1) {
                String purposeConsents = preferences.getString("IABTCF_PurposeConsents", null);
                if (purposeConsents != null) {

                    // Ads are allowed only if the string contains no '0': "1111" allows, while
                    // "1011" or an empty string denies, and a missing string also denies.
                    isAdsAllowed = purposeConsents.length() != 0 &&
                            !BlankChecks.contains(purposeConsents, '0');
                } else {
                    isAdsAllowed = false;

                }
            }


            ValueTimeMark valueTimeMark = this.owner.lastShowTime;
            Duration3 timeRange = null;
            // Without a recorded lastShowTime, the timeRange parameter is logged as null.
            if (valueTimeMark != null) {
                long elapsed = ValueTimeMark.elapsedNow(valueTimeMark.reading);
                timeRange = new Duration3(elapsed);

            }

            int showCount = this.owner.showCount;

            String eventName =
                    isAdsAllowed ? "GoogleConsentFormAgreed" : "GoogleConsentFormDisagreed";
            LogParam.Companion category = LogParam.COMPANION;
            String timeRangeStr = timeRange != null
                    ? Analytics.formatTimeRange(Duration3.toWholeUnits(timeRange.rawValue)) : null;
            LogParam[] params = {
                    new LogParam("timeRange", timeRangeStr),
                    new LogParam("placement", placement, null),
                    new LogParam("action", String.valueOf(showCount), null),
                    new LogParam("type", String.valueOf(monetizerCampaignId), null)
            };

            logger.logEvent(new AnalyticsEvent(eventName, params));

            ConsentManager consentManager = this.owner;
            LoadResult status =
                    isAdsAllowed ? LoadResult.CONSENT_GRANTED : LoadResult.CONSENT_DENIED;

            // Reports CONSENT_GRANTED or CONSENT_DENIED with the same false flag that the failure
            // path passes.
            consentManager.reportStatus(status,
                    false);


            // Runs only on the success path, after the status has been reported.
            StartupTracker.throwFirstFailure();

        }
        return Unit.INSTANCE;
    }
}
