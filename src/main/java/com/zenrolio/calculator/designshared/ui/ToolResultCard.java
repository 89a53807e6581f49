package com.zenrolio.calculator.designshared.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.zenrolio.calculator.designshared.databinding.ViewToolResultCardBinding;
import com.zenrolio.calculator.freedecimal.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.ToolStyleables;

/**
 * Read-only result card. The label comes from CARD_ATTRS or setLabel. The value is set through
 * setDirectionalText and is not saved with the view state.
 */
public final class ToolResultCard extends ToolCard {
    public final ViewToolResultCardBinding binding;

    public ToolResultCard(Context context) {
        this(context, (AttributeSet) null, 0, 6, (DefaultConstructorMarker) null);
    }

    public final CharSequence getLabel() {
        return this.binding.label.getText();
    }

    public final void setDirectionalText(String str, boolean z) {
        ViewToolResultCardBinding viewToolResultCardBinding = this.binding;
        // When z is true, 3 is TEXT_DIRECTION_LTR and 5 is TEXT_ALIGNMENT_VIEW_START. This keeps
        // the value left-to-right but aligned to the view's start in RTL layouts. Otherwise 0
        // inherits the direction and 1 aligns by gravity.
        viewToolResultCardBinding.value.setTextDirection(z ? 3 : 0);
        TextView textView = viewToolResultCardBinding.value;
        textView.setTextAlignment(z ? 5 : 1);
        textView.setText(str);
    }

    public final void setLabel(CharSequence charSequence) {
        this.binding.label.setText(charSequence);
    }

    public ToolResultCard(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, (DefaultConstructorMarker) null);
    }

    public ToolResultCard(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        context.getClass();
        LayoutInflater from = LayoutInflater.from(context);
        from.getClass();
        from.inflate(R.layout.view_tool_result_card, this);
        ViewToolResultCardBinding bind = ViewToolResultCardBinding.bind(this);
        bind.getClass();
        this.binding = bind;
        setOrientation(1);
        // Mask 3 has bit 2 set, so the default vertical padding applies.
        ToolCard.applyDefaultStyle(this, 3);
        Context context2 = getContext();
        context2.getClass();
        TypedArray obtainStyledAttributes = context2.obtainStyledAttributes(attributeSet, ToolStyleables.CARD_ATTRS, 0, 0);
        this.binding.label.setText(obtainStyledAttributes.getText(0));
        obtainStyledAttributes.recycle();
    }

    public ToolResultCard(Context context, AttributeSet attributeSet, int i, int i2, DefaultConstructorMarker constructorMarker) {
        this(context, (i2 & 2) != 0 ? null : attributeSet, (i2 & 4) != 0 ? 0 : i);
    }
}
