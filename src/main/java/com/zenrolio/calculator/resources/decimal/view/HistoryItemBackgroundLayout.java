/*
 * A frame layout whose background drawable follows its position within a history group. The
 * position lives in a GroupPositionObserver, so a call to setHistoryGroupPosition makes the
 * observer call updateBackground, which maps the enum ordinal to one of four shapes. Each
 * constructor chains to the two-argument one, which starts at TOP.
 */
package com.zenrolio.calculator.resources.decimal.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.zenrolio.calculator.freedecimal.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.PropertyReference1Impl;
import unnamed.HistoryGroupPosition;
import kotlin.reflect.KProperty;
import unnamed.RatingDebugPreferenceListener;

public final class HistoryItemBackgroundLayout extends FrameLayout {
    /**
     * The single property reference that is handed to the delegate's getValue and setValue calls
     * for historyGroupPosition.
     */
    public static final KProperty[] properties = {new PropertyReference1Impl(HistoryItemBackgroundLayout.class, "historyGroupPosition", "getHistoryGroupPosition()Lcom/zenrolio/calculator/resources/decimal/history/HistoryGroupPosition;", 0)};
    public final GroupPositionObserver groupPositionDelegate;

    public HistoryItemBackgroundLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        HistoryGroupPosition historyGroupPosition = HistoryGroupPosition.TOP;
        this.groupPositionDelegate = new GroupPositionObserver(historyGroupPosition, this);
        // The delegate only reacts to later sets, so the background for the starting TOP value is
        // applied here directly.
        updateBackground();
    }

    public HistoryItemBackgroundLayout(Context context, AttributeSet attributeSet, int mask, DefaultConstructorMarker marker) {
        // When bit value 2 of mask is set, null replaces the attribute set; the one-argument
        // constructor passes mask 2.
        this(context, (mask & 2) != 0 ? null : attributeSet);
    }

    // Picks the background shape from the item's place within its history group
    public final void updateBackground() {
        int backgroundRes;
        // Depends on the enum's declaration order: ordinals 0 to 3 select the standalone, rounded
        // top, middle and rounded bottom shapes.
        switch (getHistoryGroupPosition().ordinal()) {
            case 0:
                backgroundRes = R.drawable.bg_history_item_standalone;
                break;
            case 1:
                backgroundRes = R.drawable.bg_history_item_rounded_top;
                break;
            case 2:
                backgroundRes = R.drawable.bg_history_item_middle;
                break;
            case 3:
                backgroundRes = R.drawable.bg_history_item_rounded_bottom;
                break;
            // Any other ordinal reports the unmatched case and returns without changing the
            // background.
            default:
                RatingDebugPreferenceListener.failNoWhenBranch();
                return;
        }
        setBackgroundResource(backgroundRes);
    }

    public final HistoryGroupPosition getHistoryGroupPosition() {
        return (HistoryGroupPosition) this.groupPositionDelegate.getValue(this, properties[0]);
    }

    public final void setHistoryGroupPosition(HistoryGroupPosition historyGroupPosition) {
        this.groupPositionDelegate.setValue(this, properties[0], historyGroupPosition);
    }

    public HistoryItemBackgroundLayout(Context context) {
        this(context, null, 2, null);
    }
}
