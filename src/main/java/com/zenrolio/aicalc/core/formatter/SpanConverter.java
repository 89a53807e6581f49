/*
 * Converts the marker spans that ExpressionFormatter.appendFormatted places on formatted text into
 * platform styling spans. toPlatformSpans maps the app's superscript, subscript and relative-size
 * spans to SuperscriptSpan, SubscriptSpan and RelativeSizeSpan(0.8f), then removes the
 * OperatorSpan and SquareRootSpan markers. shrinkRelativeSpans works separately and rescales
 * platform RelativeSizeSpans to 0.6f.
 */
package com.zenrolio.aicalc.core.formatter;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannedString;
import android.text.style.RelativeSizeSpan;
import android.text.style.SubscriptSpan;
import android.text.style.SuperscriptSpan;

import unnamed.OperatorSpan;
import unnamed.SpanTransformer;
import unnamed.SquareRootSpan;

/**
 * Converts the app-specific spans into platform spans and removes the marker spans.
 */

public final class SpanConverter implements SpanTransformer {

    /**
     * Works on a SpannableString copy of the input and replaces each RelativeSizeSpan with a 0.6f
     * one over the same range; a 0.8f span from toPlatformSpans therefore ends up at 0.6f, and
     * other spans stay as they are.
     */
    public final SpannableString shrinkRelativeSpans(CharSequence temporary) {

        SpannableString temporaryItem = SpannableString.valueOf(temporary);

        for (Object o : temporaryItem.getSpans(0, temporaryItem.length(), Object.class)) {

            if (o instanceof RelativeSizeSpan) {

                // The range is read before removeSpan because a detached span no longer reports a
                // start or end.
                int start = temporaryItem.getSpanStart(o);
                int end = temporaryItem.getSpanEnd(o);

                temporaryItem.removeSpan(o);
                // The new span gets INCLUSIVE_EXCLUSIVE rather than the old span's flags, so text
                // inserted at its start joins it and text inserted at its end does not.
                temporaryItem.setSpan(new RelativeSizeSpan(0.6f), start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

            }

        }

        return temporaryItem;
    }

    public final SpannableString toPlatformSpans(SpannedString s)
    {
        // Works on a SpannableString copy of s, so the SpannedString passed in is left unchanged.
        SpannableString temporaryItem = SpannableString.valueOf(s);

        for (Object o : temporaryItem.getSpans(0, temporaryItem.length(), Object.class)) {

            int start = temporaryItem.getSpanStart(o);
            int end = temporaryItem.getSpanEnd(o);

            // Each replacement covers the same start and end as the span it replaces, so
            // superscript or subscript ranges set from HTML keep their extent.
            if (o instanceof AppSuperscriptSpan) {
                temporaryItem.removeSpan(o);
                temporaryItem.setSpan(new SuperscriptSpan(), start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }
            else if (o instanceof AppSubscriptSpan) {
                temporaryItem.removeSpan(o);
                temporaryItem.setSpan(new SubscriptSpan(), start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }
            else if (o instanceof AppRelativeSizeSpan) {
                temporaryItem.removeSpan(o);
                temporaryItem.setSpan(new RelativeSizeSpan(0.8f), start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }

        }

        // remove the operator markers

        temporaryItem = SpannableString.valueOf(temporaryItem);

        // Operator and root markers carry no styling of their own; removing them leaves only the
        // platform styling spans on the returned text.
        for (Object o : temporaryItem.getSpans(0, temporaryItem.length(), OperatorSpan.class)) {
            temporaryItem.removeSpan(o);
        }

        // now remove markers for root

        temporaryItem = SpannableString.valueOf(temporaryItem);

        for (Object o : temporaryItem.getSpans(0, temporaryItem.length(), SquareRootSpan.class)) {
            temporaryItem.removeSpan(o);
        }

        return temporaryItem;
    }
}
