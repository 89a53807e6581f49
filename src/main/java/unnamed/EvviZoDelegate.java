/*
 * Sets up the free calculator's usage survey. It supplies the dialog theme and checks a boolean
 * resource to decide whether the current locale gets the survey. It also builds a SurveyConfig
 * with one multi-answer question that offers eight usage purposes. The base class calls these
 * overrides. The constructor only null-checks its arguments and stores the theme and the survey
 * version. getSurveyConfig reads its strings through ApplicationBase.getInstance(), not through
 * the context given to the constructor.
 */
package unnamed;

import android.content.Context;

import com.zenrolio.calculator.freedecimal.R;
import com.zenrolio.calculator.survey.EvviZoDelegateFreeBase;
import com.zenrolio.foundation.android.ApplicationBase;
import com.zenrolio.foundation.android.userinteraction.survey.Question;
import com.zenrolio.foundation.android.userinteraction.survey.Response;
import com.zenrolio.foundation.android.userinteraction.survey.SurveyActionButton;
import com.zenrolio.foundation.android.userinteraction.survey.SurveyAlgorithmConfig;
import com.zenrolio.foundation.android.userinteraction.survey.SurveyConfig;

import java.util.List;

public final class EvviZoDelegate extends EvviZoDelegateFreeBase {
    public final int minSessions;
    public final int surveyVersion;

    /**
     * themeId is stored in the field named minSessions and returned by getThemeId; surveyVersion
     * is passed into every SurveyConfig that is built.
     */
    public EvviZoDelegate(Context context, int themeId, int surveyVersion, AppIdentity appIdentity) {
        super(context, appIdentity);
        // These getClass calls throw NullPointerException on a null context or appIdentity, though
        // super has already received both.
        context.getClass();
        appIdentity.getClass();
        this.minSessions = themeId;
        this.surveyVersion = surveyVersion;
    }

    @Override // com.zenrolio.calculator.survey.EvviZoDelegateFreeBase
    public final boolean isLocaleSupported(Context context) {
        return context.getResources().getBoolean(R.bool.survey_supported);
    }

    @Override // com.zenrolio.calculator.survey.EvviZoDelegateFreeBase
    public final SurveyConfig getSurveyConfig() {
        Context context = ApplicationBase.getInstance();
        Response[] responses = new Response[8];
        // The question title inserts the long app name into the usage-title format string.
        String string = context.getString(R.string.survey_usage_title, context.getString(R.string.app_name_cp_long));
        string.getClass();
        String string2 = context.getString(R.string.survey_cp_budget);
        string2.getClass();
        // Each response pairs a fixed key, which is the same in every language, with its localized
        // label; the array order becomes the list order.
        responses[0] = new Response("budget", string2);
        String string3 = context.getString(R.string.survey_cp_loan);
        string3.getClass();
        responses[1] = new Response("loan", string3);
        String string4 = context.getString(R.string.survey_cp_tax);
        string4.getClass();
        responses[2] = new Response("tax", string4);
        String string5 = context.getString(R.string.survey_cp_discount);
        string5.getClass();
        responses[3] = new Response("discount", string5);
        String string6 = context.getString(R.string.survey_common_study);
        string6.getClass();
        responses[4] = new Response("study", string6);
        String string7 = context.getString(R.string.survey_cp_finances);
        string7.getClass();
        responses[5] = new Response("finances", string7);
        String string8 = context.getString(R.string.survey_cp_business);
        string8.getClass();
        responses[6] = new Response("business", string8);
        String string9 = context.getString(R.string.survey_common_other);
        string9.getClass();
        responses[7] = new Response("other", string9);
        List responseList = CollectionUtilsKt.listOf(responses);
        Question.MultiResponse multiResponse = new Question.MultiResponse(string, responseList);
        SurveyAlgorithmConfig surveyAlgorithmConfig = new SurveyAlgorithmConfig(CollectionUtilsKt.listOf(new Integer[]{2, 20}), CollectionUtilsKt.listOf(new Integer[]{2, 20}), 0);
        // The send and ask-me-later labels become the two action buttons, and the three nulls and
        // two booleans go to SurveyConfig by position.
        return new SurveyConfig("Usage", null, null, null, multiResponse, new SurveyActionButton(R.string.survey_send), new SurveyActionButton(R.string.rating_ask_me_later), surveyVersion, true, surveyAlgorithmConfig, false);
    }

    @Override // com.zenrolio.calculator.survey.EvviZoDelegateFreeBase
    public final int getThemeId() {
        return minSessions;
    }
}
