package com.zenrolio.aicalc.design.widget.chip;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Checkable;
import android.widget.LinearLayout;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * LinearLayout that exposes state_checked to its drawable state, so selectors can react to
 * checking.
 */
public final class CheckableLinearLayout extends LinearLayout implements Checkable {
    public static final int[] CHECKED_STATE_SET;
    public boolean checked;

    static {
        new Companion(null);
        CHECKED_STATE_SET = new int[]{android.R.attr.state_checked};
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }

    public CheckableLinearLayout(Context context) {
        this(context, null, 0, 6, null);
    }

    public CheckableLinearLayout(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }

    public CheckableLinearLayout(Context context, AttributeSet attributeSet, int i2, int i3, DefaultConstructorMarker defaultConstructorMarker) {
        this(context, (i3 & 2) != 0 ? null : attributeSet, (i3 & 4) != 0 ? 0 : i2);
    }

    public CheckableLinearLayout(Context context, AttributeSet attributeSet, int i2) {
        super(context, attributeSet, i2);
    }

    @Override // android.widget.Checkable
    public final boolean isChecked() {
        return this.checked;
    }

    @Override // android.view.View
    public final int[] onCreateDrawableState(int i2) {
        // One extra slot is reserved; without it the merge has no room for state_checked.
        int[] iArrOnCreateDrawableState = super.onCreateDrawableState(i2 + 1);
        if (this.checked) {
            View.mergeDrawableStates(iArrOnCreateDrawableState, CHECKED_STATE_SET);
        }
        return iArrOnCreateDrawableState;
    }

    @Override // android.widget.Checkable
    public void setChecked(boolean z2) {
        // Unchanged values skip the drawable-state refresh.
        if (this.checked != z2) {
            this.checked = z2;
            refreshDrawableState();
        }
    }

    @Override // android.widget.Checkable
    public final void toggle() {
        setChecked(!this.checked);
    }
}
