/*
 * Builds the feedback-screen settings for a calculator app and can open that screen.
 * createFeedbackConfig and showFeedback both fill a FeedbackConfig builder with the default email,
 * the subclass theme and email params from getFeedbackTags. The first also sets a purchase config
 * for "FEEDBACK_PLACEMENT", four issue stages and a share stage. The second allows landscape, adds
 * one caller tag and starts FeedbackActivity. Tags come from the shared appState and
 * calculatorSettings fields plus variant checks, some supplied by subclasses.
 */
package unnamed;

import android.app.Activity;

import com.zenrolio.calculator.freedecimal.R;
import com.zenrolio.foundation.android.userinteraction.feedback.FeedbackActivity;
import com.zenrolio.foundation.android.userinteraction.feedback.FeedbackConfig;
import com.zenrolio.foundation.android.userinteraction.purchase.PurchaseConfig;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.collections.SetsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class AbstractFeedbackSupport implements SupportBehavior {

    /**
     * Read as an AppStatusImpl to choose the free or paid tag; any other implementation makes
     * getFeedbackTags throw ClassCastException.
     */
    public final AppStatus appState;

    /**
     * Its current theme family decides whether the "AIO" tag is added.
     */
    public final ThemeManager calculatorSettings;

    static {
        new Companion(null);
    }

    public AbstractFeedbackSupport(AppStatus appState, ThemeManager calculatorSettings) {
        this.appState = appState;
        this.calculatorSettings = calculatorSettings;
    }

    public final FeedbackConfig createFeedbackConfig() {
        FeedbackConfig.FeedbackConfigBuilder feedbackConfigBuilder = new FeedbackConfig.FeedbackConfigBuilder();
        feedbackConfigBuilder.setPurchaseConfig(getPurchaseConfig("FEEDBACK_PLACEMENT"));
        feedbackConfigBuilder.useDefaultEmail();
        feedbackConfigBuilder.setTheme(getTheme());
        feedbackConfigBuilder.addIssueStage(R.string.feedback_no_operations_with_parentheses);
        feedbackConfigBuilder.addIssueStage(R.string.feedback_incorrect_calculation_results);
        feedbackConfigBuilder.addIssueStage(R.string.redist_feedback_lots_of_annoying_ads);
        feedbackConfigBuilder.addIssueStage(R.string.feedback_design_leaves_much_to_be_desired);
        // The tag set is flattened in insertion order, so the version tag always comes before
        // "AIO".
        String[] feedbackTags = (String[]) getFeedbackTags().toArray(new String[0]);
        feedbackConfigBuilder.setEmailParams(Arrays.copyOf(feedbackTags, feedbackTags.length));
        feedbackConfigBuilder.addShareStage();
        return feedbackConfigBuilder.build();
    }

    public final Set getFeedbackTags() {
        Set tags = new LinkedHashSet();
        String tag;
        // Free builds get "FV" plus at most one variant suffix, while paid builds get plain "PV".
        // A free build also requires this object to be a CalculatorFeedbackSupport for the cast
        // below.
        if (((AppStatusImpl) this.appState).isFreeVersion) {
            tag = "FV";
        } else {
            tag = "PV";
        }
        if (tag.equals("FV")) {
            CalculatorFeedbackSupport support = (CalculatorFeedbackSupport) this;
            // Checks run in priority order and only the first match applies: PH with PR gives
            // "FV-PRPH", PH alone gives "FV-PH", PR alone gives "FV-PR", then RA and NB follow;
            // with none true the tag stays "FV".
            if (support.isPhVariant() && support.isPrVariant()) {
                tag = tag.concat("-PRPH");
            } else if (support.isPhVariant()) {
                tag = tag.concat("-PH");
            } else if (support.isPrVariant()) {
                tag = tag.concat("-PR");
            } else if (isRaVariant()) {
                tag = tag.concat("-RA");
            } else if (isNotebookVariant()) {
                tag = tag.concat("-NB");
            }
        }
        tags.add(tag);
        if (this.calculatorSettings.getTheme().family == CalculatorThemeFamily.ALL_IN_ONE) {
            tags.add("AIO");
        }
        return tags;
    }

    public abstract PurchaseConfig getPurchaseConfig(String str);

    public abstract int getTheme();

    public abstract boolean isNotebookVariant();

    public abstract boolean isRaVariant();

    /**
     * Opens the feedback screen with the standard tags plus extraTag as one extra tag.
     */
    public final void showFeedback(Activity activity, String extraTag) {
        FeedbackConfig.FeedbackConfigBuilder feedbackConfigBuilder = new FeedbackConfig.FeedbackConfigBuilder();
        feedbackConfigBuilder.useDefaultEmail();
        feedbackConfigBuilder.setTheme(getTheme());
        // Unlike createFeedbackConfig, this path sets no purchase config, issue stages or share
        // stage.
        feedbackConfigBuilder.allowLandscape();
        // plus returns a new set with extraTag added; an extraTag equal to an existing tag, such
        // as "AIO", appears only once.
        String[] feedbackTags = (String[]) SetsKt.plus(getFeedbackTags(), extraTag).toArray(new String[0]);
        feedbackConfigBuilder.setEmailParams(Arrays.copyOf(feedbackTags, feedbackTags.length));
        FeedbackConfig build = feedbackConfigBuilder.build();
        FeedbackActivity.Launcher.start(activity, build);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {}
    }
}
