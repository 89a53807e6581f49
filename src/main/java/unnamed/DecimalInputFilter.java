/*
 * Restricts a text field to non-negative decimals with at most three integer digits and five
 * fractional digits.
 */
package unnamed;

import android.text.InputFilter;
import android.text.Spanned;

import kotlin.text.Regex;

public final class DecimalInputFilter implements InputFilter {
    /**
     * This accepts "", "7", "123.45678" and ".5", but rejects "1234" and "1.123456".
     */
    public final Regex pattern = new Regex("(([0-9])([0-9]{0," + 2 + "})?)?(\\.[0-9]{0,5})?");

    @Override
    public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        source.getClass();
        dest.getClass();
        // The text as it would look after the edit is built from dest with the replaced range
        // swapped for the new source slice. Returning null keeps that edit.
        StringBuilder sb = new StringBuilder(dest);
        sb.replace(dstart, dend, source.subSequence(start, end).toString());
        if (this.pattern.matches(sb.toString())) {
            return null;
        }
        // on deletion keep the removed text, otherwise reject the input
        return source.length() == 0 ? dest.subSequence(dstart, dend) : "";
    }
}
