/*
 * LinearLayout that implements Checkable by holding one boolean. While the flag is set, it adds
 * state_checked to its drawable state, so state-list backgrounds can style the checked look.
 * setChecked and toggle change the flag and trigger a drawable-state refresh, which calls back
 * into onCreateDrawableState.
 */
package com.zenrolio.aicalc.design.widget.chip;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Checkable;
import android.widget.LinearLayout;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class CheckableLinearLayout extends LinearLayout implements Checkable {
    /**
     * The single state merged in while checked.
     */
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

    public CheckableLinearLayout(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public CheckableLinearLayout(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }

    @Override // android.widget.Checkable
    public final boolean isChecked() {
        return this.checked;
    }

    @Override // android.view.View
    public final int[] onCreateDrawableState(int extraSpace) {
        // One extra slot is requested so that mergeDrawableStates has room for state_checked.
        int[] drawableState = super.onCreateDrawableState(extraSpace + 1);
        if (this.checked) {
            View.mergeDrawableStates(drawableState, CHECKED_STATE_SET);
        }
        return drawableState;
    }

    @Override // android.widget.Checkable
    public void setChecked(boolean checked) {
        // An equal value is ignored, so no needless refresh happens.
        if (this.checked != checked) {
            this.checked = checked;
            refreshDrawableState();
        }
    }

    @Override // android.widget.Checkable
    public final void toggle() {
        setChecked(!this.checked);
    }
}
