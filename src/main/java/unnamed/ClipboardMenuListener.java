/*
 * Handles a click on a clipboard menu item for the calculator display. The action code picks the
 * behaviour: 0 pastes the text as calculator key presses, 1 shares it through a system chooser,
 * and any other value copies it to the clipboard. Every branch first plays click feedback and logs
 * its own analytics event. Every branch returns true, so the click counts as consumed. Paste
 * always shows a toast, and copy shows one only below API 33.
 */
package unnamed;

import android.content.ClipData;
import android.content.Intent;
import android.content.Context;
import android.os.Build;
import android.view.MenuItem;
import android.widget.Toast;

import com.zenrolio.calculator.freedecimal.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Locale;
import java.util.List;
import java.util.Map;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;

public final class ClipboardMenuListener implements MenuItem.OnMenuItemClickListener {
    /**
     * Selects the branch in onMenuItemClick: 0 means paste, 1 means share, and anything else means
     * copy.
     */
    public final int action;

    public final DisplayContext owner;
    public final String text;

    public ClipboardMenuListener(DisplayContext owner, String text, int action) {
        this.action = action;
        this.owner = owner;
        this.text = text;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        int action = this.action;
        String text = this.text;
        DisplayContext owner = this.owner;
        switch (action) {
            case 0:
                item.getClass();
                text.getClass();
                owner.clickFeedback.playFeedback();
                owner.analytics.logEvent(Events.clipboardPaste);
                CalculatorKeyHandler handler = owner.inputSource;
                CalculatorViewModel calculator = handler.calculator;
                // Clears any existing entry first, so the pasted keys start a fresh calculation
                // instead of appending to the current one.
                if (!((DisplayCalculation) calculator.displayStateFlow.getValue()).isEmpty()) {
                    handler.press(CalculatorKey.CLEAR);
                }
                // Only the first 30 characters are tokenized, which caps the number of simulated
                // key presses.
                String clipped = StringsKt.take(text, 30);
                // Several symbols map to the same key, for example ASCII and Unicode minus, * and
                // ×, and / and ÷. The decimal separator comes from the locale. "of" is the only
                // multi-character token and means multiply.
                Map keyMap = MapsKt.mapOf(new Pair("0", CalculatorKey.N0), new Pair("1", CalculatorKey.N1), new Pair("2", CalculatorKey.N2), new Pair("3", CalculatorKey.N3), new Pair("4", CalculatorKey.N4), new Pair("5", CalculatorKey.N5), new Pair("6", CalculatorKey.N6), new Pair("7", CalculatorKey.N7), new Pair("8", CalculatorKey.N8), new Pair("9", CalculatorKey.N9), new Pair(String.valueOf(owner.decimalFormat.localeSeparator), CalculatorKey.SEPARATOR), new Pair("+", CalculatorKey.ADD), new Pair("-", CalculatorKey.SUBTRACT), new Pair("\u2212", CalculatorKey.SUBTRACT), new Pair("*", CalculatorKey.MULTIPLY), new Pair("×", CalculatorKey.MULTIPLY), new Pair("/", CalculatorKey.DIVIDE), new Pair("÷", CalculatorKey.DIVIDE), new Pair("%", CalculatorKey.PERCENTAGE), new Pair("=", CalculatorKey.EQUALS), new Pair("of", CalculatorKey.MULTIPLY), new Pair("Π", CalculatorKey.PI), new Pair("π", CalculatorKey.PI));
                List rawTokens = new ArrayList();
                String prefix = "";
                // Greedy tokenizer. The prefix grows one character at a time. An exact key match
                // is emitted and the prefix resets. A prefix that no key starts with is dropped.
                // Example: "12of3" gives "1", "2", "of", "3" because "o" alone is kept as a
                // partial match. Letters and spaces that start no key are dropped, as are group
                // separators unless one equals the locale decimal separator.
                for (int i = 0; i < clipped.length(); i++) {
                    char charAt = clipped.charAt(i);
                    prefix = "" + prefix + charAt;
                    if (keyMap.containsKey(prefix)) {
                        rawTokens.add(prefix);
                    } else {
                        // keep collecting characters while some key still starts with the prefix
                        boolean partialMatch = false;
                        Iterator it = ((Iterable) keyMap.keySet()).iterator();
                        while (it.hasNext()) {
                            if (StringsKt.startsWith((String) it.next(), prefix, false)) {
                                partialMatch = true;
                                break;
                            }
                        }
                        if (partialMatch) {
                            continue;
                        }
                    }
                    // Reached after an emitted match or a dead-end prefix. Either way, scanning
                    // restarts from the next character.
                    prefix = "";
                }

                List tokens = rawTokens;
                ArrayList arrayList = new ArrayList(tokens.size());
                for (Object token : tokens) {
                    // getValue cannot fail here, because every token was added only after it
                    // matched a map key.
                    arrayList.add((CalculatorKey) MapsKt.getValue(keyMap, (String) token));
                }

                ArrayList keys = new ArrayList(arrayList);
                // A leading minus becomes a sign change on zero. Example: "-5" gives [SUBTRACT,
                // N5], which becomes [N0, INVERT_SIGN, N5].
                if (!keys.isEmpty() && keys.get(0) == CalculatorKey.SUBTRACT) {
                    keys.set(0, CalculatorKey.INVERT_SIGN);
                    keys.add(0, CalculatorKey.N0);
                }

                for (Object key : keys) {
                    handler.press((CalculatorKey) key);
                }

                // Runs once, only after all the keys have been pressed.
                calculator.normalizeInput();
                Context context = owner.context;
                String format = context.getString(R.string.toast_pasted_format);
                format.getClass();
                // The toast shows the full original text, not the 30-character slice that was
                // actually entered.
                Toast.makeText(context, String.format(Locale.US, format, Arrays.copyOf(new Object[]{text}, 1)), Toast.LENGTH_SHORT).show();

                return true;
            case 1:
                item.getClass();
                text.getClass();
                owner.clickFeedback.playFeedback();
                owner.analytics.logEvent(Events.clipboardShare);
                Intent share = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text);
                // A chooser with no title lets the user pick the app that receives the plain text.
                owner.context.startActivity(Intent.createChooser(share, null));
                return true;
            default:
                item.getClass();
                text.getClass();
                owner.clickFeedback.playFeedback();
                owner.analytics.logEvent(Events.clipboardCopy);
                ClipboardCopier clipboard = owner.clipboard;
                // The grouping symbol is stripped before the decimal symbol is swapped. This
                // matters when the locale decimal separator equals the grouping symbol. Example:
                // grouping ",", display decimal ".", locale ",": "1,234.5" becomes "1234.5", then
                // "1234,5". In the reverse order, the new comma would be stripped.
                String partial = StringsKt.replace(text, String.valueOf(owner.groupingFormat.getSeparator().symbol), "", false);
                AdConfigStore config = owner.decimalFormat;
                String result = StringsKt.replace(partial, String.valueOf(config.current().symbol), String.valueOf(config.localeSeparator), false);
                clipboard.clipboardManager.setPrimaryClip(ClipData.newPlainText("LABEL", result));
                Context toastContext = owner.context;
                // From Android 13 the system shows its own copy confirmation, so the app toast is
                // shown only on older versions.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                    String copiedFormat = toastContext.getString(R.string.toast_copied_format);
                    copiedFormat.getClass();
                    Toast.makeText(toastContext, String.format(Locale.US, copiedFormat, Arrays.copyOf(new Object[]{text}, 1)), Toast.LENGTH_SHORT).show();
                }

                return true;
        }
    }
}
