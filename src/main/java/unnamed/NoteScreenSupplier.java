/*
 * Supplies one value from a HistoryNoteDialog, chosen by kind: 0 returns the int stored under
 * extra.max_notes in the dialog's arguments, 1 the state of its supportBehavior, and any other
 * kind the calculator view model's current state. A field not yet set throws through
 * Analytics.throwUninitializedProperty.
 */
package unnamed;

import android.os.Bundle;
import kotlin.jvm.functions.Function0;

public final class NoteScreenSupplier implements Function0 {
    public final HistoryNoteDialog owner;
    public final int kind;

    public NoteScreenSupplier(HistoryNoteDialog dialog, int kind) {
        this.kind = kind;
        this.owner = dialog;
    }

    @Override
    public final Object invoke() {
        HistoryNoteDialog dialog = this.owner;
        int kind = this.kind;
        
        switch (kind) {
            case 0: {
                HistoryNoteDialog.Companion companion = HistoryNoteDialog.Companion;
                Bundle arguments = dialog.requireArguments();
                // A missing key gives getInt's default of 0; requireArguments throws
                // IllegalStateException when the dialog has no arguments.
                return arguments.getInt("extra.max_notes");
            }
            case 1: {
                EventLogger resultListener = dialog.supportBehavior;
                if (resultListener != null) {
                    // The field is typed EventLogger but read as PurchaseState; any other
                    // implementation throws ClassCastException here.
                    PurchaseState supportBehavior = (PurchaseState)resultListener;
                    return supportBehavior.getState();
                }
                Analytics.throwUninitializedProperty("supportBehavior");
                throw null;
            }
            default: {
                HistoryNoteDialog.Companion companion = HistoryNoteDialog.Companion;
                CalculatorModel calculatorViewModel = dialog.calculatorViewModel;
                if (calculatorViewModel != null) {
                    return ((CalculatorViewModel)calculatorViewModel).getCurrentState();
                }
                Analytics.throwUninitializedProperty("calculatorViewModel");
                throw null;
            }
        }
    }
}
