package unnamed;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

/**
 * Opens the note dialog of a history row. Without a purchase, a new note past the free notes
 * opens the offer of more notes instead.
 */
public final class NoteBehavior {
    /**
     * The number of notes the free version keeps, as the note dialogs show it.
     */
    public static final int FREE_NOTES = 5;

    public final Context context;
    public final UsageLogger usageLogger;
    public final CalculatorViewModel calculatorViewModel;
    public final SupportBehavior supportBehavior;

    public NoteBehavior(Context context, UsageLogger usageLogger, CalculatorViewModel calculatorViewModel, SupportBehavior supportBehavior) {
        this.context = context;
        this.usageLogger = usageLogger;
        this.calculatorViewModel = calculatorViewModel;
        this.supportBehavior = supportBehavior;
    }

    public final void openNote(long historyId, String comment, Placement placement) {
        FragmentManager fragmentManager = ((FragmentActivity) this.context).getSupportFragmentManager();
        int noteCount = this.calculatorViewModel.countNamedEntries();
        boolean newNote = comment == null || comment.length() == 0;
        if (newNote && noteCount >= FREE_NOTES && !this.supportBehavior.isPurchased()) {
            GetMoreNotesDialog.Companion.newInstance(noteCount, placement).show(fragmentManager, "get_more_notes");
            return;
        }
        HistoryNoteDialog dialog = HistoryNoteDialog.Companion.newInstance(historyId, comment == null ? "" : comment, placement);
        dialog.requireArguments().putInt("extra.note_count", noteCount);
        dialog.show(fragmentManager, "history_note");
    }
}
