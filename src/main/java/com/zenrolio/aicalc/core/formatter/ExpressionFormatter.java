package com.zenrolio.aicalc.core.formatter;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.SpannedString;
import android.text.style.RelativeSizeSpan;
import android.text.style.SubscriptSpan;
import android.text.style.SuperscriptSpan;

import com.zenrolio.calculator.freedecimal.R;

import java.util.Locale;
import java.util.Objects;

import unnamed.BlankChecks;
import unnamed.InputItem;
import unnamed.LocaleInfo;
import unnamed.Logger3;
import unnamed.MainThread;
import unnamed.FormatSettings;
import unnamed.NumericItem;
import unnamed.OperatorSpan;
import unnamed.SeparatorStyle;
import unnamed.SpanTransformer;
import unnamed.SquareRootSpan;
import unnamed.StringMatchers;
import unnamed.UndefinedItem;

/**
 * A formatter class to display expressions.
 */
public final class ExpressionFormatter implements Logger3 {

    public final Context context;
    /**
     * Replaced whole by LocaleRefresher after a locale change. Read it once per call.
     */
    public LocaleInfo localeFormat;

    /**
     * Creates a new expression formatter for the default locale and keeps its locale info
     * up to date when the system locale changes.
     */
    public ExpressionFormatter(Context context, SpanTransformer spanTransformer) {

        this.context = context;

        localeFormat = new LocaleInfo(Objects.requireNonNull(Locale.getDefault()));

        // refresh the locale info on locale changes
        context.registerReceiver(new BroadcastReceiver() {
            // Does not rebuild inline. A LocaleRefresher is posted to the main looper 500 ms later
            // and swaps localeFormat there.
            @Override
            public void onReceive(Context context, Intent intent) {
                // rebuild the locale info after a short delay
                new Handler(MainThread.looper).postDelayed(new LocaleRefresher(ExpressionFormatter.this), 500);
            }
        }, new IntentFilter(Intent.ACTION_LOCALE_CHANGED));
    }

    /**
     * Appends the formatted form of an inputItem to the given string builder.
     *
     * @param sb     the string builder to append to.
     * @param item   the inputItem to format and append.
     * @param format the format info to use for formatting. Uses system info if null.
     */
    public final void appendFormatted(SpannableStringBuilder sb, InputItem item, FormatSettings format)
    {
        String text = item.getInput();

        // Undefined results show the localized string, never their raw input. Numeric items skip
        // localization entirely.
        if (item instanceof UndefinedItem)
        {
            text = context.getString(R.string.display_undefined);
        }
        else if (item instanceof NumericItem)
        {
            // numeric input is used as is.
        }
        else
        {
            // Read the field once so this whole item is formatted with a single LocaleInfo.
            LocaleInfo locale = localeFormat;

            if (format == null)
            {
                format = (FormatSettings) locale.defaultSettings.getValue();
            }

            String decimalSymbol = String.valueOf(format.decimalSeparator.symbol);

            SeparatorStyle grouping = format.groupingSeparator;
            // NONE becomes an empty grouping symbol, so the ',' group marks are dropped: "1,234"
            // shows as "1234".
            if (grouping == SeparatorStyle.NONE)
            {
                grouping = null;
            }

            String fraction = "";
            String groupingSymbol = grouping == null ? "" : String.valueOf(grouping.symbol);

            // split at the first '.', localize the separators and the minus sign of the integer part
            int dot = StringMatchers.indexOf(text, ".", 0, false, 6);
            String integer = dot != -1 ? text.substring(0, dot) : text;
            // A trailing dot, as in "12.", leaves fraction empty, yet the decimal symbol is still
            // appended below, giving "12" followed by the symbol.
            if (dot != -1 && dot < text.length() - 1)
            {
                fraction = text.substring(dot + 1, text.length());
            }

            // Only the integer part is localized, and before the decimal symbol is added, so a ','
            // decimal symbol is never turned into a grouping symbol. Example: "-1,234.5" becomes
            // "−1", grouping symbol, "234", decimal symbol, "5".
            StringBuilder formatted = new StringBuilder(
                    BlankChecks.replace(BlankChecks.replace(integer, ",", groupingSymbol), "-", "\u2212"));
            if (dot != -1)
            {
                formatted.append(decimalSymbol);
                formatted.append(fraction);
            }

            text = formatted.toString();
        }


        // surround the text with hair spaces where the item asks for them
        StringBuilder itemString = new StringBuilder();

        if (item.isMultiLine())
        {
            itemString.append('\u200a');
        }

        itemString.append(text);

        if (item.isEditable())
        {
            itemString.append('\u200a');
        }

        String itemText = itemString.toString();
        CharSequence toAppendHtml = itemText;

        // do we require conversions?
        if (toAppendHtml.toString().contains("<")) {
            toAppendHtml = Html.fromHtml(itemText, 0);
        }

        // replace the platform spans with the app's own spans

        SpannableString temporaryItem = SpannableString.valueOf(toAppendHtml);

        // Platform sub/superscript and size spans become app spans so they survive until
        // SpanConverter.toPlatformSpans. The original RelativeSizeSpan factor is lost; that method
        // later sets 0.8.
        for (Object o : temporaryItem.getSpans(0, temporaryItem.length(), Object.class)) {

            int start = temporaryItem.getSpanStart(o);
            int end = temporaryItem.getSpanEnd(o);

            if (o instanceof SuperscriptSpan) {
                temporaryItem.removeSpan(o);
                temporaryItem.setSpan(new AppSuperscriptSpan(), start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }
            else if (o instanceof SubscriptSpan) {
                temporaryItem.removeSpan(o);
                temporaryItem.setSpan(new AppSubscriptSpan(), start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }
            else if (o instanceof RelativeSizeSpan) {
                temporaryItem.removeSpan(o);
                temporaryItem.setSpan(new AppRelativeSizeSpan(), start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }
        }

        // mark the operator characters

        char c;
        int i = 0;

        temporaryItem = SpannableString.valueOf(temporaryItem);

        for (int counter = 0; counter < temporaryItem.length(); counter++) {

            c = temporaryItem.charAt(counter);

            // Matches U+2212, the minus produced above, not ASCII '-'. A '-' left in a fraction or
            // in numeric input is not marked.
            if (c == '+' || c == '×' || c == '÷' || c == '−') {
                temporaryItem.setSpan(new OperatorSpan(), i, i + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }

            i++;
        }

        // mark the root characters

        temporaryItem = SpannableString.valueOf(temporaryItem);

        i = 0;

        for (int j = 0; j < temporaryItem.length(); j++) {

            c = temporaryItem.charAt(j);

            // Only '∛' is marked; no other character gets a SquareRootSpan here.
            if (c == '∛') {
                temporaryItem.setSpan(new SquareRootSpan(), i, i + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }

            i++;
        }

        sb.append(temporaryItem);
    }


    /**
     * Performs a full formatting of the unformatted expression tokens.
     *
     * @throws NullPointerException if tokens is null.
     */

    public final SpannedString format(Iterable<InputItem> tokens, FormatSettings format) {

        SpannableStringBuilder sb = new SpannableStringBuilder();

        // an empty expression is shown as zero
        if (!tokens.iterator().hasNext()) {
            sb.append("0");
        }

        for (InputItem token : tokens) {
            appendFormatted(sb, token, format);
        }

        return new SpannedString(sb);
    }
}
