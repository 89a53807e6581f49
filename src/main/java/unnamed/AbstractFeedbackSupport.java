package unnamed;

import android.app.Activity;

import com.zenrolio.calculator.freedecimal.R;
import com.zenrolio.foundation.android.userinteraction.feedback.FeedbackActivity;
import com.zenrolio.foundation.android.userinteraction.feedback.FeedbackConfig;
import com.zenrolio.foundation.android.userinteraction.purchase.PurchaseConfig;

import java.util.Arrays;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Builds the feedback screen configuration and the tag set that labels each report with the build
 * edition and the theme family.
 */
public abstract class AbstractFeedbackSupport implements EventLogger {

    public final AppStatus appState;

    public final ThemeManager calculatorSettings;

    static {
        new Companion(null);
    }

    public AbstractFeedbackSupport(AppStatus appState, ThemeManager calculatorSettings) {
        this.appState = appState;
        this.calculatorSettings = calculatorSettings;
    }

    /**
     * Config for the feedback flow reached from the "FEEDBACK_PLACEMENT" purchase placement; it
     * carries the app theme and the tags from getFeedbackTags.
     */
    public final FeedbackConfig createFeedbackConfig() {
        FeedbackConfig.a feedbackConfigBuilder = new FeedbackConfig.a();
        feedbackConfigBuilder.f(getPurchaseConfig("FEEDBACK_PLACEMENT"));
        feedbackConfigBuilder.d();
        feedbackConfigBuilder.h(getTheme());
        ((FeedbackConfig.a) null).a(feedbackConfigBuilder, R.string.feedback_no_operations_with_parentheses);
        ((FeedbackConfig.a) null).a(feedbackConfigBuilder, R.string.feedback_incorrect_calculation_results);
        ((FeedbackConfig.a) null).a(feedbackConfigBuilder, R.string.redist_feedback_lots_of_annoying_ads);
        ((FeedbackConfig.a) null).a(feedbackConfigBuilder, R.string.feedback_design_leaves_much_to_be_desired);
        // The zero-length array only supplies the element type; toArray returns a new array sized
        // to the tags.
        String[] feedbackTags = (String[]) getFeedbackTags().toArray(new String[0]);
        feedbackConfigBuilder.e(Arrays.copyOf(feedbackTags, feedbackTags.length));
        feedbackConfigBuilder.c();
        return feedbackConfigBuilder.b();
    }

    /**
     * Returns one edition tag, plus "AIO" for the all-in-one theme family. For example, a free
     * build with both PH and PR gives "FV-PRPH", and a paid build gives "PV" with no suffix.
     */
    public final SetBuilder getFeedbackTags() {
        SetBuilder tags = RectListFactory.newSetBuilder();
        String tag;
        if (((AppStatusImpl) this.appState).isFreeVersion) {
            tag = "FV";
        } else {
            tag = "PV";
        }
        // Suffixes apply only to the free edition, and only the first matching branch is used, so
        // the order of these checks sets the priority.
        if (tag.equals("FV")) {
            // This cast requires every subclass to be a CalculatorFeedbackSupport; on the free
            // edition any other subclass fails here with a ClassCastException.
            CalculatorFeedbackSupport support = (CalculatorFeedbackSupport) this;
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
        return RectListFactory.build(tags);
    }

    public abstract PurchaseConfig getPurchaseConfig(String str);

    public abstract int getTheme();

    public abstract boolean isNotebookVariant();

    public abstract boolean isRaVariant();

    /**
     * Opens the feedback screen with the standard tags plus str as one extra tag.
     */
    public final void showFeedback(Activity activity, String str) {
        FeedbackConfig.a feedbackConfigBuilder = new FeedbackConfig.a();
        feedbackConfigBuilder.d();
        feedbackConfigBuilder.h(getTheme());
        feedbackConfigBuilder.g();
        String[] feedbackTags = (String[]) SetExtensions.plus(getFeedbackTags(), str).toArray(new String[0]);
        feedbackConfigBuilder.e(Arrays.copyOf(feedbackTags, feedbackTags.length));
        FeedbackConfig build = feedbackConfigBuilder.b();
        FeedbackActivity.n.getClass();
        FeedbackActivity.a.b(activity, build);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {}
    }
}
