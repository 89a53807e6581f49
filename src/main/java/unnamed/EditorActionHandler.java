/*
 * Handles the keyboard action key for a ToolInputCard field, whatever the action id or key event.
 * It hides the soft keyboard for the view's window, then clears focus on the card's input field.
 * Returning true consumes the action, so the field's default action does not run.
 */
package unnamed;

import android.content.Context;
import android.view.KeyEvent;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.zenrolio.calculator.designshared.ui.ToolInputCard;

/**
 * The keyboard's action key on a ToolInputCard closes the keyboard and drops the field's focus.
 */
public final class EditorActionHandler implements TextView.OnEditorActionListener {
    public final Context context;
    public final ToolInputCard card;

    public EditorActionHandler(Context context, ToolInputCard card) {
        this.context = context;
        this.card = card;
    }

    @Override
    public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        // getSystemService may return null; the keyboard step is then skipped, but focus is still
        // cleared.
        InputMethodManager manager = context.getSystemService(InputMethodManager.class);
        if (manager != null) {
            manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        card.binding.input.clearFocus();
        return true;
    }
}
