/*
 * Vertical read-only card with a label and a value text. The label comes from the first CARD_ATTRS
 * attribute or from setLabel. setDirectionalText sets the value together with its text direction
 * and alignment. The card adds nothing to the saved state, so both texts come only from XML or
 * from callers.
 */
package com.zenrolio.calculator.designshared.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenrolio.calculator.designshared.databinding.ViewToolResultCardBinding;
import com.zenrolio.calculator.freedecimal.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.ToolStyleables;

public final class ToolResultCard extends ToolCard {
    public final ViewToolResultCardBinding binding;

    public ToolResultCard(Context context) {
        this(context, null, 0, 6, null);
    }

    public final CharSequence getLabel() {
        return this.binding.label.getText();
    }

    public final void setDirectionalText(String text, boolean ltr) {
        ViewToolResultCardBinding viewToolResultCardBinding = this.binding;
        // When ltr is true, 3 is TEXT_DIRECTION_LTR and 5 is TEXT_ALIGNMENT_VIEW_START. This keeps
        // the value left-to-right but aligned to the view's start in RTL layouts. Otherwise 0
        // inherits the direction and 1 aligns by gravity.
        viewToolResultCardBinding.value.setTextDirection(ltr ? View.TEXT_DIRECTION_LTR : View.TEXT_DIRECTION_INHERIT);
        TextView textView = viewToolResultCardBinding.value;
        textView.setTextAlignment(ltr ? View.TEXT_ALIGNMENT_VIEW_START : View.TEXT_ALIGNMENT_GRAVITY);
        textView.setText(text);
    }

    /**
     * This replaces the XML label. Nothing saves it, so a recreated card shows the XML label
     * again.
     */
    public final void setLabel(CharSequence charSequence) {
        this.binding.label.setText(charSequence);
    }

    public ToolResultCard(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }

    public ToolResultCard(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        context.getClass();
        LayoutInflater from = LayoutInflater.from(context);
        from.getClass();
        from.inflate(R.layout.view_tool_result_card, this);
        ViewToolResultCardBinding bind = ViewToolResultCardBinding.bind(this);
        bind.getClass();
        this.binding = bind;
        setOrientation(LinearLayout.VERTICAL);
        // Mask 3 has bit 2 set, so the card gets tool_card_padding_vertical at top and bottom,
        // plus the plain background.
        ToolCard.applyDefaultStyle(this, 3);
        Context context2 = getContext();
        context2.getClass();
        TypedArray obtainStyledAttributes = context2.obtainStyledAttributes(attributeSet, ToolStyleables.CARD_ATTRS, 0, 0);
        this.binding.label.setText(obtainStyledAttributes.getText(0));
        obtainStyledAttributes.recycle();
    }

    /**
     * Mask 4 from the two-argument constructor keeps the attributes and zeroes defStyleAttr; mask
     * 6 also drops the attributes.
     */
    public ToolResultCard(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }
}
