/*
 * A horizontal row that inflates the status row layout into itself and forwards memory and trig
 * unit settings to the two children its binding exposes. Callers set the memory value and trig
 * unit and show or hide each child. A click on the trig unit switch goes to a listener object
 * built with this row, and the row also holds a nullable callback set through setOnTrigUnitClick.
 */
package com.zenrolio.aicalc.feature.calculator.ui.widget.input;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.zenrolio.aicalc.feature.calculator.databinding.ViewDisplayStatusRowBinding;
import com.zenrolio.calculator.freedecimal.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function0;
import unnamed.ClickRouter;
import unnamed.TrigUnit;

public final class DisplayStatusRow extends LinearLayout {
    public final ViewDisplayStatusRowBinding binding;
    public Function0 trigUnitClickListener;

    public DisplayStatusRow(Context context) {
        this(context, null, 0, 6, null);
    }

    /**
     * mask selects defaults: bit 2 replaces attributeSet with null and bit 4 replaces defStyleAttr
     * with 0, so the one-argument constructor's mask of 6 yields (context, null, 0).
     */
    public DisplayStatusRow(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public final Function0 getOnTrigUnitClick() {
        return this.trigUnitClickListener;
    }

    public final void setMemoryValue(CharSequence memoryValue) {
        this.binding.memoryIndicator.setMemoryValue(memoryValue);
    }

    public final void setMemoryVisible(boolean visible) {
        // A hidden indicator is INVISIBLE, so it keeps its space and the rest of the row does
        // not shift.
        this.binding.memoryIndicator.setVisibility(visible ? VISIBLE : INVISIBLE);
    }

    public final void setOnTrigUnitClick(Function0 function0) {
        this.trigUnitClickListener = function0;
    }

    public final void setTrigUnit(TrigUnit value) {
        this.binding.trigUnitSwitchView.setTrigUnit(value);
    }

    public final void setTrigUnitVisible(boolean visible) {
        // Uses INVISIBLE for the same reason as setMemoryVisible.
        this.binding.trigUnitSwitchView.setVisibility(visible ? VISIBLE : INVISIBLE);
    }

    public DisplayStatusRow(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }

    public DisplayStatusRow(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        LayoutInflater from = LayoutInflater.from(context);
        // Inflation must come first, with this row as the parent, because bind looks up the two
        // children under this view and fails if they are not yet attached.
        from.inflate(R.layout.view_display_status_row, this);
        ViewDisplayStatusRowBinding bind = ViewDisplayStatusRowBinding.bind(this);
        this.binding = bind;
        // Layout direction is fixed to left-to-right, so the children keep their order in
        // right-to-left locales.
        setLayoutDirection(LAYOUT_DIRECTION_LTR);
        setOrientation(HORIZONTAL);
        bind.trigUnitSwitchView.setOnClickListener(new ClickRouter(this, 5));
    }
}
