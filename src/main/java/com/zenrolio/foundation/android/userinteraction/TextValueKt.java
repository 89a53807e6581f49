/*
 * Turns each TextValue variant into displayable text. Empty gives "", Res is read through
 * Context.getText, Raw returns its stored text and Formatted formats a string resource with its
 * arguments. bindText resolves the value with the TextView's own context and sets the result on
 * the view.
 */
package com.zenrolio.foundation.android.userinteraction;

import android.content.Context;
import android.widget.TextView;

import java.util.Arrays;

import unnamed.RatingDebugPreferenceListener;

public abstract class TextValueKt {
    public static final void bindText(TextView textView, TextValue textValue) {
        Context context = textView.getContext();
        context.getClass();
        textView.setText(resolveText(textValue, context));
    }

    public static final CharSequence resolveText(TextValue textValue, Context context) {
        textValue.getClass();
        if (textValue instanceof TextValue.Empty) {
            return "";
        }
        if (textValue instanceof TextValue.Res) {
            // getText keeps any styled spans from the resource, unlike getString.
            CharSequence text = context.getText(((TextValue.Res) textValue).getResId());
            text.getClass();
            return text;
        } else if (textValue instanceof TextValue.Raw) {
            return ((TextValue.Raw) textValue).getText();
        } else {
            if (textValue instanceof TextValue.Formatted) {
                TextValue.Formatted formatted = (TextValue.Formatted) textValue;
                // The argument array is copied and passed as varargs, so a resource "%1$d items"
                // with args [3] gives "3 items".
                String string = context.getString(formatted.getResId(), Arrays.copyOf(formatted.getArgs(), formatted.getArgs().length));
                string.getClass();
                return string;
            }
            // Any other subtype is passed to failNoWhenBranch.
            RatingDebugPreferenceListener.failNoWhenBranch();
            return null;
        }
    }
}
