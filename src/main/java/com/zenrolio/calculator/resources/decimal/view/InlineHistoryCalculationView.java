/*
 * A frame layout that shows one past calculation on a single line. The constructor inflates the
 * line layout and keeps its binding. The current entry lives in a HistoryItemObserver, so a call
 * to setHistoryItem makes the observer rewrite the bound operand, operator, equals and result
 * views.
 */
package com.zenrolio.calculator.resources.decimal.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.zenrolio.calculator.freedecimal.R;
import com.zenrolio.calculator.resources.decimal.databinding.HistoryCalculationSingleLineBinding;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.PropertyReference1Impl;
import unnamed.HistoryItemMapper;
import unnamed.HistoryEntry;
import kotlin.reflect.KProperty;

public final class InlineHistoryCalculationView extends FrameLayout implements HistoryItemMapper {
    public final HistoryCalculationSingleLineBinding binding;
    public final HistoryItemObserver historyItemDelegate;
    /**
     * The property reference passed to the delegate's getValue and setValue calls for historyItem.
     */
    public static final KProperty[] properties = {new PropertyReference1Impl(InlineHistoryCalculationView.class, "historyItem", "getHistoryItem()Lcom/zenrolio/calculator/viewmodel/support/NumberCalculationHistory;", 0)};

    public InlineHistoryCalculationView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // The layout is inflated without attaching it, so the next line can add it with explicit
        // layout parameters.
        HistoryCalculationSingleLineBinding inflate = HistoryCalculationSingleLineBinding.bind(LayoutInflater.from(context).inflate(R.layout.history_calculation_single_line, this, false));
        // Full width, wrapped height and gravity 5 (Gravity.RIGHT), so the line sits against the
        // right edge.
        addView(inflate.getRoot(), new FrameLayout.LayoutParams(-1, -2, 5));
        this.binding = inflate;
        // The starting EMPTY_ENTRY does not trigger the observer, so the views keep their layout
        // text until the first setHistoryItem call.
        HistoryItemObserver historyItemObserver = new HistoryItemObserver(HistoryEntry.EMPTY_ENTRY, this);
        this.historyItemDelegate = historyItemObserver;
    }

    public InlineHistoryCalculationView(Context context, AttributeSet attributeSet, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attributeSet);
    }

    @Override
    public void setHistoryItem(HistoryEntry numberCalculationHistory) {
        // A null entry fails here with NullPointerException before the delegate is touched.
        numberCalculationHistory.getClass();
        this.historyItemDelegate.setValue(this, properties[0], numberCalculationHistory);
    }

    public InlineHistoryCalculationView(Context context) {
        this(context, null, 2, null);
    }

    public HistoryEntry getHistoryItem() {
        return (HistoryEntry) this.historyItemDelegate.getValue(this, properties[0]);
    }
}
