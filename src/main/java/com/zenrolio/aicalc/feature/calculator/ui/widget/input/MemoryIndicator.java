/*
 * A single-line text view that shows the calculator memory as "M=" followed by the given value.
 * Its font, color and pixel text size are set at construction, and layout previews show a sample
 * value.
 */
package com.zenrolio.aicalc.feature.calculator.ui.widget.input;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.SpannedString;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.zenrolio.calculator.freedecimal.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.FontFamilies;
import unnamed.TextReader;

public final class MemoryIndicator extends AppCompatTextView {
    public MemoryIndicator(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? android.R.attr.textViewStyle : defStyleAttr);
    }

    public final void setMemoryValue(CharSequence memoryValue) {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        // For example, a value of "12.5" is shown as "M=12.5". The builder is copied into a
        // SpannedString, so any spans in the value are kept.
        spannableStringBuilder.append("M=");
        spannableStringBuilder.append(memoryValue);
        setText(new SpannedString(spannableStringBuilder));
    }

    public MemoryIndicator(Context context) {
        this(context, null, 0, 6, null);
    }

    public MemoryIndicator(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }

    public MemoryIndicator(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        setEmojiCompatEnabled(false);
        // Both 2s are the platform's "no" constants, which keep this view out of autofill and
        // accessibility.
        setImportantForAutofill(2);
        setImportantForAccessibility(2);
        setSingleLine(true);
        FontFamilies.INSTANCE.getClass();
        setTypeface(TextReader.loadFont(context, FontFamilies.MEMORY));
        setTextColor(context.getColor(R.color.on_surface));
        float textSize = context.getResources().getDimension(R.dimen.memory_indicator_text_size);
        // Unit 0 is pixels, which matches getDimension because it already returns pixels, so the
        // size is not scaled twice.
        setTextSize(0, textSize);
        if (isInEditMode()) {
            setMemoryValue("1234567890");
        }
    }
}
