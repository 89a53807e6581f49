/*
 * A text input field for the result, built like the expression field. It resolves two theme colors
 * once, picks one per input mode in updateTextColor, stores nullable copy and menu callbacks for
 * other code to read, and installs a long-press listener built from this field. Unlike the
 * expression field, it has no paste callback.
 */
package com.zenrolio.aicalc.feature.calculator.ui.widget.input;

import android.content.Context;
import android.util.AttributeSet;

import com.zenrolio.calculator.freedecimal.R;

import unnamed.BaseInputField;
import unnamed.ContextCompat;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function0;
import unnamed.LongClickListener;
import unnamed.MultiCaseAction;
import unnamed.RatingDebugPreferenceListener;
import unnamed.ViewRegistry;
import unnamed.ViewUtils;

public final class ResultInputField extends BaseInputField {
    public static final int $stable = 0;
    public final int primaryTextColor;
    public final int secondaryTextColor;
    public Function0 onCopyClick = null;
    public Function0 onMenuShowRequest = null;

    public ResultInputField(Context context) {
        this(context, null, 0, 6, null);
    }

    public ResultInputField(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Same mask defaults as the expression field: bit 2 clears attributeSet and bit 4 selects
        // the platform text view style.
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? android.R.attr.textViewStyle : defStyleAttr);
    }

    @Override
    public final void updateTextColor() {
        // Mode ordinal 0 gives the secondary color and ordinal 1 the primary color, the reverse of
        // ExpressionInputField. So in mode 0 the expression is emphasized and the result dimmed,
        // and in mode 1 the other way round. Other ordinals reach the failure call and leave the
        // color unchanged.
        int ordinal = getInputMode().ordinal();
        int color = this.secondaryTextColor;
        if (ordinal != 0) {
            if (ordinal != 1) {
                RatingDebugPreferenceListener.failNoWhenBranch();
                return;
            }
            color = this.primaryTextColor;
        }
        setTextColor(color);
    }

    public final Function0 getOnCopyClick() {
        return this.onCopyClick;
    }

    public final Function0 getOnMenuShowRequest() {
        return this.onMenuShowRequest;
    }

    public final void setOnCopyClick(Function0 function0) {
        this.onCopyClick = function0;
    }

    public final void setOnMenuShowRequest(Function0 function0) {
        this.onMenuShowRequest = function0;
    }

    public ResultInputField(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }

    public ResultInputField(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        Context context2 = getContext();
        this.primaryTextColor = ContextCompat.getColor(context2, R.color.on_surface);
        Context context3 = getContext();
        this.secondaryTextColor = ContextCompat.getColor(context3, R.color.on_surface_variant);
        MultiCaseAction action = new MultiCaseAction(this, 12);
        ViewRegistry registry = ViewUtils.viewRegistry;
        setOnLongClickListener(new LongClickListener(action, 2));
    }
}
