/*
 * Handles a click in GetMoreNotesDialog: plays touch feedback, optionally logs
 * AddCommentGetMoreClick with the dialog's placement name, launches the subscription flow for the
 * source's placement, then dismisses the dialog. Each late-initialized dialog field is checked
 * right before use, so an unset one throws and stops the sequence, leaving the dialog open.
 */
package unnamed;

import android.view.View;
import kotlin.jvm.internal.Intrinsics;

public final class SubscriptionDismissListener implements View.OnClickListener {
    public final GetMoreNotesDialog fragment;
    public final Origin source;
    public final boolean logUsage;

    public SubscriptionDismissListener(GetMoreNotesDialog fragment, boolean logUsage, Origin source) {
        this.fragment = fragment;
        this.logUsage = logUsage;
        this.source = source;
    }

    @Override
    public final void onClick(View view) {
        GetMoreNotesDialog dialog = this.fragment;
        GetMoreNotesDialog.Companion companion = GetMoreNotesDialog.Companion;

        SoundFeedback soundFeedback = dialog.settings;
        if (soundFeedback == null) {
            Intrinsics.throwUninitializedProperty("touchFeedback");
            throw null;
        }
        soundFeedback.perform();

        // logUsage is fixed at construction; when false, the usage logger is never checked, so it
        // may stay unset.
        if (this.logUsage) {
            UsageLogger usageLogger = dialog.usageLogger;
            if (usageLogger == null) {
                Intrinsics.throwUninitializedProperty("usageLogger");
                throw null;
            }

            AnalyticsEvent clearClickEvent = AnalyticsEvents.memoryClearClick;
            Placement placement = (Placement) dialog.placement.getValue();
            // The lazily resolved placement must be non-null; its name becomes the event's single
            // placement parameter.
            placement.getClass();

            usageLogger.log(new AnalyticsEvent("AddCommentGetMoreClick", MessageFormat.singletonParams(
                LogParam.DEFAULT,
                "placement",
                placement.name,
                null)));
        }

        SubscriptionLauncher navigator = dialog.navigator;
        if (navigator == null) {
            Intrinsics.throwUninitializedProperty("subscriptionBehavior");
            throw null;
        }
        ((SubscriptionPromotionManager) navigator).launch(
            dialog.requireActivity(),
            this.source.getPlacement());
        dialog.dismiss();
    }
}
