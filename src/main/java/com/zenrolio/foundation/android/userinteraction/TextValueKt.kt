/*
 * Turns a TextValue into displayable text with a Context, and lets a TextView show any TextValue.
 */
package com.zenrolio.foundation.android.userinteraction

import android.content.Context
import android.widget.TextView

/**
 * Res keeps styled spans through getText, while Formatted goes through getString and yields a
 * plain String.
 */
fun TextValue.getText(context: Context): CharSequence =
    when (this) {
        is TextValue.Empty -> ""
        is TextValue.Res -> context.getText(resId)
        is TextValue.Raw -> text
        is TextValue.Formatted<*> -> context.getString(resId, *args)
    }

fun TextView.setTextValue(textValue: TextValue) {
    text = textValue.getText(context)
}
