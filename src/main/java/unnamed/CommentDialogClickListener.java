/*
 * Handles both buttons of the history note dialog through one listener, and kind chooses the
 * branch: zero saves and any other value closes. Both branches play touch feedback and log an
 * event tagged with the dialog's placement name. Saving then trims the input and launches a
 * coroutine on the view model's scope to update the comment for the dialog's history id. Each
 * dialog property is read as a lateinit value, so an unset one throws
 * UninitializedPropertyAccessException and no later step runs.
 */
package unnamed;

import android.content.DialogInterface;
import android.widget.EditText;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlin.text.StringsKt;

public final class CommentDialogClickListener implements DialogInterface.OnClickListener {
   public final int kind;
   public final EditHistoryNoteDialog owner;

   public CommentDialogClickListener(EditHistoryNoteDialog owner, int kind) {
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      int kind = this.kind;
      EditHistoryNoteDialog noteDialog = this.owner;
      if (kind != 0) {
         EditHistoryNoteDialog.Companion companion = EditHistoryNoteDialog.Companion;
         SoundFeedback touchFeedback = noteDialog.touchFeedback;
         if (touchFeedback != null) {
            touchFeedback.playFeedback();
            UsageLogger usageLogger = noteDialog.usageLogger;
            if (usageLogger != null) {
               AnalyticsEvent memoryClearClick = AnalyticsEvents.memoryClearClick;
               LogParam contextParam = LogParam.context;
               Placement placement = (Placement)noteDialog.placement.getValue();
               usageLogger.log(new AnalyticsEvent("AddCommentDialogClose", MessageFormat.createParams(contextParam, "placement", placement.name, null)));
            } else {
               // Reached only when usageLogger was never assigned; the throw null after it can't
               // be reached, because the call always throws.
               Intrinsics.throwUninitializedPropertyAccessException("usageLogger");
               throw null;
            }
         } else {
            Intrinsics.throwUninitializedPropertyAccessException("touchFeedback");
            throw null;
         }
      } else {
         EditHistoryNoteDialog.Companion companion = EditHistoryNoteDialog.Companion;
         SoundFeedback touchFeedback = noteDialog.touchFeedback;
         if (touchFeedback != null) {
            touchFeedback.playFeedback();
            UsageLogger usageLogger = noteDialog.usageLogger;
            if (usageLogger != null) {
               AnalyticsEvent memoryClearClick = AnalyticsEvents.memoryClearClick;
               LogParam contextParam = LogParam.context;
               Placement placement = (Placement)noteDialog.placement.getValue();
               // The event is logged before the save is started, so it is recorded even if the
               // coroutine fails later.
               usageLogger.log(new AnalyticsEvent("AddCommentDialogSave", MessageFormat.createParams(contextParam, "placement", placement.name, null)));
               CalculatorViewModelHolder viewModelHolder = noteDialog.calculatorViewModel;
               if (viewModelHolder != null) {
                  long historyId = ((Number)noteDialog.historyId.getValue()).longValue();
                  EditText input = noteDialog.input;
                  if (input != null) {
                     // Surrounding whitespace is dropped, so "  hi " is stored as "hi" and input
                     // made only of spaces becomes empty.
                     String comment = StringsKt.trim(input.getText().toString()).toString();
                     // An empty result is passed as null, so the update receives no comment rather
                     // than an empty string.
                     if (comment.length() <= 0) {
                        comment = null;
                     }

                     CalculatorViewModel viewModel = (CalculatorViewModel)viewModelHolder;
                     // The bitmask 3 leaves the context and start mode at their defaults, so the
                     // update is scheduled asynchronously and the click handler returns at once.
                     BuildersKt.launch$default(viewModel.scope, null, null, new UpdateHistoryCommentContinuation(viewModel, historyId, comment, null), 3, null);
                  } else {
                     Intrinsics.throwUninitializedPropertyAccessException("input");
                     throw null;
                  }
               } else {
                  Intrinsics.throwUninitializedPropertyAccessException("calculatorViewModel");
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
      }
   }
}
