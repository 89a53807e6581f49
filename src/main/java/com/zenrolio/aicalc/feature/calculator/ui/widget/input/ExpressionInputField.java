/*
 * A text input field for the expression whose color follows the base class's input mode. It
 * resolves two theme colors once at construction and picks one of them in updateTextColor. It also
 * holds three nullable callbacks for copy, paste and menu requests, which other code sets and
 * reads through the accessors. Finally, it installs a long-press listener built from this field.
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

public final class ExpressionInputField extends BaseInputField {
    public static final int $stable = 0;
    public final int primaryTextColor;
    public final int secondaryTextColor;
    public Function0 onCopyClick = null;
    public Function0 onPasteClick = null;
    public Function0 onMenuShowRequest = null;

    public ExpressionInputField(Context context) {
        this(context, null, 0, 6, null);
    }

    public ExpressionInputField(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 2 of mask defaults attributeSet to null and bit 4 defaults defStyleAttr to the
        // platform text view style, so new ExpressionInputField(context) ends up with (context,
        // null, textViewStyle).
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? android.R.attr.textViewStyle : defStyleAttr);
    }

    @Override
    public final void updateTextColor() {
        // Mode ordinal 0 gives the primary color and ordinal 1 the secondary color. Any other
        // ordinal reaches the failure call and returns without changing the color.
        // ResultInputField uses the opposite mapping, so the two fields swap emphasis when the
        // mode changes.
        int ordinal = getInputMode().ordinal();
        int color = this.primaryTextColor;
        if (ordinal != 0) {
            if (ordinal != 1) {
                RatingDebugPreferenceListener.failNoWhenBranch();
                return;
            }
            color = this.secondaryTextColor;
        }
        setTextColor(color);
    }

    public final Function0 getOnCopyClick() {
        return this.onCopyClick;
    }

    public final Function0 getOnMenuShowRequest() {
        return this.onMenuShowRequest;
    }

    public final Function0 getOnPasteClick() {
        return this.onPasteClick;
    }

    public final void setOnCopyClick(Function0 function0) {
        this.onCopyClick = function0;
    }

    public final void setOnMenuShowRequest(Function0 function0) {
        this.onMenuShowRequest = function0;
    }

    public final void setOnPasteClick(Function0 function0) {
        this.onPasteClick = function0;
    }

    public ExpressionInputField(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }

    public ExpressionInputField(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        Context context2 = getContext();
        // Both colors are read from the context once and kept as final ints; updateTextColor only
        // chooses between them.
        this.primaryTextColor = ContextCompat.getColor(context2, R.color.on_surface);
        Context context3 = getContext();
        this.secondaryTextColor = ContextCompat.getColor(context3, R.color.on_surface_variant);
        MultiCaseAction action = new MultiCaseAction(this, 6);
        ViewRegistry registry = ViewUtils.viewRegistry;
        setOnLongClickListener(new LongClickListener(action, 2));
    }
}
