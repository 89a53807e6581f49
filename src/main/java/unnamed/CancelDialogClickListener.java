/*
 * Dialog click listener that cancels the dialog whichever button was pressed. The mode only
 * chooses a branch, and every branch ends in cancel.
 */
package unnamed;

import android.content.DialogInterface;

import com.zenrolio.calculator.resources.decimal.settings.DebugMenuPreferenceCategory;

public final class CancelDialogClickListener implements DialogInterface.OnClickListener {
    public final int mode;

    public CancelDialogClickListener(int n) {
        this.mode = n;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int n) {
        // The button index n is never consulted.
        int currentMode = this.mode;
        switch (currentMode) {
            case 0: {
                int tapCount = DebugMenuPreferenceCategory.TAP_COUNT_START;
                dialogInterface.cancel();
                return;
            }
        }
        dialogInterface.cancel();
    }
}
