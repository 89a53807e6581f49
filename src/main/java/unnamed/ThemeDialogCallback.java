/*
 * Handles the theme preference for the feedback behavior. A click on the preference launches a
 * flow pipeline over the global event stream on the process lifecycle scope, then opens an
 * interaction dialog built from the behavior's config. When that dialog's result is a click on the
 * primary button, feedback is shown for the behavior's activity, tagged "Theme".
 */
package unnamed;

import androidx.preference.Preference;

import com.zenrolio.calculator.resources.decimal.feedback.AllInOneFeedbackBehavior;
import com.zenrolio.foundation.android.userinteraction.dialog.InteractionDialog;
import com.zenrolio.foundation.android.userinteraction.dialog.InteractionDialogConfig;

public final class ThemeDialogCallback implements PreferenceClickListener, DialogCallbacks {
    public final AllInOneFeedbackBehavior behavior;

    public ThemeDialogCallback(AllInOneFeedbackBehavior behavior) {
        this.behavior = behavior;
    }

    @Override
    public void onDialogResult(Object result) {
        InteractionDialog.DialogResult dialogResult = (InteractionDialog.DialogResult) result;
        TextItem textItem = AllInOneFeedbackBehavior.DEFAULT_ITEM;
        dialogResult.getClass();
        // Any other result, whether another button or a result that is not a button click, returns
        // without showing feedback.
        if (!(dialogResult instanceof InteractionDialog.DialogResult.ButtonClick) ||
            ((InteractionDialog.DialogResult.ButtonClick) dialogResult).getButton() != DialogButton.PRIMARY) {
            return;
        }
        AllInOneFeedbackBehavior behavior = this.behavior;
        ComponentActivity2 activity = behavior.activity;
        ((AbstractFeedbackSupport) behavior.eventLogger).showFeedback(activity, "Theme");
    }

    @Override
    public void onPreferenceClick(androidx.fragment.app.r preferenceFragment, Preference preference) {
        TextItem textItem = AllInOneFeedbackBehavior.DEFAULT_ITEM;
        preference.getClass();
        // Builds a flow pipeline: MarkerFilterFlow wraps the event stream, TransformedFlow applies
        // shownSource bound to this behavior and fragment, and ScopedFlow applies the
        // SuspendLambda2 transform.
        EventSink eventSource = EventBus.events();
        MarkerFilterFlow markerFilter = new MarkerFilterFlow(eventSource);
        ValueWrapper shownSource =
            new ValueWrapper(this.behavior, preferenceFragment, null, 0);
        TransformedFlow mapped = new TransformedFlow(markerFilter, shownSource);
        SuspendLambda2 transform =
            new SuspendLambda2(1);
        ScopedFlow shown = new ScopedFlow(mapped, transform);
        ProcessLifecycleOwner.Companion.getClass();
        // Collection is launched on the process lifecycle scope rather than the fragment's, and
        // before the dialog starts.
        Analytics.launchIn(shown, FlowKt.lifecycleScope(ProcessLifecycleOwner.INSTANCE));
        InteractionDialog.Launcher launcher = InteractionDialog.LAUNCHER;
        AllInOneFeedbackBehavior behavior = this.behavior;
        InteractionDialogConfig config = behavior.createDialogConfig();
        launcher.getClass();
        InteractionDialog.Launcher.start(preferenceFragment, config);
    }
}
