package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.zenrolio.foundation.android.userinteraction.feedback.FeedbackConfig;
import com.zenrolio.foundation.android.userinteraction.rating.RatingConfig;

import kotlin.collections.CollectionsKt;

/**
 * The decimal calculator's shared app delegate: the rating prompt and the feedback screen, both
 * configured from the app's support side. This edition offers both.
 */
public final class CalculatorSharedAppDelegate implements SharedAppDelegate {
    public final Context context;
    public final AbstractFeedbackSupport support;

    public CalculatorSharedAppDelegate(Context context, AbstractFeedbackSupport support) {
        this.context = context;
        this.support = support;
    }

    /**
     * The prompt sends a high rating to the app's store page; a low rating's e-mail carries the same
     * tags as a feedback report.
     */
    @Override
    public final RatingConfig getRatingConfig() {
        // The prompt names the store on its button from the store's package (Google Play).
        RatingConfig.Builder builder = new RatingConfig.Builder(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName()))
                .putExtra("store_package", "com.android.vending"));
        builder.setEmailParams(CollectionsKt.toList(support.getFeedbackTags()));
        return builder.build();
    }

    @Override
    public final FeedbackConfig getFeedbackConfig() {
        return support.createFeedbackConfig();
    }

    @Override
    public final boolean showRating() {
        return true;
    }

    @Override
    public final boolean showFeedback() {
        return true;
    }
}
