/*
 * Turns the keyboard Done action in a text field inside an alert dialog into a press of the
 * dialog's button1. It walks up the view parents to the nearest AlertDialogLayout and calls
 * callOnClick on that layout's android.R.id.button1 Button. If no such ancestor exists, it throws
 * IllegalStateException through Intrinsics. Any other action id returns false.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.ViewParent;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AlertDialogLayout;

import com.zenrolio.calculator.resources.decimal.settings.SettingsFragment;
import kotlin.jvm.internal.Intrinsics;

public final class DoneActionListener implements TextView.OnEditorActionListener {
    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        SettingsFragment.Companion companion = SettingsFragment.Companion;
        // Other actions return false so default handling proceeds.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            textView.getClass();
            ViewParent parent = textView.getParent();
            // Climbs one ancestor per iteration; the loop ends at the first AlertDialogLayout, or
            // at the root with parent left null.
            while (true) {
                if (parent != null) {
                    if (parent instanceof AlertDialogLayout) {
                        break;
                    }
                    parent = parent.getParent();
                } else {
                    parent = null;
                    break;
                }
            }
            // Returning true reports the Done action as consumed, so the editor applies no default
            // handling after the click.
            if (parent != null) {
                ((Button) ((AlertDialogLayout) parent).findViewById(android.R.id.button1)).callOnClick();
                return true;
            }
            Intrinsics.throwIllegalState("Parent view not found");

            // This return is reached only if throwIllegalState returns instead of throwing.
            return false;
        }
        return false;
    }
}
