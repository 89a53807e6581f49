/*
 * Renders calculator input items as styled text for display. Each item passes through
 * appendElement: plain numbers get the chosen grouping and decimal separators and a true minus
 * sign, optional hair spaces are added, HTML markup is parsed and its superscript, subscript and
 * size spans are swapped for the app's own, then operator characters and '∛' get their spans.
 * formatItem and formatItems only gather that output into a fresh builder and freeze it. A
 * locale-change receiver replaces the shared locale config half a second after the broadcast.
 */
package com.zenrolio.aicalc.core.formatter

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Handler
import android.text.Html
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.RelativeSizeSpan
import android.text.style.SubscriptSpan
import android.text.style.SuperscriptSpan
import format.LocaleConfig
import unnamed.AppSettings
import format.NumberFormatterConfig
import java.util.Locale
import span.MathInputFormatter
import unnamed.OperatorSpan
import unnamed.SpanTransformer
import unnamed.SquareRootSpan
import symbols.decimalSeparator
import symbols.groupingSeparator
import android.os.Looper
import unnamed.InputItem
import unnamed.ScientificInput
import unnamed.UndefinedItem

class ExpressionFormatter(context: Context, spansFormatter: SpanTransformer) :
    MathInputFormatter {

    /**
     * Replaced wholesale by LocaleUpdater on the main thread; appendElement reads it once per
     * call, so a single item is formatted with a single config.
     */
    private var localeFormatter = LocaleConfig(Locale.getDefault())

    /** The separators chosen in the settings, which stand before the locale's. */
    private val settings = AppSettings(context)

    init {
        // Rebuilds the locale config shortly after the system locale changes
        context.registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                val delayedTask = LocaleUpdater(this@ExpressionFormatter)
                val handler = Handler(Looper.getMainLooper())
                // Each broadcast posts its own update, so after several quick changes every task
                // runs and the last one leaves the default locale current at that moment.
                handler.postDelayed(delayedTask, 500L)
            }

        }, IntentFilter(Intent.ACTION_LOCALE_CHANGED))
    }


    /**
     * Reads Locale.getDefault() when it runs rather than when the broadcast arrived, so it sees
     * the locale in force after the delay.
     */
    private class LocaleUpdater(val formatter: ExpressionFormatter) : Runnable {
        override fun run() {
            val locale = Locale.getDefault()
            formatter.localeFormatter = LocaleConfig(locale)
        }

    }

    fun appendElement(
        spanned: SpannableStringBuilder,
        item: InputItem,
        formatter: NumberFormatterConfig?
    ) {
        // Undefined items show a fixed word and scientific items keep their raw text; only the
        // remaining items get their separators rewritten.
        var text: String = item.text()
        if (item is UndefinedItem) {
            text = "Undefined"
        } else if (item !is ScientificInput) {
            val localeConfig = localeFormatter
            // Precedence: the caller's config, then the one from settings, then the locale's.
            val numberFormatter: NumberFormatterConfig = formatter ?: settings.numberFormatterConfig() ?: localeConfig.numberFormatter.value

            val decimal: String = decimalSeparator(numberFormatter.decimalSymbol)
            val grouping: String = groupingSeparator(numberFormatter.groupingSymbol)

            // Raw item text uses '.' as the decimal point and ',' for grouping; only the first '.'
            // splits it.
            val indexOfDecimalSeparator: Int = text.indexOf(".", 0, false)
            var integerPart: String =
                if (indexOfDecimalSeparator != -1) text.substring(0, indexOfDecimalSeparator) else text
            // Example: "-1,234.56" gives integer "-1,234" and mantissa "56"; in "12." the dot sits
            // at lastIndex, so the mantissa is empty.
            val mantissaPart: String =
                if (indexOfDecimalSeparator == -1 || indexOfDecimalSeparator >= text.lastIndex) "" else text.substring(
                    indexOfDecimalSeparator + 1,
                    text.lastIndex + 1
                )

            integerPart = integerPart.replace(",", grouping)
            // Swaps the ASCII hyphen for the U+2212 minus, which the operator scan below also
            // marks.
            integerPart = integerPart.replace("-", "−")
            val formattedText = StringBuilder(integerPart)

            // The decimal separator is kept even when the mantissa is empty, so "12." still ends
            // with a separator.
            if (indexOfDecimalSeparator != -1) {
                formattedText.append(decimal)
                formattedText.append(mantissaPart)
            }
            text = formattedText.toString()
        }
        val builder = StringBuilder()
        if (item.hasLeadingSpace()) {
            // U+200A hair space, added before any HTML parsing.
            builder.append('\u200A')
        }
        builder.append(text)
        if (item.hasTrailingSpace()) {
            builder.append('\u200A')
        }
        text = builder.toString()
        var spannable: CharSequence = text
        // Markup is parsed only when a '<' is present; otherwise the text stays plain and carries
        // no spans.
        if (text.indexOf('<', 0, false) != -1) {
            spannable = Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY)
        }

        val spannableSb = SpannableString.valueOf(spannable)
        // Collects every span; only the three handled types are replaced, and all others stay as
        // parsed.
        val spans = spannableSb.getSpans<Any>(0, spannableSb.length, Any::class.java)

        for (span in spans) {
            val spanStart = spannableSb.getSpanStart(span)
            val spanEnd = spannableSb.getSpanEnd(span)
            when (span) {
                is SuperscriptSpan -> {
                    // The old span is removed first so each range keeps one span, and its
                    // replacement takes over the same bounds.
                    spannableSb.removeSpan(span)
                    spannableSb.setSpan(
                        AppSuperscriptSpan(),
                        spanStart,
                        spanEnd,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                }

                is SubscriptSpan -> {
                    spannableSb.removeSpan(span)
                    spannableSb.setSpan(
                        AppSubscriptSpan(),
                        spanStart,
                        spanEnd,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                }

                is RelativeSizeSpan -> {
                    spannableSb.removeSpan(span)
                    spannableSb.setSpan(
                        AppRelativeSizeSpan(),
                        spanStart,
                        spanEnd,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                }
            }
        }
        val operatorExpr = SpannableString.valueOf(spannableSb)

        // Each operator character gets its own one-character span; the ASCII '-' is not matched,
        // only the U+2212 minus.
        for (index in 0 until operatorExpr.length) {
            val currentSymbol = operatorExpr[index]
            val nextIndex = index + 1

            if (currentSymbol == '+' ||
                currentSymbol == '×' ||
                currentSymbol == '÷' ||
                currentSymbol == '−'
            ) {
                operatorExpr.setSpan(OperatorSpan(), index, nextIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            }
        }
        val formattedExpr = SpannableString.valueOf(operatorExpr)
        var lastIndex = 0

        for (i in 0 until formattedExpr.length) {
            val char = formattedExpr[i]
            // lastIndex tracks the loop index, so index is always i + 1 and the span covers
            // exactly the '∛' character.
            val index = lastIndex + 1

            if (char == '∛') {
                formattedExpr.setSpan(SquareRootSpan(), lastIndex, index, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            }

            lastIndex = index
        }
        // Appends to the caller's builder, so successive calls lay items end to end.
        spanned.append(formattedExpr)
    }

    override fun formatItems(
        inputItems: Iterable<InputItem>,
        formatter: NumberFormatterConfig?
    ): SpannedString {

        val spannableSb = SpannableStringBuilder()
        val hasItems = inputItems.any()
        if (!hasItems) {
            // An empty input shows a lone "0".
            spannableSb.append("0")
        }
        for (element in inputItems) {
            appendElement(spanned = spannableSb, item = element, formatter = formatter)
        }
        // Frozen into an immutable SpannedString, so callers cannot change the spans.
        return SpannedString(spannableSb)
    }

    override fun formatItem(item: InputItem, formatter: NumberFormatterConfig?): SpannedString {
        val spannableSb = SpannableStringBuilder()
        // Same pipeline for one item with no "0" fallback; an ordinary item with empty text and no
        // padding yields empty output.
        appendElement(spanned = spannableSb, item = item, formatter = formatter)
        return SpannedString(spannableSb)
    }

}
