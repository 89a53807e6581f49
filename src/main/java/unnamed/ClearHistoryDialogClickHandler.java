/*
 * Handles a click in the clear-history dialog, with the action chosen by a kind value fixed at
 * construction. Kind 0 confirms: it plays touch feedback, logs the clear events, launches a
 * SuspendTask on the view model scope, pushes an empty history entry and reports the outcome under
 * "request.key". Every other kind cancels: it plays feedback and logs the cancel event. All state
 * comes from the owner dialog's properties, read at click time.
 */
package unnamed;

import android.content.DialogInterface;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentKt;
import kotlin.Pair;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ClearHistoryDialogClickHandler implements DialogInterface.OnClickListener {
    /**
     * 0 selects the clear path; every other value, including negatives, selects the cancel path.
     */
    public final int kind;

    public final ClearHistoryDialog owner;

    public ClearHistoryDialogClickHandler(ClearHistoryDialog clearHistoryDialog, int kind) {
        this.kind = kind;
        this.owner = clearHistoryDialog;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // The clicked button index (which) is ignored; behavior depends only on the kind fixed at
        // construction.
        switch (kind) {
            case 0:
                // Properties are checked one at a time as they are needed, so a missing one throws
                // UninitializedPropertyAccessException only after the earlier steps have run. For
                // example, with calculatorViewModel unset, the sound has played and both events
                // are logged before the throw.
                SoundFeedback soundFeedback = this.owner.touchFeedback;
                if (soundFeedback != null) {
                    soundFeedback.playFeedback();
                    UsageLogger usageLogger = this.owner.usageLogger;
                    if (usageLogger != null) {
                        usageLogger.logEvent(Events.clearHistoryDialogClear);
                        UsageLogger usageLogger2 = this.owner.usageLogger;
                        if (usageLogger2 != null) {
                            usageLogger2.logEvent(Events.historyClear);
                            CalculatorViewModel calculatorViewModel = this.owner.calculatorViewModel;
                            if (calculatorViewModel != null) {
                                // launch returns without waiting, so the task runs on the scope
                                // while pushHistory and the fragment result follow at once.
                                BuildersKt.launch(calculatorViewModel.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SuspendTask(calculatorViewModel, null, 2));
                                calculatorViewModel.pushHistory(HistoryEntry.EMPTY_ENTRY);
                                // The bundle carries "extra.cleared" = true so the listener can
                                // tell a clear from a cancel, which sets no result.
                                FragmentKt.setFragmentResult(this.owner, "request.key", BundleKt.bundleOf(new Pair("extra.cleared", Boolean.TRUE)));
                                return;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("calculatorViewModel");
                                // Never reached, since the call above always throws.
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("usageLogger");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("usageLogger");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("touchFeedback");
                    throw null;
                }
            default:
                SoundFeedback soundFeedback2 = this.owner.touchFeedback;
                if (soundFeedback2 != null) {
                    soundFeedback2.playFeedback();
                    UsageLogger usageLogger3 = this.owner.usageLogger;
                    if (usageLogger3 != null) {
                        usageLogger3.logEvent(Events.clearHistoryDialogCancel);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("usageLogger");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("touchFeedback");
                    throw null;
                }
        }
    }
}
