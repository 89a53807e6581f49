/*
 * Shows one history entry in either a two-line or a three-line layout, whichever suits the
 * available width. Both bindings are inflated and added as overlapping children at construction.
 * onMeasure decides on each pass which one is visible. The entry is held by a
 * MultilineHistoryItemObserver delegate, reached through getHistoryItem and setHistoryItem with
 * the KProperty in PROPERTIES.
 */
package com.zenrolio.calculator.resources.decimal.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.zenrolio.calculator.freedecimal.R;
import com.zenrolio.calculator.resources.decimal.databinding.HistoryCalculationThreeLineBinding;
import com.zenrolio.calculator.resources.decimal.databinding.HistoryCalculationTwoLineBinding;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.HistoryEntry;
import unnamed.HistoryItemMapper;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.PropertyReference1Impl;

public final class MultilineHistoryCalculationView extends FrameLayout implements HistoryItemMapper {
    public static final KProperty[] PROPERTIES;
    public final HistoryCalculationThreeLineBinding threeLineBinding;
    public final MultilineHistoryItemObserver historyItemObserver;
    public final HistoryCalculationTwoLineBinding twoLineBinding;

    static {
        // A single property reference, used as the key for the history item delegate.
        KProperty[] properties = new KProperty[1];
        properties[0] = new PropertyReference1Impl(MultilineHistoryCalculationView.class, "historyItem", "getHistoryItem()Lcom/zenrolio/calculator/viewmodel/support/NumberCalculationHistory;", 0);
        PROPERTIES = properties;
    }

    public MultilineHistoryCalculationView(Context context) {
        // Mask bit 2 makes the delegating constructor pass null for attrs.
        this(context, null, 2, null);
    }


    public MultilineHistoryCalculationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.getClass();
        HistoryCalculationTwoLineBinding twoLine = (HistoryCalculationTwoLineBinding) HistoryCalculationTwoLineBinding.bind(inflater.inflate(R.layout.history_calculation_two_line, this, false));
        // Both roots fill the width, wrap their height and align right with gravity 5, so
        // whichever is visible sits in the same place.
        this.addView(twoLine.getRoot(), new FrameLayout.LayoutParams(-1, -2, 5));
        this.twoLineBinding = twoLine;
        HistoryCalculationThreeLineBinding threeLine = (HistoryCalculationThreeLineBinding) HistoryCalculationThreeLineBinding.bind(inflater.inflate(R.layout.history_calculation_three_line, this, false));
        this.addView(threeLine.getRoot(), new FrameLayout.LayoutParams(-1, -2, 5));
        this.threeLineBinding = threeLine;
        HistoryEntry empty = HistoryEntry.EMPTY_ENTRY;
        // The delegate starts at HistoryEntry.EMPTY_ENTRY, so getHistoryItem returns that until
        // setHistoryItem is called.
        this.historyItemObserver = new MultilineHistoryItemObserver(empty, this);

    }

    public MultilineHistoryCalculationView(Context context, AttributeSet attrs, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs);
    }

    public HistoryEntry getHistoryItem() {
        KProperty property = MultilineHistoryCalculationView.PROPERTIES[0];
        return (HistoryEntry) this.historyItemObserver.getValue(this, property);
    }

    @Override  // android.view.View
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Integer width = View.MeasureSpec.getSize(widthMeasureSpec);
        // A size of zero is turned into null so the fit test is skipped.
        if (width <= 0) {
            width = null;
        }

        // Show the two-line layout only when it fits into the available width.
        HistoryCalculationTwoLineBinding twoLine = this.twoLineBinding;
        boolean showTwoLineContainer;
        if (width != null) {
            // Width is measured UNSPECIFIED so the two-line layout reports its natural width
            // instead of being squeezed to the available one.
            twoLine.getRoot().measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            // The test is strict. With 300 px available, a natural width of 280 px shows two
            // lines, but a natural width of 300 px falls back to three.
            showTwoLineContainer = twoLine.getRoot().getMeasuredWidth() < width;
        } else {
            // With no usable width, the three-line layout is chosen.
            showTwoLineContainer = false;
        }

        View twoLineRoot = twoLine.getRoot();
        // GONE children take no space in the FrameLayout measure below.
        twoLineRoot.setVisibility(showTwoLineContainer ? View.VISIBLE : View.GONE);
        View threeLineRoot = this.threeLineBinding.getRoot();
        threeLineRoot.setVisibility(showTwoLineContainer ? View.GONE : View.VISIBLE);
        // Only the visible layout counts in the super measure, so the chosen one decides this
        // view's height.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void setHistoryItem(HistoryEntry historyItem) {
        // A null entry fails here before reaching the delegate.
        historyItem.getClass();
        KProperty property = MultilineHistoryCalculationView.PROPERTIES[0];
        this.historyItemObserver.setValue(this, property, historyItem);
    }
}
