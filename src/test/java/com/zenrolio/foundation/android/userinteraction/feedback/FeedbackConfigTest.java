/*
 * Builds a feedback configuration with the default email and two issue stages, then reads its
 * stage map, which is keyed by string resource ids. The issue question offers only the
 * calculation-results issue, though the ads issue was added too and no purchase offer is set on
 * the builder. That issue's own key leads to an IssueStage. The root question, under key -1,
 * offers the love-your-app answer but not share-your-feedback, and the default email is the
 * configured address.
 */
package com.zenrolio.foundation.android.userinteraction.feedback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.zenrolio.calculator.freedecimal.R;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FeedbackConfigTest {
    @Test
    public void adsIssueNeedsAPurchaseOfferAndEachIssueLeadsToItsStage() {
        FeedbackConfig.FeedbackConfigBuilder builder = new FeedbackConfig.FeedbackConfigBuilder();
        builder.useDefaultEmail();
        builder.addIssueStage(R.string.feedback_incorrect_calculation_results);
        builder.addIssueStage(R.string.redist_feedback_lots_of_annoying_ads);
        FeedbackConfig config = builder.build();

        List<Integer> issues = ((QuestionStage) config.getStages().get(R.string.redist_feedback_i_experienced_an_issue)).getQuestionTextItemsRes();
        assertEquals(List.of(R.string.feedback_incorrect_calculation_results), issues);
        assertTrue(config.getStages().get(R.string.feedback_incorrect_calculation_results) instanceof IssueStage);
        List<Integer> root = ((QuestionStage) config.getStages().get(-1)).getQuestionTextItemsRes();
        assertTrue(root.contains(R.string.redist_feedback_i_love_your_app));
        assertFalse(root.contains(R.string.share_your_feedback));
        assertEquals("support@app.example", config.getAppEmail());
    }
}
