/*
 * Gives a LinearLayout a checked flag that feeds its drawable state, so state-list backgrounds can
 * react to it. setChecked and toggle change the flag and refresh the drawables.
 * onCreateDrawableState adds the checked state whenever the flag is set.
 */
package com.zenrolio.aicalc.feature.unit.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Checkable;
import android.widget.LinearLayout;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class CheckableLinearLayout extends LinearLayout implements Checkable {

    static {
        new Companion(null);
    }

    /**
     * Holds the single android state_checked entry, which is merged into the drawable state while
     * checked.
     */
    public static final int[] CHECKED_STATE = { android.R.attr.state_checked };
    public boolean checked;

    public CheckableLinearLayout(Context context) {
        this(context, null, 0, 6, null);
    }

    public CheckableLinearLayout(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }

    public CheckableLinearLayout(Context context, AttributeSet attributeSet, int i) {
        super(
            context,
            attributeSet,
            i);
    }

    /**
     * Bit 2 of flags drops the attribute set to null and bit 4 drops the style to 0. The
     * one-argument constructor passes 6, so both defaults apply.
     */
    public CheckableLinearLayout(Context context, AttributeSet attributeSet, int i, int flags, DefaultConstructorMarker marker) {
        this(context, (flags & 2) != 0 ? null : attributeSet, (flags & 4) != 0 ? 0 : i);
    }

    @Override
    public final boolean isChecked() {
        return this.checked;
    }

    @Override
    public final int[] onCreateDrawableState(int i) {
        // Requests one extra slot so that mergeDrawableStates has room to append state_checked
        // without overrunning the array.
        int[] onCreateDrawableState = super.onCreateDrawableState(i + 1);
        if (this.checked) {
            View.mergeDrawableStates(onCreateDrawableState, CHECKED_STATE);
        }
        return onCreateDrawableState;
    }

    @Override
    public void setChecked(boolean z) {
        // Skipping equal values avoids needless drawable refreshes.
        if (this.checked != z) {
            this.checked = z;
            refreshDrawableState();
        }
    }

    @Override
    public final void toggle() {
        this.setChecked(!this.checked);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {}
    }
}
