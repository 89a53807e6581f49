/*
 * Horizontal card holding a checkbox, whose text comes from the first CARD_ATTRS attribute in XML.
 * Because ToolCard saves no child state, the checked flag travels in the card's own Bundle under
 * "checked". It is put back after the base class has restored the framework state.
 */
package com.zenrolio.calculator.designshared.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.zenrolio.calculator.designshared.databinding.ViewToolCheckCardBinding;
import com.zenrolio.calculator.freedecimal.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.ToolStyleables;

public final class ToolCheckCard extends ToolCard {
    public static final int $stable = 0;
    public final ViewToolCheckCardBinding binding;

    static {
        new Companion(null);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker constructorMarker) {
        }
    }

    public ToolCheckCard(Context context) {
        this(context, null, 0, 6, null);
    }

    public ToolCheckCard(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }

    public ToolCheckCard(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        context.getClass();
        LayoutInflater from = LayoutInflater.from(context);
        from.getClass();
        // Inflating with this card as the root attaches the layout's views directly to the card;
        // bind then looks them up from the card.
        from.inflate(R.layout.view_tool_check_card, this);
        ViewToolCheckCardBinding bind = ViewToolCheckCardBinding.bind(this);
        bind.getClass();
        this.binding = bind;
        setOrientation(LinearLayout.HORIZONTAL);
        // Mask 1 has bit 2 clear, so vertical padding is 0; the card's height comes instead from
        // the minimum height set two lines below.
        ToolCard.applyDefaultStyle(this, 1);
        // This call must follow applyDefaultStyle, which overwrites every padding. Only the start
        // side is widened; the other sides keep the values just applied.
        setPaddingRelative(getResources().getDimensionPixelSize(R.dimen.tool_check_card_padding_start), getPaddingTop(), getPaddingEnd(), getPaddingBottom());
        setMinimumHeight(getResources().getDimensionPixelSize(R.dimen.tool_check_card_height));
        Context context2 = getContext();
        context2.getClass();
        // Index 0 of CARD_ATTRS is read as the checkbox text, and a missing attribute gives null
        // text. recycle() hands the array back and must come after the read.
        TypedArray obtainStyledAttributes = context2.obtainStyledAttributes(attributeSet, ToolStyleables.CARD_ATTRS, 0, 0);
        this.binding.checkbox.setText(obtainStyledAttributes.getText(0));
        obtainStyledAttributes.recycle();
    }

    public final Bundle onSaveInstanceState() {
        Bundle onSaveInstanceState = super.onSaveInstanceState();
        onSaveInstanceState.putBoolean("checked", this.binding.checkbox.isChecked());
        return onSaveInstanceState;
    }

    public final void onRestoreInstanceState(Parcelable parcelable) {
        Bundle bundle;
        super.onRestoreInstanceState(parcelable);
        if (parcelable instanceof Bundle) {
            bundle = (Bundle) parcelable;
        } else {
            bundle = null;
        }
        if (bundle != null) {
            // getBoolean gives false when the key is absent, so a Bundle without "checked" leaves
            // the box unchecked.
            this.binding.checkbox.setChecked(bundle.getBoolean("checked"));
        }
    }

    public ToolCheckCard(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }
}
