/*
 * Adapts one delegate to two callback interfaces, preference clicks and survey results. The mode
 * fixed at construction picks what a click does: show a thank-you dialog, log survey info and then
 * recreate the activity, or launch the survey screen with the delegate's config. A survey result
 * shows the thank-you dialog on the delegate's own activity only when it is a completed result,
 * and logs survey info in every case.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;
import androidx.preference.Preference;

import com.zenrolio.calculator.survey.EvviZoDelegateFreeBase;
import com.zenrolio.foundation.android.userinteraction.survey.SurveyActivity;
import com.zenrolio.foundation.android.userinteraction.survey.SurveyConfig;
import com.zenrolio.foundation.android.userinteraction.survey.SurveyResult;

public final class SurveyPromptListener implements ResultListener, PreferenceClickListener {

    public final EvviZoDelegateFreeBase delegate;

    public final int mode;

    public SurveyPromptListener(EvviZoDelegateFreeBase evviZoDelegate, int i) {
        this.mode = i;
        this.delegate = evviZoDelegate;
    }

    @Override
    public void onPreferenceClick(FragmentActivity activity, Preference preference) {
        int i = this.mode;
        EvviZoDelegateFreeBase evviZoDelegate = this.delegate;
        // Modes 0 and 1 are handled explicitly; any other value launches the survey.
        switch (i) {
            case 0:
                Logger logger = EvviZoDelegateFreeBase.logger;
                evviZoDelegate.showThankYouDialog(activity);
                return;
            case 1:
                Logger logger2 = EvviZoDelegateFreeBase.logger;
                evviZoDelegate.logSurveyInfo();
                // Recreation follows the log call, so the logging runs against the activity before
                // it is rebuilt.
                activity.recreate();
                return;
            default:
                Logger logger3 = EvviZoDelegateFreeBase.logger;
                SurveyConfig surveyConfig = evviZoDelegate.getSurveyConfig();
                SurveyActivity.Companion.launch(activity, surveyConfig);
                return;
        }
    }

    @Override
    public void onSurveyResult(Object surveyResult) {
        // The cast throws ClassCastException for an object that is not a SurveyResult; null passes
        // the cast and counts as not completed.
        boolean completed = (SurveyResult) surveyResult instanceof SurveyResult.Completed;
        EvviZoDelegateFreeBase evviZoDelegate = this.delegate;
        if (completed) {
            evviZoDelegate.showThankYouDialog(evviZoDelegate.activity);
        } else {
            Logger logger = EvviZoDelegateFreeBase.logger;
        }
        // Runs for every result, after the dialog when the survey was completed.
        evviZoDelegate.logSurveyInfo();
    }
}
