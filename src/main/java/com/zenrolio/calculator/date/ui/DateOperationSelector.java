/*
 * A horizontal two-button toggle between adding and subtracting. The constructor inflates the
 * selector layout into itself, binds the add and subtract buttons, attaches a click listener to
 * each and starts in add mode. setAdd stores the mode and marks exactly one button as selected. A
 * caller-supplied onOperationChanged callback is held here, and others read and set it.
 */
package com.zenrolio.calculator.date.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.zenrolio.calculator.date.databinding.ViewDateOperationSelectorBinding;
import com.zenrolio.calculator.freedecimal.R;

import unnamed.DateOperationClickListener;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DateOperationSelector extends LinearLayout {
    public final ViewDateOperationSelectorBinding binding;
    public boolean add;
    /**
     * Callback taking a Boolean; it stays null until setOnOperationChanged is called.
     */
    public Function1<? super Boolean, Unit> onOperationChanged;

    public static final int defaultValue = 0;

    public DateOperationSelector(Context context) {
        this(context, null, 0, 6, null);
    }

    public DateOperationSelector(Context context, AttributeSet attrs) {
        this(context, attrs, 0, 4, null);
    }

    public DateOperationSelector(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Inflation must come before bind, because bind looks up add and subtract beneath this
        // view and throws when either is absent.
        LayoutInflater.from(context).inflate(R.layout.view_date_operation_selector, this);
        ViewDateOperationSelectorBinding viewDateOperationSelectorBinding = ViewDateOperationSelectorBinding.bind(this);
        this.binding = viewDateOperationSelectorBinding;

        add = true;
        setOrientation(LinearLayout.HORIZONTAL);
        setBackgroundResource(R.drawable.tool_card_bg);

        // Each listener gets this selector plus an int that tells the two apart, 0 for add and 1
        // for subtract.
        viewDateOperationSelectorBinding.add.setOnClickListener(new DateOperationClickListener(this, 0));
        viewDateOperationSelectorBinding.subtract.setOnClickListener(new DateOperationClickListener(this, 1));

        setAdd(true);
    }

    // Falls back to default arguments for the bits set in flag.
    public DateOperationSelector(Context context, AttributeSet attributeSet, int defStyleAttr, int flag, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 2 replaces attrs with null and bit 4 replaces defStyleAttr with 0; the one-argument
        // constructor passes 6, so both defaults apply, and the two-argument one passes 4, so only
        // defStyleAttr becomes 0.
        this(context, (flag & 2) != 0 ? null : attributeSet, (flag & 4) != 0 ? 0 : defStyleAttr);
    }

    public final Function1<? super Boolean, Unit> getOnOperationChanged() {
        return this.onOperationChanged;
    }

    public final void setAdd(boolean add) {
        this.add = add;
        ViewDateOperationSelectorBinding viewDateOperationSelectorBinding = this.binding;
        // The two states are always opposite, so exactly one button shows as selected.
        viewDateOperationSelectorBinding.add.setSelected(add);
        viewDateOperationSelectorBinding.subtract.setSelected(!add);
    }

    public final void setOnOperationChanged(Function1<? super Boolean, Unit> onOperationChanged) {
        this.onOperationChanged = onOperationChanged;
    }
}
