/*
 * Clickable horizontal card showing a label and a date text. Callers set and read that text and
 * register one callback, which fires from either the card or its pick control. The class writes
 * nothing into the saved state, so the date text is not restored by it.
 */
package com.zenrolio.calculator.designshared.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.zenrolio.calculator.designshared.databinding.ViewToolDateCardBinding;
import com.zenrolio.calculator.freedecimal.R;

import unnamed.ClickDispatcher;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.ToolStyleables;

public final class ToolDateCard extends ToolCard {
    public static final int $stable = 0;
    public final ViewToolDateCardBinding binding;

    public ToolDateCard(Context context) {
        this(context, null, 0, 6, null);
    }

    public ToolDateCard(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }

    public ToolDateCard(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        context.getClass();
        LayoutInflater from = LayoutInflater.from(context);
        from.getClass();
        from.inflate(R.layout.view_tool_date_card, this);
        ViewToolDateCardBinding bind = ViewToolDateCardBinding.bind(this);
        bind.getClass();
        this.binding = bind;
        setOrientation(LinearLayout.HORIZONTAL);
        // true selects the clickable background, which matches the click listener that
        // setOnDateClick puts on the whole card.
        applyStyle(true, Integer.valueOf(R.dimen.tool_entry_card_padding_vertical));
        setMinimumHeight(getResources().getDimensionPixelSize(R.dimen.tool_entry_card_min_height));
        setGravity(Gravity.CENTER_VERTICAL);
        Context context2 = getContext();
        context2.getClass();
        TypedArray obtainStyledAttributes = context2.obtainStyledAttributes(attributeSet, ToolStyleables.CARD_ATTRS, 0, 0);
        this.binding.label.setText(obtainStyledAttributes.getText(0));
        obtainStyledAttributes.recycle();
    }

    public final CharSequence getDate() {
        CharSequence text = this.binding.value.getText();
        // The getClass() call rejects a null text, so callers always get a non-null CharSequence.
        text.getClass();
        return text;
    }

    public final void setDate(CharSequence charSequence) {
        charSequence.getClass();
        this.binding.value.setText(charSequence);
    }

    public final void setOnDateClick(Function0 callback) {
        // One listener instance serves both the pick view and the card, so a tap on either goes to
        // the same callback. Calling this again replaces both listeners.
        ClickDispatcher clickDispatcher = new ClickDispatcher(callback, 16);
        this.binding.pick.setOnClickListener(clickDispatcher);
        setOnClickListener(clickDispatcher);
    }

    public ToolDateCard(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }
}
