/*
 * Horizontal header row whose content comes entirely from the view_tool_result_header layout. It
 * extends LinearLayout directly rather than ToolCard, so it gets neither the card background and
 * padding nor the card's self-only state handling.
 */
package com.zenrolio.calculator.designshared.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.zenrolio.calculator.designshared.databinding.ViewToolResultHeaderBinding;
import com.zenrolio.calculator.freedecimal.R;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ToolResultHeader extends LinearLayout {

    public ToolResultHeader(Context context) {
        this(context, null, 0, 6, null);
    }

    public ToolResultHeader(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }

    public ToolResultHeader(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        context.getClass();
        setOrientation(LinearLayout.HORIZONTAL);
        LayoutInflater from = LayoutInflater.from(context);
        from.getClass();
        from.inflate(R.layout.view_tool_result_header, this);
        // bind throws if the inflated layout lacks a view the binding expects. The binding itself
        // is not kept, so the class holds no references to its children.
        ViewToolResultHeaderBinding.bind(this);
    }

    public ToolResultHeader(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }
}
