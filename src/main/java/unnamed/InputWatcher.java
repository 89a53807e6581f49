package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.zenrolio.calculator.designshared.ui.ToolInputCard;

import kotlin.jvm.functions.Function0;

/**
 * Reformats what the user types into a ToolInputCard and reports the new value. Changes the card
 * makes itself (updating) pass through untouched.
 */
public final class InputWatcher implements TextWatcher {
    public final ToolInputCard card;

    public InputWatcher(ToolInputCard card) {
        this.card = card;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        if (card.updating) {
            return;
        }
        DecimalInputFormatter format = card.numberFormat;
        String typed = editable.toString();
        int cursor = Math.max(0, Math.min(card.binding.input.getSelectionEnd(), typed.length()));
        String formatted = format.normalizeInput(format.filterNumeric(typed));
        // The cursor stays behind the same number of kept characters (digits and the decimal
        // point), so grouping separators added or removed before it do not move it.
        int kept = format.filterNumeric(typed.substring(0, cursor)).length();
        int position = 0;
        while (position < formatted.length() && kept > 0) {
            char character = formatted.charAt(position);
            Character grouping = format.groupingSeparatorChar;
            if (grouping == null || character != grouping.charValue()) {
                kept--;
            }
            position++;
        }
        card.setValueText(position, formatted);
        Function0 callback = card.onValueChanged;
        if (callback != null) {
            callback.invoke();
        }
    }
}
