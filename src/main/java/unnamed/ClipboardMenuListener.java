package unnamed;

import android.content.ClipData;
import android.content.Context;
import android.os.Build;
import android.view.MenuItem;
import android.widget.Toast;

import com.zenrolio.calculator.freedecimal.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Map;

public final class ClipboardMenuListener implements MenuItem.OnMenuItemClickListener {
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
        // Action 0 pastes into the calculator, 1 shares the text, and any other value copies it.
        switch (action) {
            case 0:
                // getClass() here only forces a NullPointerException when the item or text is
                // null.
                item.getClass();
                text.getClass();
                owner.clickFeedback.perform();
                owner.analytics.logEvent(AnalyticsEvents.clipboardPaste);
                PasteSession holder = new PasteSession(owner.inputSource, owner.decimalFormat);
                CalculatorKeyHandler handler = holder.keyHandler;
                CalculatorViewModel calculator = handler.calculator;
                // Clears only when there is input, so an empty display gets no extra CLEAR press.
                if (!((DisplayCalculation) (CalculationState) calculator.displayStateFlow.getValue()).input.isEmpty()) {
                    handler.press(CalculatorKey.CLEAR);
                }
                // The clip is truncated to 30 before tokenizing, which bounds how many keys get
                // pressed.
                String clipped = StringIndenter.truncate(30, text);
                // The separator entry follows the current decimal format, so a different separator
                // character is not recognized as a key.
                Map keyMap = MapFactory.mapOf(new Pair2("0", CalculatorKey.N0), new Pair2("1", CalculatorKey.N1), new Pair2("2", CalculatorKey.N2), new Pair2("3", CalculatorKey.N3), new Pair2("4", CalculatorKey.N4), new Pair2("5", CalculatorKey.N5), new Pair2("6", CalculatorKey.N6), new Pair2("7", CalculatorKey.N7), new Pair2("8", CalculatorKey.N8), new Pair2("9", CalculatorKey.N9), new Pair2(String.valueOf(((AdConfigStore) holder.format).separator), CalculatorKey.SEPARATOR), new Pair2("+", CalculatorKey.ADD), new Pair2("-", CalculatorKey.SUBTRACT), new Pair2("\u2212", CalculatorKey.SUBTRACT), new Pair2("*", CalculatorKey.MULTIPLY), new Pair2("×", CalculatorKey.MULTIPLY), new Pair2("/", CalculatorKey.DIVIDE), new Pair2("÷", CalculatorKey.DIVIDE), new Pair2("%", CalculatorKey.PERCENTAGE), new Pair2("=", CalculatorKey.EQUALS), new Pair2("of", CalculatorKey.MULTIPLY), new Pair2("Π", CalculatorKey.PI), new Pair2("π", CalculatorKey.PI));
                ListBuilder rawTokens = RectListFactory.createList();
                String prefix = "";
                // A token is emitted as soon as the collected prefix equals a key, so the shortest
                // match wins; "of" works only because "o" is not a key.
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
                            if (StringMatchers.startsWith((String) it.next(), prefix, false)) {
                                partialMatch = true;
                                break;
                            }
                        }
                        if (partialMatch) {
                            continue;
                        }
                    }
                    // Reached after a match or when no key starts with the prefix, so unmatched
                    // characters such as letters or spaces are dropped.
                    prefix = "";
                }

                ListBuilder tokens = RectListFactory.build(rawTokens);
                ArrayList arrayList = new ArrayList(ArraysHelper.sizeOrDefault(tokens, 10));
                ListIterator listIterator = tokens.listIterator(0);
                while (true) {
                    ListBuilder.ElementIterator cursor = (ListBuilder.ElementIterator) listIterator;
                    if(!cursor.hasNext()) {
                        break;
                    }

                    arrayList.add((CalculatorKey) MapFactory.getValue(keyMap, (String) cursor.next()));
                }

                ArrayList keys = new ArrayList(arrayList);
                // A leading minus becomes 0 followed by INVERT_SIGN, so "-5" presses N0,
                // INVERT_SIGN, N5.
                if (!keys.isEmpty() && keys.get(0) == CalculatorKey.SUBTRACT) {
                    keys.set(0, CalculatorKey.INVERT_SIGN);
                    keys.add(0, CalculatorKey.N0);
                }

                for (Object key : keys) {
                    handler.press((CalculatorKey) key);
                }

                // Runs only after every key has been pressed.
                calculator.normalizeInput();
                Context context = owner.context;
                String format = context.getString(R.string.toast_pasted_format);
                format.getClass();
                // The toast shows the original clip, not the truncated or filtered text.
                Toast.makeText(context, String.format(Locale.US, format, Arrays.copyOf(new Object[]{text}, 1)), 0).show();

                return true;
            case 1:
                item.getClass();
                text.getClass();
                owner.clickFeedback.perform();
                owner.analytics.logEvent(AnalyticsEvents.clipboardShare);
                CursorUtil.shareText(owner.context, text);
                return true;
            default:
                item.getClass();
                text.getClass();
                owner.clickFeedback.perform();
                owner.analytics.logEvent(AnalyticsEvents.clipboardCopy);
                ClipboardHelper clipboard = owner.clipboard;
                // The copied text loses its grouping symbols, and its decimal symbol is swapped
                // for the format's separator.
                String partial = StringMatchers.replace(text, String.valueOf(owner.groupingFormat.current().symbol), "");
                AdConfigStore config = owner.decimalFormat;
                String result = StringMatchers.replace(partial, String.valueOf(config.current().symbol), String.valueOf(config.separator));
                clipboard.clipboardManager.setPrimaryClip(ClipData.newPlainText("LABEL", result));
                Context context2 = owner.context;
                // From API 33 Android shows its own copy confirmation, so the toast appears only
                // on older versions.
                if (Build.VERSION.SDK_INT < 33) {
                    String format2 = context2.getString(R.string.toast_copied_format);
                    format2.getClass();
                    Toast.makeText(context2, String.format(Locale.US, format2, Arrays.copyOf(new Object[]{text}, 1)), 0).show();
                }

                return true;
        }
    }
}
